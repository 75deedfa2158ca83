/*
 * Holds one row's id and title as the row lists return them, and carries them through a Parcel as
 * two strings, id first. The id is read-only from outside; only Gson or the Parcel constructor set
 * it.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of a worksheet as a list shows it: its id and title.
 */
public class WorksheetRecordListEntity implements Parcelable {
    /**
     * Private, with getRowId as its only accessor, so callers cannot change which row an entry
     * points at.
     */
    @SerializedName("rowid")
    private String rowId;
    @SerializedName("title")
    public String title;

    public WorksheetRecordListEntity() {
    }

    public String getRowId() {
        return rowId;
    }

    /**
     * Reads rowId and then title, the same order writeToParcel writes them; swapping either side
     * would swap id and title.
     */
    protected WorksheetRecordListEntity(Parcel in) {
        rowId = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rowId);
        dest.writeString(title);
    }

    public static final Creator<WorksheetRecordListEntity> CREATOR = new Creator<WorksheetRecordListEntity>() {
        @Override
        public WorksheetRecordListEntity createFromParcel(Parcel source) {
            return new WorksheetRecordListEntity(source);
        }

        @Override
        public WorksheetRecordListEntity[] newArray(int size) {
            return new WorksheetRecordListEntity[size];
        }
    };
}
