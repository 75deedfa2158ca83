/*
 * Wraps a single worksheet filter item so it can be sent as an event or placed in a `Parcel`. The
 * item is written with `writeParcelable`, which records its class as well as its data. It is read
 * back through `WorkSheetFilterItem`'s class loader.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

public class EventSendGroupFilterItem implements Parcelable {

    private WorkSheetFilterItem mFilterItem;

    public EventSendGroupFilterItem(WorkSheetFilterItem filterItem) {
        mFilterItem = filterItem;
    }
    public WorkSheetFilterItem getFilterItem() {
        return mFilterItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // `writeParcelable` stores the item's class name before its fields, and a null item is
        // written as null and read back as null.
        dest.writeParcelable(this.mFilterItem, flags);
    }

    public void readFromParcel(Parcel source) {
        // The class loader lets `readParcelable` find `WorkSheetFilterItem` by the class name that
        // was written.
        this.mFilterItem = source.readParcelable(WorkSheetFilterItem.class.getClassLoader());
    }

    protected EventSendGroupFilterItem(Parcel in) {
        this.mFilterItem = in.readParcelable(WorkSheetFilterItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventSendGroupFilterItem> CREATOR = new Parcelable.Creator<EventSendGroupFilterItem>() {
        @Override
        public EventSendGroupFilterItem createFromParcel(Parcel source) {
            return new EventSendGroupFilterItem(source);
        }

        @Override
        public EventSendGroupFilterItem[] newArray(int size) {
            return new EventSendGroupFilterItem[size];
        }
    };
}
