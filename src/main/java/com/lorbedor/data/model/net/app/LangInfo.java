/*
 * Holds one language entry of an app: its id, a version number, a numeric lang type and a lang
 * code, all parsed by Gson. AppDetailData.getNewLangInfo matches entries by code or by type.
 * writeToParcel, readFromParcel and the Parcel constructor all use the order id, version, lang,
 * code.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LangInfo implements Parcelable {
    @SerializedName("id")
    private String mAppLangId;
    @SerializedName("version")
    private long mVersion;
    /**
     * Public, and read directly by AppDetailData when matching by type; it is 0 when the JSON
     * omits it.
     */
    @SerializedName("lang")
    public int lang;
    @SerializedName("langCode")
    private String langCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAppLangId);
        dest.writeLong(this.mVersion);
        dest.writeInt(this.lang);
        dest.writeString(this.langCode);
    }

    /**
     * Refills this instance in place, mirroring the constructor's reads, so it must keep
     * writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.mAppLangId = source.readString();
        this.mVersion = source.readLong();
        this.lang = source.readInt();
        this.langCode = source.readString();
    }

    public LangInfo() {
    }

    protected LangInfo(Parcel in) {
        this.mAppLangId = in.readString();
        this.mVersion = in.readLong();
        this.lang = in.readInt();
        this.langCode = in.readString();
    }

    public static final Creator<LangInfo> CREATOR = new Creator<LangInfo>() {
        @Override
        public LangInfo createFromParcel(Parcel source) {
            return new LangInfo(source);
        }

        @Override
        public LangInfo[] newArray(int size) {
            return new LangInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppLangId() {
        return mAppLangId;
    }

    public String getLangCode() {
        return langCode;
    }

    public long getVersion() {
        return mVersion;
    }

    public void setAppLangId(String appLangId) {
        mAppLangId = appLangId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setVersion(long version) {
        mVersion = version;
    }
}
