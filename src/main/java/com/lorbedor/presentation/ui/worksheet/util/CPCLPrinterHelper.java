/*
 * Adapts the cpcl PrinterHelper static API to IMdPrintHelper, so PrintSdkManager can return it
 * instead of the TSPL adapter. Library calls are wrapped so that any exception they raise comes
 * back as an unchecked RuntimeException. Several interface arguments are not passed on.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import android.content.Context;
import android.graphics.Bitmap;

import cpcl.PrinterHelper;

public class CPCLPrinterHelper implements IMdPrintHelper {

    @Override
    public void Formfeed() {

    }

    @Override
    public void home() {

    }

    @Override
    public boolean isOpened() {
        return PrinterHelper.IsOpened();
    }

    @Override
    public void printAreaSize(String length, String width) {
        try {
            // Only width is used: it is multiplied by 8 and passed as a string, so width "50"
            // becomes "400". A non-numeric width fails in parseInt inside the try and is rethrown
            // as a RuntimeException.
            PrinterHelper.printAreaSize("0", "200", "200", String.valueOf(Integer.parseInt(width) * 8), "1");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void direction(String dir) {

    }

    @Override
    public void CLS() {
        try {
            PrinterHelper.Form();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int printImage(String x, String y, Bitmap bitmap, boolean isCompressed, boolean isCompressionAlgorithm, String mode) {
        try {
            return PrinterHelper.printBitmapCPCL(bitmap, Integer.parseInt(x), Integer.parseInt(y), 0, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int print(String quantity, String copy) {
        try {
            return PrinterHelper.Print();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void portClose() {
        try {
            PrinterHelper.portClose();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int portOpen(String strPortParam, Context context) {
        try {
            // Every "Bluetooth," substring is removed before the call, so "Bluetooth,X" reaches
            // portOpenBT as "X".
            return PrinterHelper.portOpenBT(context, strPortParam.replace("Bluetooth,", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
