package com.lorbedor.data.model.local.worksheet;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.ArrayList;

/** A custom row button of a worksheet; its controls carry the values it fills in (controlId, value). */
public class WorkSheetRowBtn {
    @SerializedName("btnId")
    public String btnId;
    @SerializedName("name")
    public String name;
    @SerializedName("controls")
    public ArrayList<WorksheetTemplateControl> mControls;
}
