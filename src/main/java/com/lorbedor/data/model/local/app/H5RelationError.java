/*
 * A Parcelable with no fields, so a parcelled copy comes back as a new empty instance.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The error of a relation request from the web page.
 */
public class H5RelationError implements Parcelable {
    public H5RelationError() {
    }

    protected H5RelationError(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the constructor that reads nothing; any field added must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<H5RelationError> CREATOR = new Creator<H5RelationError>() {
        @Override
        public H5RelationError createFromParcel(Parcel source) {
            return new H5RelationError(source);
        }

        @Override
        public H5RelationError[] newArray(int size) {
            return new H5RelationError[size];
        }
    };
}
