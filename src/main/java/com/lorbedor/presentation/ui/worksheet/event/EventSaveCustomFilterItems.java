/*
 * Holds a list of worksheet filter items together with an event-bus id, in public fields set by
 * the constructor or directly. The object crosses `Parcel` boundaries as the id string followed by
 * a typed list of items.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

import java.util.ArrayList;

public class EventSaveCustomFilterItems implements Parcelable {

    public String mEventBusId;
    public ArrayList<WorkSheetFilterItem> mItems;

    public EventSaveCustomFilterItems(ArrayList<WorkSheetFilterItem> items,String eventBusId) {
        mItems = items;
        mEventBusId = eventBusId;
    }

    public EventSaveCustomFilterItems() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mEventBusId);
        // `writeTypedList` writes the item count and then each item's own parcel data; a null list
        // is written as a marker that `createTypedArrayList` turns back into null.
        dest.writeTypedList(mItems);
    }

    protected EventSaveCustomFilterItems(Parcel in) {
        this.mEventBusId = in.readString();
        // Reads the id before the list to match the write order, and rebuilds each item through
        // `WorkSheetFilterItem.CREATOR`.
        this.mItems = in.createTypedArrayList(WorkSheetFilterItem.CREATOR);
    }

    public static final Creator<EventSaveCustomFilterItems> CREATOR = new Creator<EventSaveCustomFilterItems>() {
        @Override
        public EventSaveCustomFilterItems createFromParcel(Parcel source) {
            return new EventSaveCustomFilterItems(source);
        }

        @Override
        public EventSaveCustomFilterItems[] newArray(int size) {
            return new EventSaveCustomFilterItems[size];
        }
    };
}
