package com.lorbedor.data.model.net.worksheet.appworksheet;

/** Named by the worksheet record interfaces; no member is used yet. */
public class WorkSheetPrintModel {
}
