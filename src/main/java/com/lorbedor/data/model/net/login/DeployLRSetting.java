/*
 * Holds three optional login-related flags read from JSON through Gson's SerializedName keys and
 * carried between Android components as a Parcelable. Each flag is a Boolean object, so a key
 * missing from the JSON stays null and callers can tell "not sent" apart from false.
 * writeToParcel, readFromParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.lorbedor.data.model.net.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeployLRSetting implements Parcelable {

    @SerializedName("enableH5Sso")
    private Boolean enableH5Sso;
    @SerializedName("enableLdap")
    private Boolean enableLdap;
    @SerializedName("enableRegister")
    private Boolean enableRegister;

    public Boolean getEnableH5Sso() {
        return enableH5Sso;
    }

    public Boolean getEnableLdap() {
        return enableLdap;
    }

    public Boolean getEnableRegister() {
        return enableRegister;
    }

    public void setEnableH5Sso(Boolean enableH5Sso) {
        this.enableH5Sso = enableH5Sso;
    }

    public void setEnableLdap(Boolean enableLdap) {
        this.enableLdap = enableLdap;
    }

    public void setEnableRegister(Boolean enableRegister) {
        this.enableRegister = enableRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets a null Boolean come back as
        // null instead of failing or turning into false.
        dest.writeValue(this.enableH5Sso);
        dest.writeValue(this.enableLdap);
        dest.writeValue(this.enableRegister);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance from a parcel, reading in the same order writeToParcel
        // wrote.
        this.enableH5Sso = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.enableLdap = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.enableRegister = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public DeployLRSetting() {
    }

    protected DeployLRSetting(Parcel in) {
        this.enableH5Sso = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.enableLdap = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.enableRegister = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<DeployLRSetting> CREATOR = new Creator<DeployLRSetting>() {
        @Override
        public DeployLRSetting createFromParcel(Parcel source) {
            // Parcel calls this to rebuild an instance, which goes through the protected
            // constructor reading the same order.
            return new DeployLRSetting(source);
        }

        @Override
        public DeployLRSetting[] newArray(int size) {
            return new DeployLRSetting[size];
        }
    };
}
