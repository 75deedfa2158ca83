package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The detail of a worksheet as the server sends it.
 */
public class WorkSheetDetail implements Parcelable {
    @SerializedName("template")
    public WorkSheetTemplate template;

    public WorkSheetDetail() {
    }

    protected WorkSheetDetail(Parcel in) {
        template = in.readParcelable(WorkSheetTemplate.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(template, flags);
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
