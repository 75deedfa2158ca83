/*
 * Gson fills the public fields from the worksheet-info JSON, and the Parcelable methods carry the
 * whole tree (template, views, ids) between Android components. The Parcel constructor must read
 * the fields in the exact order writeToParcel writes them: template, views, appId, worksheetId,
 * projectId. Nested objects go through their own CREATORs, so WorkSheetTemplate and WorkSheetView
 * must keep their own read and write orders in step as well.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

import java.util.ArrayList;

/**
 * The detail of a worksheet as the server sends it.
 */
public class WorkSheetDetail implements Parcelable {
    @SerializedName("template")
    public WorkSheetTemplate template;
    @SerializedName("views")
    public ArrayList<WorkSheetView> views;
    @SerializedName("appId")
    public String appId;
    @SerializedName("worksheetId")
    public String mWorksheetId;
    @SerializedName("projectId")
    public String mProjectId;

    public WorkSheetDetail() {
    }

    protected WorkSheetDetail(Parcel in) {
        // writeParcelable records the object's class name, so reading needs a class loader that
        // can find WorkSheetTemplate; a null template is written as null and read back as null.
        template = in.readParcelable(WorkSheetTemplate.class.getClassLoader());
        // A views list written as null comes back as null, not as an empty list.
        views = in.createTypedArrayList(WorkSheetView.CREATOR);
        appId = in.readString();
        mWorksheetId = in.readString();
        mProjectId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(template, flags);
        dest.writeTypedList(views);
        dest.writeString(appId);
        dest.writeString(mWorksheetId);
        dest.writeString(mProjectId);
    }

    public static final Creator<WorkSheetDetail> CREATOR = new Creator<WorkSheetDetail>() {
        @Override
        public WorkSheetDetail createFromParcel(Parcel source) {
            return new WorkSheetDetail(source);
        }

        @Override
        public WorkSheetDetail[] newArray(int size) {
            return new WorkSheetDetail[size];
        }
    };
}
