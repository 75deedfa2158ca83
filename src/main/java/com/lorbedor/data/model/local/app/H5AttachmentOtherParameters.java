/*
 * Holds extra options for attachment handling and passes them between components as a Parcel: a
 * compress flag, a list of watermark strings and a flag for the new watermark mode. hasWaterMark
 * derives its answer from the list alone. The three Parcel methods share one order: compress, then
 * the list, then the new-mark flag.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class H5AttachmentOtherParameters implements Parcelable {
    private boolean isCompress;
    private ArrayList<String> waterMart;
    private boolean mIsNewWaterMark;

    public boolean hasWaterMark() {
        // True only when the list exists and holds at least one entry, so a null list and an empty
        // list both mean no watermark; mIsNewWaterMark is not consulted.
        return waterMart != null && !waterMart.isEmpty();
    }

    public boolean isCompress() {
        return isCompress;
    }

    public ArrayList<String> getWaterMart() {
        return waterMart;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public void setWaterMart(ArrayList<String> waterMart) {
        this.waterMart = waterMart;
    }

    public boolean isNewWaterMark() {
        return mIsNewWaterMark;
    }

    public void setIsNewWaterMark(boolean newWaterMark) {
        mIsNewWaterMark = newWaterMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isCompress ? (byte) 1 : (byte) 0);
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null, so null and empty lists stay distinct after a round trip.
        dest.writeStringList(this.waterMart);
        dest.writeByte(this.mIsNewWaterMark ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.isCompress = source.readByte() != 0;
        this.waterMart = source.createStringArrayList();
        this.mIsNewWaterMark = source.readByte() != 0;
    }

    public H5AttachmentOtherParameters() {
    }

    protected H5AttachmentOtherParameters(Parcel in) {
        this.isCompress = in.readByte() != 0;
        this.waterMart = in.createStringArrayList();
        this.mIsNewWaterMark = in.readByte() != 0;
    }

    public static final Creator<H5AttachmentOtherParameters> CREATOR = new Creator<H5AttachmentOtherParameters>() {
        @Override
        public H5AttachmentOtherParameters createFromParcel(Parcel source) {
            return new H5AttachmentOtherParameters(source);
        }

        @Override
        public H5AttachmentOtherParameters[] newArray(int size) {
            return new H5AttachmentOtherParameters[size];
        }
    };
}
