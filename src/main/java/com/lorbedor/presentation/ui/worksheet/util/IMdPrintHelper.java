/*
 * Declares one printer command set (port, status, page setup, image and print) that both the TSPL
 * and the CPCL adapters implement for PrintSdkManager to return.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import android.content.Context;
import android.graphics.Bitmap;

public interface IMdPrintHelper {

    void Formfeed();

    void home();

    boolean isOpened();

    void printAreaSize(String length, String width);

    void direction(String dir);

    void CLS();

    int printImage(String x, String y, Bitmap bitmap, boolean isCompressed, boolean isCompressionAlgorithm, String mode);

    int print(String quantity, String copy);

    void portClose();

    int portOpen(String strPortParam, Context context);
}
