package com.lorbedor.presentation.util.worksheet;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    // area: workflow

    // area: address

    // area: print
    /**
     * The rows of a print model as the label page reads them: UTF-8 JSON in Base64, so the code
     * can sit between single quotes in a script.
     */
    public static String generatePrintCode(com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel model,
                                           android.content.Context context) {
        byte[] json = new com.google.gson.Gson().toJson(model).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return android.util.Base64.encodeToString(json, android.util.Base64.NO_WRAP);
    }

    // area: widget
}
