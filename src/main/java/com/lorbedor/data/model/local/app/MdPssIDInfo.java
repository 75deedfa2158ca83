/*
 * Holds a session id with its lifetime in seconds and computes an absolute expiry time from it.
 * Gson fills sessionId and expires_in. calculateExpiresAt must then be called to set expires_at,
 * which isExpired compares with the current time. The Parcel form adds sessionId and expires_in
 * after the BaseDbModel part.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.base.BaseDbModel;

public class MdPssIDInfo extends BaseDbModel {
    @SerializedName("sessionid")
    private String sessionId;
    @SerializedName("expires_in")
    private long expires_in;
    /**
     * Absolute expiry in epoch seconds. It is 0 until calculateExpiresAt runs, so a fresh object
     * reports itself expired. It has no SerializedName, so Gson uses the key expires_at.
     */
    private long expires_at;

    //过期时间
    public void calculateExpiresAt() {
        //开始时间+有效期时长-提前量:1分钟
        expires_at = System.currentTimeMillis() / 1000 + expires_in - 60;
    }

    /**
     * Example: if calculateExpiresAt ran at 1,000,000 s with expires_in 7200, expires_at is
     * 1,007,140. This then turns true 60 seconds before the 7200-second lifetime ends.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() / 1000 >= expires_at;
    }

    public MdPssIDInfo() {
    }

    public long getExpires_at() {
        return expires_at;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setExpires_at(long expires_at) {
        this.expires_at = expires_at;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first here, and super(in) reads it first in the Parcel
        // constructor, so both sides must keep that order. expires_at is not written, so a copy
        // rebuilt from the Parcel starts with expires_at 0 and reports itself expired until
        // calculateExpiresAt runs again.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sessionId);
        dest.writeLong(this.expires_in);
    }

    protected MdPssIDInfo(Parcel in) {
        super(in);
        this.sessionId = in.readString();
        this.expires_in = in.readLong();
    }

    public static final Parcelable.Creator<MdPssIDInfo> CREATOR = new Parcelable.Creator<MdPssIDInfo>() {
        @Override
        public MdPssIDInfo createFromParcel(Parcel source) {
            return new MdPssIDInfo(source);
        }

        @Override
        public MdPssIDInfo[] newArray(int size) {
            return new MdPssIDInfo[size];
        }
    };
}
