package com.lorbedor.presentation.util.worksheet;

import android.content.Context;
import android.util.Base64;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    /** The workflow duration types offered by the filter panel; null is "all". */
    public static final Integer[] WORKFLOW_DURATION_TYPES = {null, 1, 2, 3, 4};

    /** The label of a workflow duration type: null or an unknown type is "all". */
    public static String getWorkFlowDurationByTypeEnum(Integer durationType) {
        int[] labels = {R.string.all, R.string.workflow_duration_day, R.string.workflow_duration_week,
                R.string.workflow_duration_month, R.string.workflow_duration_three_months};
        boolean known = durationType != null && durationType > 0 && durationType < labels.length;
        return LorbedorApp.getContext().getString(labels[known ? durationType : 0]);
    }

    /** Joins the POI's province, city, district and snippet, skipping empty parts and a part that repeats the one before it (a municipality's province and city). */
    public static String getDetailAddressByPoiItem(PoiItem poiItem) {
        StringBuilder sb = new StringBuilder();
        String last = null;
        for (String part : new String[]{poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getSnippet()}) {
            if (part != null && !part.isEmpty() && !part.equals(last)) {
                sb.append(part);
                last = part;
            }
        }
        return sb.toString();
    }

    /**
     * The rows of a print model as the label page reads them: UTF-8 JSON in Base64, so the code
     * can sit between single quotes in a script.
     */
    public static String generatePrintCode(WorkSheetPrintModel model, Context context) {
        byte[] json = new Gson().toJson(model).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(json, Base64.NO_WRAP);
    }

    /** The values a row button fills in become the defaults of the template's matching controls. */
    public static void handleBtnControlsDefsource(WorkSheetRowBtn rowBtn, ArrayList<WorksheetTemplateControl> controls) {
        if (rowBtn.mControls == null || controls == null) return;
        for (WorksheetTemplateControl source : rowBtn.mControls) {
            for (WorksheetTemplateControl control : controls) {
                if (control.mControlId != null && control.mControlId.equals(source.mControlId)) {
                    control.strDefault = source.value;
                }
            }
        }
    }
}
