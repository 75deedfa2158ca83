package com.lorbedor.data.model.net.worksheet.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;

import java.util.ArrayList;

/**
 * One condition of a worksheet filter: the control it reads, how it compares and the values.
 */
public class WorkSheetFilterItem implements Parcelable {
    @SerializedName("controlId")
    public String controlId;
    @SerializedName("filterType")
    public int filterType;
    @SerializedName("spliceType")
    public int spliceType;
    /** For a date control, the range picked (0 for none). */
    @SerializedName("dateRange")
    public int dateRange;
    @SerializedName("values")
    public ArrayList<String> values;
    /** 2 lets several rows be picked, otherwise one. */
    @SerializedName("allowItem")
    public int allowItem;
    /** The rows the picker offered, for showing the picked ones by title. */
    public ArrayList<WorksheetRecordListEntity> relevanceList = new ArrayList<>();

    public WorkSheetFilterItem() {
    }

    public boolean isMulitipleSelect() {
        return allowItem == 2;
    }

    protected WorkSheetFilterItem(Parcel in) {
        controlId = in.readString();
        filterType = in.readInt();
        spliceType = in.readInt();
        dateRange = in.readInt();
        values = in.createStringArrayList();
        allowItem = in.readInt();
        relevanceList = in.createTypedArrayList(WorksheetRecordListEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(controlId);
        dest.writeInt(filterType);
        dest.writeInt(spliceType);
        dest.writeInt(dateRange);
        dest.writeStringList(values);
        dest.writeInt(allowItem);
        dest.writeTypedList(relevanceList);
    }

    public static final Creator<WorkSheetFilterItem> CREATOR = new Creator<WorkSheetFilterItem>() {
        @Override
        public WorkSheetFilterItem createFromParcel(Parcel source) {
            return new WorkSheetFilterItem(source);
        }

        @Override
        public WorkSheetFilterItem[] newArray(int size) {
            return new WorkSheetFilterItem[size];
        }
    };
}
