/*
 * Pairs a control id with its value as a string, in both Gson JSON form and Parcel form.
 * OfflineRecord builds a list of these from its received controls, stores that list as one JSON
 * string, and getRowDetailFormateValues parses the string back into this type.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OfflineControlValue implements Parcelable {

    @SerializedName("controlId")
    private String controlId;
    @SerializedName("value")
    private String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.controlId);
        dest.writeString(this.value);
    }

    /**
     * Reads in the same order as writeToParcel writes, control id first and then value. Swapping
     * the two reads would silently exchange the strings.
     */
    public void readFromParcel(Parcel source) {
        this.controlId = source.readString();
        this.value = source.readString();
    }

    public OfflineControlValue() {
    }

    protected OfflineControlValue(Parcel in) {
        this.controlId = in.readString();
        this.value = in.readString();
    }

    public static final Creator<OfflineControlValue> CREATOR = new Creator<OfflineControlValue>() {
        @Override
        public OfflineControlValue createFromParcel(Parcel source) {
            return new OfflineControlValue(source);
        }

        @Override
        public OfflineControlValue[] newArray(int size) {
            return new OfflineControlValue[size];
        }
    };

    public String getControlId() {
        return controlId;
    }

    public String getValue() {
        return value;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
