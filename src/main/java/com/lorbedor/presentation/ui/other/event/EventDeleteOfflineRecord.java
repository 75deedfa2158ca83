/*
 * Carries a worksheet id and a temporary id as an Android Parcelable event for deleting a locally
 * stored offline record. writeToParcel, readFromParcel and the protected Parcel constructor all
 * use the same field order, workSheetId then tempId. CREATOR rebuilds instances through that
 * constructor, so a parceled event round-trips only while all three stay aligned.
 */
package com.lorbedor.presentation.ui.other.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 删除离线数据
 */

public class EventDeleteOfflineRecord implements Parcelable {


    public static final Parcelable.Creator<EventDeleteOfflineRecord> CREATOR = new Parcelable.Creator<EventDeleteOfflineRecord>() {
        @Override
        public EventDeleteOfflineRecord createFromParcel(Parcel source) {
            return new EventDeleteOfflineRecord(source);
        }

        @Override
        public EventDeleteOfflineRecord[] newArray(int size) {
            return new EventDeleteOfflineRecord[size];
        }
    };

    private String workSheetId;
    private String tempId;

    /**
     * Takes tempId first, which is the reverse of the parcel order, so positional callers must not
     * copy writeToParcel's sequence.
     */
    public EventDeleteOfflineRecord(String tempId, String workSheetId) {
        this.tempId = tempId;
        this.workSheetId = workSheetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both readers pull the strings in this same order; swapping either side would silently
        // exchange the two ids on the receiving end.
        dest.writeString(this.workSheetId);
        dest.writeString(this.tempId);
    }

    public void readFromParcel(Parcel source) {
        this.workSheetId = source.readString();
        this.tempId = source.readString();
    }

    protected EventDeleteOfflineRecord(Parcel in) {
        this.workSheetId = in.readString();
        this.tempId = in.readString();
    }

    public String getWorkSheetId() {
        return workSheetId;
    }

    public String getTempId() {
        return tempId;
    }


    public void setWorkSheetId(String workSheetId) {
        this.workSheetId = workSheetId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

}
