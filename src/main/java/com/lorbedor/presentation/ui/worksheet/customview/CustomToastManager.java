package com.lorbedor.presentation.ui.worksheet.customview;

/** Named by the worksheet record interfaces; no member is used yet. */
public class CustomToastManager {
}
