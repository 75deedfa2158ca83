/*
 * Parcelable event carrying a chosen PDA button plus the app, worksheet and component ids it
 * belongs to. Fields are written in the order button, app id, worksheet id, component id. The
 * Parcel constructor and readFromParcel both read them back in that same order.
 */
package com.lorbedor.presentation.ui.mine.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.ComponentButton;

public class EventSelectPdaBtn implements Parcelable {
    /**
     * Button item, parcelled as a nested Parcelable.
     */
    private ComponentButton.ButtonListBean mBtnImte;
    private String mAppId;
    private String mWorkSheetId;
    private String mComponentId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the read order in the Parcel constructor and in readFromParcel.
        // Reordering either side shifts every field read after it.
        dest.writeParcelable(mBtnImte, flags);
        dest.writeString(mAppId);
        dest.writeString(mWorkSheetId);
        dest.writeString(mComponentId);
    }

    /**
     * Refills an existing instance from a parcel, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        // The bean's own class loader is needed so the nested Parcelable class can be found when
        // unparcelling.
        mBtnImte = source.readParcelable(ComponentButton.ButtonListBean.class.getClassLoader());
        mAppId = source.readString();
        mWorkSheetId = source.readString();
        mComponentId = source.readString();
    }

    public EventSelectPdaBtn(ComponentButton.ButtonListBean data, String appId, String workSheetId, String componentId) {
        mBtnImte = data;
        mAppId = appId;
        mWorkSheetId = workSheetId;
        mComponentId = componentId;
    }

    protected EventSelectPdaBtn(Parcel in) {
        this.mBtnImte = in.readParcelable(ComponentButton.ButtonListBean.class.getClassLoader());
        this.mAppId = in.readString();
        this.mWorkSheetId = in.readString();
        this.mComponentId = in.readString();
    }

    /**
     * Framework entry point that rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<EventSelectPdaBtn> CREATOR = new Parcelable.Creator<EventSelectPdaBtn>() {
        @Override
        public EventSelectPdaBtn createFromParcel(Parcel source) {
            return new EventSelectPdaBtn(source);
        }

        @Override
        public EventSelectPdaBtn[] newArray(int size) {
            return new EventSelectPdaBtn[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    public String getAppId() {
        return mAppId;
    }

    public ComponentButton.ButtonListBean getBtnImte() {
        return mBtnImte;
    }

    public String getComponentId() {
        return mComponentId;
    }

    public String getWorkSheetId() {
        return mWorkSheetId;
    }
}
