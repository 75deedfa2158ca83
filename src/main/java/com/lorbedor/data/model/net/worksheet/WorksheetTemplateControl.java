/*
 * Holds a template control's id, type, defaults, current value and data-source links as Gson reads
 * them, and carries all eleven fields through a Parcel. The three type checks compare mType
 * against fixed codes, so the date, date-time and time cases never overlap. The Parcel constructor
 * and writeToParcel must list the fields in the same order, with the two ints (type and enum
 * default) in the second and fourth places. Any new field has to be added at the same place in
 * both.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A control (field) of a worksheet template, with the value it holds in a row.
 */
public class WorksheetTemplateControl implements Parcelable {
    @SerializedName("controlId")
    public String mControlId;
    /**
     * The code the isDateControl, isDateTimeControl and isTimeControl checks compare against.
     */
    @SerializedName("type")
    public int mType;
    @SerializedName("default")
    public String strDefault;
    /**
     * An int, so a JSON answer without "enumDefault" leaves it at 0.
     */
    @SerializedName("enumDefault")
    public int mEnumDefault;
    @SerializedName("value")
    public String value;
    @SerializedName("controlName")
    public String controlName;
    @SerializedName("dataSource")
    public String mDataSource;
    @SerializedName("sourceEntityName")
    public String sourceEntityName;
    @SerializedName("sourceControlId")
    public String mSourceContrilId;
    @SerializedName("viewId")
    public String viewId;
    @SerializedName("appId")
    public String appId;

    /** Type 15 is a date, 16 a date with time, 46 a time of day. */
    public boolean isDateControl() {
        return mType == 15;
    }

    public boolean isDateTimeControl() {
        return mType == 16;
    }

    public boolean isTimeControl() {
        return mType == 46;
    }

    public WorksheetTemplateControl() {
    }

    /**
     * Read order: mControlId, mType, strDefault, mEnumDefault, value, controlName, mDataSource,
     * sourceEntityName, mSourceContrilId, viewId, appId. Reading an int where a string was written
     * shifts every field after it.
     */
    protected WorksheetTemplateControl(Parcel in) {
        mControlId = in.readString();
        mType = in.readInt();
        strDefault = in.readString();
        mEnumDefault = in.readInt();
        value = in.readString();
        controlName = in.readString();
        mDataSource = in.readString();
        sourceEntityName = in.readString();
        mSourceContrilId = in.readString();
        viewId = in.readString();
        appId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mControlId);
        dest.writeInt(mType);
        dest.writeString(strDefault);
        dest.writeInt(mEnumDefault);
        dest.writeString(value);
        dest.writeString(controlName);
        dest.writeString(mDataSource);
        dest.writeString(sourceEntityName);
        dest.writeString(mSourceContrilId);
        dest.writeString(viewId);
        dest.writeString(appId);
    }

    public static final Creator<WorksheetTemplateControl> CREATOR = new Creator<WorksheetTemplateControl>() {
        @Override
        public WorksheetTemplateControl createFromParcel(Parcel source) {
            return new WorksheetTemplateControl(source);
        }

        @Override
        public WorksheetTemplateControl[] newArray(int size) {
            return new WorksheetTemplateControl[size];
        }
    };
}
