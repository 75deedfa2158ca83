package com.lorbedor.presentation.util.worksheet;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    // area: workflow
    /** The workflow duration types offered by the filter panel; null is "all". */
    public static final Integer[] WORKFLOW_DURATION_TYPES = {null, 1, 2, 3, 4};

    /** The label of a workflow duration type: null or an unknown type is "all". */
    public static String getWorkFlowDurationByTypeEnum(Integer durationType) {
        int[] labels = {com.lorbedor.R.string.all, com.lorbedor.R.string.workflow_duration_day, com.lorbedor.R.string.workflow_duration_week,
                com.lorbedor.R.string.workflow_duration_month, com.lorbedor.R.string.workflow_duration_three_months};
        boolean known = durationType != null && durationType > 0 && durationType < labels.length;
        return com.lorbedor.app.common.LorbedorApp.getContext().getString(labels[known ? durationType : 0]);
    }

    // area: address

    // area: print

    // area: widget
}
