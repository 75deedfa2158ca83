/*
 * A Parcelable with no fields: parcelling it stores no data, and the CREATOR hands back a new
 * empty instance.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text rule of a worksheet control.
 */
public class WorkSheetControlTextRegex implements Parcelable {
    public WorkSheetControlTextRegex() {
    }

    protected WorkSheetControlTextRegex(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Rebuilds one instance through the protected constructor, or allocates an array of the
     * requested size, when Android unparcels this type.
     */
    public static final Creator<WorkSheetControlTextRegex> CREATOR = new Creator<WorkSheetControlTextRegex>() {
        @Override
        public WorkSheetControlTextRegex createFromParcel(Parcel source) {
            return new WorkSheetControlTextRegex(source);
        }

        @Override
        public WorkSheetControlTextRegex[] newArray(int size) {
            return new WorkSheetControlTextRegex[size];
        }
    };
}
