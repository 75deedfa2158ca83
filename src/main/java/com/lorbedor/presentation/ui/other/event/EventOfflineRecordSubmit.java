/*
 * Carries a temporary id and a record id as an Android Parcelable event about submitting an
 * offline record. writeToParcel, readFromParcel and the protected Parcel constructor share the
 * order tempId then recordId. CREATOR rebuilds instances through that constructor, so the parceled
 * form round-trips only while all three stay aligned.
 */
package com.lorbedor.presentation.ui.other.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOfflineRecordSubmit implements Parcelable {


    public static final Parcelable.Creator<EventOfflineRecordSubmit> CREATOR = new Parcelable.Creator<EventOfflineRecordSubmit>() {
        @Override
        public EventOfflineRecordSubmit createFromParcel(Parcel source) {
            return new EventOfflineRecordSubmit(source);
        }

        @Override
        public EventOfflineRecordSubmit[] newArray(int size) {
            return new EventOfflineRecordSubmit[size];
        }
    };

    private String recordId;
    private String tempId;

    /**
     * The argument order tempId, recordId matches the parcel order here, unlike
     * EventDeleteOfflineRecord, whose constructor is reversed relative to its parcel.
     */
    public EventOfflineRecordSubmit(String tempId, String recordId) {
        this.tempId = tempId;
        this.recordId = recordId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tempId);
        dest.writeString(this.recordId);
    }

    /**
     * Overwrites both fields of an existing instance, so the parcel must be positioned at data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tempId = source.readString();
        this.recordId = source.readString();
    }

    protected EventOfflineRecordSubmit(Parcel in) {
        this.tempId = in.readString();
        this.recordId = in.readString();
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTempId() {
        return tempId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

}
