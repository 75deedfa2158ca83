package com.lorbedor.data.model.net.worksheet.report;

import com.google.gson.annotations.SerializedName;

/** A number or report figure the server computed over a worksheet's rows. */
public class WorkSheetReportDetail {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public double value;
}
