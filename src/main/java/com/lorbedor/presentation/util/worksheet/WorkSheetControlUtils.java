package com.lorbedor.presentation.util.worksheet;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    // area: workflow

    // area: address

    // area: print

    // area: widget
    /** The values a row button fills in become the defaults of the template's matching controls. */
    public static void handleBtnControlsDefsource(com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn rowBtn,
                                                  java.util.ArrayList<com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl> controls) {
        if (rowBtn.mControls == null || controls == null) return;
        for (com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl source : rowBtn.mControls) {
            for (com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl control : controls) {
                if (control.mControlId != null && control.mControlId.equals(source.mControlId)) {
                    control.strDefault = source.value;
                }
            }
        }
    }
}
