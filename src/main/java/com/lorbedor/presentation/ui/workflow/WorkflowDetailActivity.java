package com.lorbedor.presentation.ui.workflow;

/** Named by the worksheet record interfaces only for its listener type. */
public class WorkflowDetailActivity {
    public interface OnWorkSheetRowSubmitListener {
    }
}
