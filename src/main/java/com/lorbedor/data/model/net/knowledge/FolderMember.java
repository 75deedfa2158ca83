/*
 * A shared-folder member holding a permission value and a pending-join flag. It compares by
 * permission and is parcelled as an int, then a byte.
 */
package com.lorbedor.data.model.net.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a shared folder. Members sort by permission, owner first
 * (see RootDetail.RootMemberPermission).
 */
public class FolderMember implements Parcelable, Comparable<FolderMember> {
    @SerializedName("permission")
    public int permission;
    /**
     * True while the member's request to join still waits for approval.
     */
    @SerializedName("applying")
    public boolean applying;

    public FolderMember() {
    }

    public boolean waitingForApply() {
        return applying;
    }

    /**
     * Sorts ascending by permission: values 1 and 3 give a negative result, so 1 sorts first.
     * Integer.compare avoids the overflow that a subtraction could hit.
     */
    @Override
    public int compareTo(FolderMember o) {
        return Integer.compare(permission, o.permission);
    }

    protected FolderMember(Parcel in) {
        permission = in.readInt();
        applying = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(permission);
        // The flag is written as byte 1 or 0 after the int. It is read back as true for any
        // non-zero byte.
        dest.writeByte(applying ? (byte) 1 : 0);
    }

    public static final Creator<FolderMember> CREATOR = new Creator<FolderMember>() {
        @Override
        public FolderMember createFromParcel(Parcel source) {
            return new FolderMember(source);
        }

        @Override
        public FolderMember[] newArray(int size) {
            return new FolderMember[size];
        }
    };
}
