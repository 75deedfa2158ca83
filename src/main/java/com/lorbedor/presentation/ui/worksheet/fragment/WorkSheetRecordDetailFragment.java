package com.lorbedor.presentation.ui.worksheet.fragment;

/** Named by the worksheet record interfaces only for its listener types. */
public class WorkSheetRecordDetailFragment {
    public interface OnRecordDetailActionListener {
    }

    public interface OnErrActionListener {
    }
}
