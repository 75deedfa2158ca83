package com.lorbedor.data.model.local.worksheet;

/** Named by the worksheet record interfaces; no member is used yet. */
public class WorkSheetAndRowIdData {
}
