/*
 * Bundles the list of status options with the currently active option, as Gson reads them from
 * status_options and on_status_option. Both are parcelled through AccountStatusInfo's own
 * Parcelable code. The active option is written first and the list second, and the parcel
 * constructor reads them back in that order.
 */
package com.lorbedor.data.model.net.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 个人配置
 */

public class MyPersonalStatusData implements Parcelable {

    @SerializedName("status_options")
    private ArrayList<AccountStatusInfo> status_options;
    @SerializedName("on_status_option")
    private AccountStatusInfo            mOnStatusOption;

    public static final Creator<MyPersonalStatusData> CREATOR = new Creator<MyPersonalStatusData>() {
        @Override
        public MyPersonalStatusData createFromParcel(Parcel in) {
            return new MyPersonalStatusData(in);
        }

        @Override
        public MyPersonalStatusData[] newArray(int size) {
            return new MyPersonalStatusData[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name and can write null, so a missing active option
        // comes back null. readParcelable needs AccountStatusInfo's class loader to rebuild it.
        dest.writeParcelable(this.mOnStatusOption, flags);
        // writeTypedList accepts a null list, and createTypedArrayList returns null for it, so an
        // absent list stays null after a round trip.
        dest.writeTypedList(this.status_options);
    }

    public MyPersonalStatusData() {

    }

    protected MyPersonalStatusData(Parcel in) {
        this.mOnStatusOption = in.readParcelable(AccountStatusInfo.class.getClassLoader());
        this.status_options = in.createTypedArrayList(AccountStatusInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AccountStatusInfo getOnStatusOption() {
        return mOnStatusOption;
    }

    public ArrayList<AccountStatusInfo> getStatus_options() {
        return status_options;
    }

    public void setOnStatusOption(AccountStatusInfo onStatusOption) {
        mOnStatusOption = onStatusOption;
    }

    public void setStatus_options(ArrayList<AccountStatusInfo> status_options) {
        this.status_options = status_options;
    }
}
