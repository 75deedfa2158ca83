/*
 * Carries a sheet id, a row id and a topic count, so a new comment count can be passed along as an
 * event object. The fields are written to a `Parcel` as `sheetId`, `rowId`, then `topicCount`, and
 * both readers read them back in that same order.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventRefreshH5CommentCount implements Parcelable {


    private String rowId;
    private String sheetId;
    private int topicCount;

    /**
     * Takes `sheetId` before `rowId`, and both are Strings, so swapped arguments still compile and
     * silently store the ids in the wrong fields.
     */
    public EventRefreshH5CommentCount(String sheetId, String rowId, int topicCount) {
        this.sheetId = sheetId;
        this.rowId = rowId;
        this.topicCount = topicCount;
    }

    public String getRowId() {
        return rowId;
    }

    public String getSheetId() {
        return sheetId;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order `sheetId`, `rowId`, `topicCount` is the contract with `readFromParcel` and the
        // `Parcel` constructor, which read the same three values in the same order.
        dest.writeString(this.sheetId);
        dest.writeString(this.rowId);
        dest.writeInt(this.topicCount);
    }

    public void readFromParcel(Parcel source) {
        this.sheetId = source.readString();
        this.rowId = source.readString();
        this.topicCount = source.readInt();
    }

    /**
     * Used by `CREATOR` to rebuild an instance; it reads fields in the same order `writeToParcel`
     * writes them.
     */
    protected EventRefreshH5CommentCount(Parcel in) {
        this.sheetId = in.readString();
        this.rowId = in.readString();
        this.topicCount = in.readInt();
    }

    public static final Creator<EventRefreshH5CommentCount> CREATOR = new Creator<EventRefreshH5CommentCount>() {
        @Override
        public EventRefreshH5CommentCount createFromParcel(Parcel source) {
            return new EventRefreshH5CommentCount(source);
        }

        @Override
        public EventRefreshH5CommentCount[] newArray(int size) {
            return new EventRefreshH5CommentCount[size];
        }
    };
}
