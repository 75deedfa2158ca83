package com.lorbedor.data.model.net.worksheet;

/** Named by the worksheet record interfaces; no member is used yet. */
public class WorkSheetShareIds {
}
