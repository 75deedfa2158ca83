/*
 * Keeps one process-wide selector that returns the printer adapter matching the type stored in
 * preferences under PRINTER_CODE_TYPE. saveType writes that type, and every getPrinterHelper call
 * reads it again. The first call creates both adapters, and each call then returns the TSPL or the
 * CPCL one, so a newly saved type takes effect on the next call.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import androidx.annotation.IntDef;

import com.lorbedor.app.common.LorbedorApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrintSdkManager {

    /**
     * SOURCE retention means only lint checks callers against these constants; at runtime saveType
     * still accepts any int.
     */
    @IntDef({PrinterType.TSPL, PrinterType.CPCL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrinterType {
        int TSPL = 0;
        int CPCL = 1;
    }

    /**
     * volatile keeps the double-checked locking in getInstance from letting another thread see a
     * partly constructed instance.
     */
    private static volatile PrintSdkManager instance;
    private IMdPrintHelper printerHelper;

    private CPCLPrinterHelper cpclPrinterHelper;

    private TSPLPrinterHelper tsplPrinterHelper;

    private PrintSdkManager() {
    }

    public static PrintSdkManager getInstance() {
        if (instance == null) {
            synchronized (PrintSdkManager.class) {
                if (instance == null) {
                    instance = new PrintSdkManager();
                }
            }
        }
        return instance;
    }

    public int getPrintHelperType(){
        // The default is PrinterType.TSPL, the same default getPrinterHelper uses.
        return LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("PRINTER_CODE_TYPE", PrinterType.TSPL);
    }

    public void saveType(int printHelperType){
        LorbedorApp.getInstance().getApplicationComponent().preferenceManager().put("PRINTER_CODE_TYPE", printHelperType);
    }

    public IMdPrintHelper getPrinterHelper() {
        int printerCodeType = LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("PRINTER_CODE_TYPE", PrinterType.TSPL);
        if (printerHelper == null) {
            initPrinter();
        }
        switch (printerCodeType) {
            case PrinterType.TSPL: {
                printerHelper = tsplPrinterHelper;
                break;
            }
            case PrinterType.CPCL: {
                printerHelper = cpclPrinterHelper;
                break;
            }
            default: {
                // Any stored value other than 0 or 1, such as 2 saved through saveType, ends up
                // here on every call until a valid type is saved.
                throw new IllegalArgumentException("Unsupported printer type");
            }
        }
        return printerHelper;
    }

    public void initPrinter(){
        cpclPrinterHelper = new CPCLPrinterHelper();
        tsplPrinterHelper = new TSPLPrinterHelper();
    }
}
