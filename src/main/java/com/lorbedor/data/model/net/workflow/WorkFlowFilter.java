package com.lorbedor.data.model.net.workflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;

/**
 * The filter of a completed-workflow list: handle result (0 all .. 6), status (0 all, 2 passed,
 * 3 refused, 4 stopped), app with its selected process, creator and duration type (null for all).
 * Which parts count depends on the filter type: 0 handled, 1 looked, 2 created by me.
 */
public class WorkFlowFilter implements Parcelable {
    public int handleResult;
    public int statusResult;
    public HomeApp selectApp;
    public Contact createAccount;
    public Integer mDurationType;

    public WorkFlowFilter() {
    }

    /** Whether the parts that the panel of this type shows are all at their default. */
    public boolean isDefault(int type) {
        return (type != 0 || handleResult == 0) && (type != 2 || statusResult == 0)
                && (type == 2 || createAccount == null) && selectApp == null && mDurationType == null;
    }

    public void reset() {
        handleResult = 0;
        statusResult = 0;
        selectApp = null;
        createAccount = null;
        mDurationType = null;
    }

    protected WorkFlowFilter(Parcel in) {
        handleResult = in.readInt();
        statusResult = in.readInt();
        selectApp = in.readParcelable(HomeApp.class.getClassLoader());
        createAccount = in.readParcelable(Contact.class.getClassLoader());
        mDurationType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(handleResult);
        dest.writeInt(statusResult);
        dest.writeParcelable(selectApp, flags);
        dest.writeParcelable(createAccount, flags);
        dest.writeValue(mDurationType);
    }

    public static final Creator<WorkFlowFilter> CREATOR = new Creator<WorkFlowFilter>() {
        @Override
        public WorkFlowFilter createFromParcel(Parcel source) {
            return new WorkFlowFilter(source);
        }

        @Override
        public WorkFlowFilter[] newArray(int size) {
            return new WorkFlowFilter[size];
        }
    };
}
