/*
 * Holds the title and rowId of a related record, filled by Gson from the "title" and "rowId" keys
 * and carried between components as a Parcel.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class H5Relation implements Parcelable {

    /**
     * Package-private, so other classes in this package can read and set the fields without the
     * accessors.
     */
    @SerializedName("title")
    String title;

    @SerializedName("rowId")
    String rowId;

    public String getRowId() {
        return rowId;
    }

    public String getTitle() {
        return title;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written first and rowId second, and both readFromParcel and the Parcel
        // constructor read them back in that order.
        dest.writeString(this.title);
        dest.writeString(this.rowId);

    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.rowId = source.readString();
    }

    public H5Relation() {
    }

    protected H5Relation(Parcel in) {
        this.title = in.readString();
        this.rowId = in.readString();
    }

    public static final Parcelable.Creator<H5Relation> CREATOR = new Parcelable.Creator<H5Relation>() {
        @Override
        public H5Relation createFromParcel(Parcel source) {
            return new H5Relation(source);
        }

        @Override
        public H5Relation[] newArray(int size) {
            return new H5Relation[size];
        }
    };
}
