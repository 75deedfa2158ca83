/*
 * Holds the control list Gson reads from "controls" and passes it through a Parcel as a typed list
 * of WorksheetTemplateControl. Each control's field order is kept by that class, not here.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The template (control list) of a worksheet.
 */
public class WorkSheetTemplate implements Parcelable {
    @SerializedName("controls")
    public ArrayList<WorksheetTemplateControl> mControls;

    public WorkSheetTemplate() {
    }

    /**
     * A null mControls written by writeTypedList is read back as null, so readers must still check
     * for null after a round trip.
     */
    protected WorkSheetTemplate(Parcel in) {
        mControls = in.createTypedArrayList(WorksheetTemplateControl.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mControls);
    }

    public static final Creator<WorkSheetTemplate> CREATOR = new Creator<WorkSheetTemplate>() {
        @Override
        public WorkSheetTemplate createFromParcel(Parcel source) {
            return new WorkSheetTemplate(source);
        }

        @Override
        public WorkSheetTemplate[] newArray(int size) {
            return new WorkSheetTemplate[size];
        }
    };
}
