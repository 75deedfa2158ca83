/*
 * Holds a deployment's settings parsed from JSON: version, host, upload URL, license level, a
 * polling flag and a nested DeployLRSetting. The is* accessors decide which login options apply.
 * Each one prefers the nested flag when both the nested object and that flag are non-null.
 * Otherwise it falls back to the deprecated h5SsoApp field for H5 SSO, and to true for LDAP and
 * register. The object travels as a Parcelable in a fixed field order.
 */
package com.lorbedor.data.model.net.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrivateDeploySetting implements Parcelable {

    @SerializedName("version")
    public String version;

    @SerializedName("host")
    public String host;

    @SerializedName("uploadUrl")
    public String uploadUrl;

    /**
     * Expected to hold a PrivateLicenseVersion value from 0 to 3; as a primitive int it reads 0,
     * Community, when the JSON leaves it out.
     */
    @SerializedName("licenseVersion")
    public int licenseVersion;

    @Deprecated
    @SerializedName("h5SsoApp")
    private boolean h5SsoApp;

    @SerializedName("socketPolling")
    public boolean socketPolling;

    @SerializedName("lrSetting")
    public DeployLRSetting mDeployLRSetting;

    public boolean isH5SsoApp() {
        // Example: with lrSetting {"enableH5Sso": false}, this returns false even when h5SsoApp is
        // true; without lrSetting, or with that flag null, it returns h5SsoApp.
        if (mDeployLRSetting != null && mDeployLRSetting.getEnableH5Sso() != null) {
            return mDeployLRSetting.getEnableH5Sso();
        }
        return h5SsoApp;
    }

    public boolean isPrivateShowLdap() {
        if (mDeployLRSetting != null && mDeployLRSetting.getEnableLdap() != null) {
            return mDeployLRSetting.getEnableLdap();
        }
        // When the nested setting says nothing, LDAP login is offered by default.
        return true;
    }

    public boolean isPrivateShowRegister() {
        if (mDeployLRSetting != null && mDeployLRSetting.getEnableRegister() != null) {
            return mDeployLRSetting.getEnableRegister();
        }
        return true;
    }

    /**
     * With SOURCE retention the annotation serves only compile-time checks, and the constants stay
     * plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivateLicenseVersion {
        int Community = 0;

        int Standard= 1;

        int Enterprise = 2;

        int LargeEnterprise = 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeString(this.host);
        dest.writeString(this.uploadUrl);
        dest.writeInt(this.licenseVersion);
        // Each boolean goes out as one byte, 1 or 0, then lrSetting. The read side must consume them
        // in this same order after licenseVersion.
        dest.writeByte(this.h5SsoApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.socketPolling ? (byte) 1 : (byte) 0);
        // The nested setting may be null; readParcelable needs a class loader that can find
        // DeployLRSetting to rebuild it.
        dest.writeParcelable(this.mDeployLRSetting, flags);
    }

    public void readFromParcel(Parcel source) {
        this.version = source.readString();
        this.host = source.readString();
        this.uploadUrl = source.readString();
        this.licenseVersion = source.readInt();
        // Any non-zero byte reads as true, mirroring the 1 or 0 that writeToParcel writes.
        this.h5SsoApp = source.readByte() != 0;
        this.socketPolling = source.readByte() != 0;
        this.mDeployLRSetting = source.readParcelable(DeployLRSetting.class.getClassLoader());
    }

    public PrivateDeploySetting() {
    }

    protected PrivateDeploySetting(Parcel in) {
        this.version = in.readString();
        this.host = in.readString();
        this.uploadUrl = in.readString();
        this.licenseVersion = in.readInt();
        this.h5SsoApp = in.readByte() != 0;
        this.socketPolling = in.readByte() != 0;
        this.mDeployLRSetting = in.readParcelable(DeployLRSetting.class.getClassLoader());
    }

    public static final Creator<PrivateDeploySetting> CREATOR = new Creator<PrivateDeploySetting>() {
        @Override
        public PrivateDeploySetting createFromParcel(Parcel source) {
            return new PrivateDeploySetting(source);
        }

        @Override
        public PrivateDeploySetting[] newArray(int size) {
            return new PrivateDeploySetting[size];
        }
    };
}
