/*
 * Adapts the tspl HPRTPrinterHelper static API to IMdPrintHelper; this is the adapter
 * PrintSdkManager returns by default. Each method forwards its arguments to the matching library
 * call. Every method except isOpened wraps that call, so any exception is rethrown as an unchecked
 * RuntimeException and callers need no checked-exception handling.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import android.content.Context;
import android.graphics.Bitmap;

import tspl.HPRTPrinterHelper;

public class TSPLPrinterHelper implements IMdPrintHelper {

    @Override
    public void Formfeed() {

        try {
            HPRTPrinterHelper.Formfeed();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void home() {
        try {
            HPRTPrinterHelper.Home();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isOpened() {
        return HPRTPrinterHelper.IsOpened();
    }

    @Override
    public void printAreaSize(String length, String width) {
        try {
            HPRTPrinterHelper.printAreaSize(length, width);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void direction(String dir) {
        try {
            HPRTPrinterHelper.Direction(dir);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void CLS() {
        try {
            HPRTPrinterHelper.CLS();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int printImage(String x, String y, Bitmap bitmap, boolean isCompressed, boolean isCompressionAlgorithm, String mode) {
        try {
            // mode is not forwarded; only the coordinates, the bitmap and the two compression
            // flags reach the library.
            return HPRTPrinterHelper.printImage(x, y, bitmap, isCompressed, isCompressionAlgorithm);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int print(String quantity, String copy) {
        try {
            // Unlike the CPCL adapter, this one passes quantity and copy through as given.
            return HPRTPrinterHelper.Print(quantity, copy);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void portClose() {
        try {
            HPRTPrinterHelper.PortClose();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int portOpen(String strPortParam, Context context) {
        try {
            // The port string is passed unchanged and context is not used. The CPCL adapter, by
            // contrast, strips "Bluetooth," and opens the port with the context.
            return HPRTPrinterHelper.PortOpen(strPortParam);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
