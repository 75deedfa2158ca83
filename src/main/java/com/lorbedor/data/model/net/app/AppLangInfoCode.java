/*
 * Describes one selectable language, parsed by Gson from capitalized JSON keys. It holds the
 * language's code, its own local name, its names in English, Simplified and Traditional Chinese
 * and Japanese, and whether it is a system language. The Parcel write and read handle the same
 * seven values in the same order. isSelected is UI state only: it is not written to the Parcel, so
 * any copy made through CREATOR starts unselected.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppLangInfoCode implements Parcelable {

    @SerializedName("LangCode")
    private String langCode;
    @SerializedName("LocalLang")
    private String localLang;
    @SerializedName("EnName")
    private String enName;
    @SerializedName("Zh_hansName")
    private String zhHansname;
    @SerializedName("Zh_hantName")
    private String zhHantname;
    @SerializedName("JaName")
    private String jaName;
    /**
     * A boxed Boolean, so a missing key stays null instead of turning into false.
     */
    @SerializedName("IsSystemLang")
    private Boolean isSystemLang;

    /**
     * Left out of writeToParcel and the Parcel constructor, so selection is lost whenever the
     * object is parceled.
     */
    private boolean isSelected = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.langCode);
        dest.writeString(this.localLang);
        dest.writeString(this.enName);
        dest.writeString(this.zhHansname);
        dest.writeString(this.zhHantname);
        dest.writeString(this.jaName);
        // writeValue stores a type tag with the value, so null survives the trip; the matching
        // read must use readValue and a cast.
        dest.writeValue(this.isSystemLang);
    }

    public AppLangInfoCode() {
    }

    protected AppLangInfoCode(Parcel in) {
        this.langCode = in.readString();
        this.localLang = in.readString();
        this.enName = in.readString();
        this.zhHansname = in.readString();
        this.zhHantname = in.readString();
        this.jaName = in.readString();
        // Cast back to Boolean; it is null when the sending side held null.
        this.isSystemLang = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppLangInfoCode> CREATOR = new Parcelable.Creator<AppLangInfoCode>() {
        @Override
        public AppLangInfoCode createFromParcel(Parcel source) {
            return new AppLangInfoCode(source);
        }

        @Override
        public AppLangInfoCode[] newArray(int size) {
            return new AppLangInfoCode[size];
        }
    };

    public String getEnName() {
        return enName;
    }

    public String getJaName() {
        return jaName;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLocalLang() {
        return localLang;
    }

    /**
     * May return null, so unboxing the result straight into a boolean would throw
     * NullPointerException.
     */
    public Boolean getSystemLang() {
        return isSystemLang;
    }

    public String getZhHansname() {
        return zhHansname;
    }

    public String getZhHantname() {
        return zhHantname;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setJaName(String jaName) {
        this.jaName = jaName;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLocalLang(String localLang) {
        this.localLang = localLang;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSystemLang(Boolean systemLang) {
        isSystemLang = systemLang;
    }

    public void setZhHansname(String zhHansname) {
        this.zhHansname = zhHansname;
    }

    public void setZhHantname(String zhHantname) {
        this.zhHantname = zhHantname;
    }
}
