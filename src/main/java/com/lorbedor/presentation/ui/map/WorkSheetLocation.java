/*
 * Parcelable carrier for a worksheet location. writeToParcel writes title, address, x, y in that
 * order, and the protected constructor, which CREATOR calls, reads them back in that same order. A
 * new field must be added at the same position in both methods, or every later value is read into
 * the wrong field.
 */
package com.lorbedor.presentation.ui.map;

import android.os.Parcel;
import android.os.Parcelable;

/** A worksheet address value: title, address text, x the longitude and y the latitude. */
public class WorkSheetLocation implements Parcelable {
    public String title;
    public String address;
    public double x;
    public double y;

    public WorkSheetLocation() {
    }

    protected WorkSheetLocation(Parcel in) {
        title = in.readString();
        address = in.readString();
        x = in.readDouble();
        y = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(address);
        dest.writeDouble(x);
        dest.writeDouble(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetLocation> CREATOR = new Creator<WorkSheetLocation>() {
        @Override
        public WorkSheetLocation createFromParcel(Parcel source) {
            return new WorkSheetLocation(source);
        }

        @Override
        public WorkSheetLocation[] newArray(int size) {
            return new WorkSheetLocation[size];
        }
    };
}
