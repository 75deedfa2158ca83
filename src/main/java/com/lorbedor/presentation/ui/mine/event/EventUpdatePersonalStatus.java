/*
 * Parcelable event wrapping one AccountStatusInfo. EditPersonStatusDetailFragment posts it on
 * MDEventBus after a status is saved, carrying the object that was edited. The parcel holds just
 * that one nested Parcelable.
 */
package com.lorbedor.presentation.ui.mine.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.contact.AccountStatusInfo;

public class EventUpdatePersonalStatus implements Parcelable {

    /**
     * May stay null when built with the no-argument constructor until setAccountStatusInfo is
     * called.
     */
    private AccountStatusInfo mAccountStatusInfo;

    public EventUpdatePersonalStatus(AccountStatusInfo accountStatusInfo) {
        mAccountStatusInfo = accountStatusInfo;
    }

    /**
     * Leaves the status info null.
     */
    public EventUpdatePersonalStatus() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Single field, read back by the Parcel constructor with AccountStatusInfo's class loader.
        dest.writeParcelable(this.mAccountStatusInfo, flags);
    }

    protected EventUpdatePersonalStatus(Parcel in) {
        this.mAccountStatusInfo = in.readParcelable(AccountStatusInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventUpdatePersonalStatus> CREATOR = new Parcelable.Creator<EventUpdatePersonalStatus>() {
        @Override
        public EventUpdatePersonalStatus createFromParcel(Parcel source) {
            return new EventUpdatePersonalStatus(source);
        }

        @Override
        public EventUpdatePersonalStatus[] newArray(int size) {
            return new EventUpdatePersonalStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AccountStatusInfo getAccountStatusInfo() {
        return mAccountStatusInfo;
    }

    public void setAccountStatusInfo(AccountStatusInfo accountStatusInfo) {
        mAccountStatusInfo = accountStatusInfo;
    }
}
