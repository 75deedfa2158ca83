/*
 * Holds a view's id, name and quick-search filter items. The filters pass through a Parcel by
 * WorkSheetFilterItem's own CREATOR, so each item's full state rides along, including its
 * picked-row list. The read order must match writeToParcel: viewId, name, then fastFilters.
 */
package com.lorbedor.data.model.net.worksheet.appworksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

import java.util.ArrayList;

/**
 * A view of a worksheet, with the filter items its quick search offers.
 */
public class WorkSheetView implements Parcelable {
    @SerializedName("viewId")
    public String viewId;
    @SerializedName("name")
    public String name;
    @SerializedName("fastFilters")
    public ArrayList<WorkSheetFilterItem> fastFilters;

    /**
     * Only viewId is set here; name and fastFilters stay null until filled in.
     */
    public WorkSheetView(String viewId) {
        this.viewId = viewId;
    }

    protected WorkSheetView(Parcel in) {
        viewId = in.readString();
        name = in.readString();
        // Each WorkSheetFilterItem is rebuilt by its own CREATOR, which also restores its
        // relevanceList of picked rows.
        fastFilters = in.createTypedArrayList(WorkSheetFilterItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(viewId);
        dest.writeString(name);
        dest.writeTypedList(fastFilters);
    }

    public static final Creator<WorkSheetView> CREATOR = new Creator<WorkSheetView>() {
        @Override
        public WorkSheetView createFromParcel(Parcel source) {
            return new WorkSheetView(source);
        }

        @Override
        public WorkSheetView[] newArray(int size) {
            return new WorkSheetView[size];
        }
    };
}
