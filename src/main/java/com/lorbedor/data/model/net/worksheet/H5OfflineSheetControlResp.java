/*
 * A Parcelable holding no fields; writing it adds no data, and reading it back builds a new empty
 * instance.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A control of an offline record handed back to the web page.
 */
public class H5OfflineSheetControlResp implements Parcelable {
    public H5OfflineSheetControlResp() {
    }

    protected H5OfflineSheetControlResp(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here and nothing is read in the parcel constructor; a field added later
     * needs both, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<H5OfflineSheetControlResp> CREATOR = new Creator<H5OfflineSheetControlResp>() {
        @Override
        public H5OfflineSheetControlResp createFromParcel(Parcel source) {
            return new H5OfflineSheetControlResp(source);
        }

        @Override
        public H5OfflineSheetControlResp[] newArray(int size) {
            return new H5OfflineSheetControlResp[size];
        }
    };
}
