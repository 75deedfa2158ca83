/*
 * An item to share with no fields of its own, passed as a Parcelable that carries no data.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item that the web page asks to share.
 */
public class MdShareItem implements Parcelable {
    public MdShareItem() {
    }

    protected MdShareItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the parcel constructor reads nothing; the two must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<MdShareItem> CREATOR = new Creator<MdShareItem>() {
        @Override
        public MdShareItem createFromParcel(Parcel source) {
            return new MdShareItem(source);
        }

        @Override
        public MdShareItem[] newArray(int size) {
            return new MdShareItem[size];
        }
    };
}
