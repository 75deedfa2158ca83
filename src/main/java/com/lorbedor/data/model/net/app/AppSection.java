/*
 * An app section whose only field, its name, comes from the JSON key name and travels in a parcel
 * as one string.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A section (group of worksheets) of an app.
 */
public class AppSection implements Parcelable {
    @SerializedName("name")
    public String name;

    public AppSection() {
    }

    /**
     * Reads back the single string that writeToParcel wrote; a field added later must be written
     * and read in the same order.
     */
    protected AppSection(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<AppSection> CREATOR = new Creator<AppSection>() {
        @Override
        public AppSection createFromParcel(Parcel source) {
            return new AppSection(source);
        }

        @Override
        public AppSection[] newArray(int size) {
            return new AppSection[size];
        }
    };
}
