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
    @SerializedName("type")
    public int mType;
    @SerializedName("default")
    public String strDefault;
    @SerializedName("enumDefault")
    public int mEnumDefault;
    @SerializedName("value")
    public String value;

    public WorksheetTemplateControl() {
    }

    protected WorksheetTemplateControl(Parcel in) {
        mControlId = in.readString();
        mType = in.readInt();
        strDefault = in.readString();
        mEnumDefault = in.readInt();
        value = in.readString();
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
