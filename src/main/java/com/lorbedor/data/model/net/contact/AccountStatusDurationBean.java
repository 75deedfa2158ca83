/*
 * Holds one duration choice, an int option code with a display name, plus a selection flag, and
 * passes between Android components as a Parcelable. The parcel carries only the code and the
 * name, so isSelected is always false on an object rebuilt from a parcel.
 */
package com.lorbedor.data.model.net.contact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设置生效时长
 */

public class AccountStatusDurationBean implements Parcelable {

    private int     duration_option;
    private String  name;
    /**
     * Set only through setSelected: it is neither a constructor argument nor parcelled, so it
     * starts false.
     */
    private boolean isSelected;

    public AccountStatusDurationBean(int duration_option, String name) {
        this.duration_option = duration_option;
        this.name = name;
    }

    public static final Creator<AccountStatusDurationBean> CREATOR = new Creator<AccountStatusDurationBean>() {
        @Override
        public AccountStatusDurationBean createFromParcel(Parcel in) {
            return new AccountStatusDurationBean(in);
        }

        @Override
        public AccountStatusDurationBean[] newArray(int size) {
            return new AccountStatusDurationBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.duration_option);
        dest.writeString(this.name);
    }

    /**
     * Reads in the same order writeToParcel writes, int first and then string; changing one side
     * without the other misreads the parcel.
     */
    protected AccountStatusDurationBean(Parcel in) {
        this.duration_option = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDuration_option() {
        return duration_option;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDuration_option(int duration_option) {
        this.duration_option = duration_option;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
