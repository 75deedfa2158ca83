/*
 * Carries one LDAP domain entry with a company name, LDAP name, logo and project id, parsed from
 * JSON by their SerializedName keys and passed between components as a Parcelable. The parcel
 * order is project id, company name, logo, then LDAP name, which is not the order the fields are
 * declared in. writeToParcel, readFromParcel and the Parcel constructor must all keep that order.
 */
package com.lorbedor.data.model.net.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LdapDomainDetail implements Parcelable {

    @SerializedName("companyName")
    private String mCompanyName;
    @SerializedName("ldapName")
    private String mLdapName;
    @SerializedName("logo")
    private String mLogo;
    @SerializedName("projectId")
    private String mProjectId;

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getLdapName() {
        return mLdapName;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public void setLdapName(String mLdapName) {
        this.mLdapName = mLdapName;
    }

    public void setLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because all four values are strings, swapping two writes or reads would raise no error
        // and would silently mix up the fields.
        dest.writeString(this.mProjectId);
        dest.writeString(this.mCompanyName);
        dest.writeString(this.mLogo);
        dest.writeString(this.mLdapName);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing object in the same sequence that writeToParcel uses.
        this.mProjectId = source.readString();
        this.mCompanyName = source.readString();
        this.mLogo = source.readString();
        this.mLdapName = source.readString();
    }

    public LdapDomainDetail() {
    }

    protected LdapDomainDetail(Parcel in) {
        this.mProjectId = in.readString();
        this.mCompanyName = in.readString();
        this.mLogo = in.readString();
        this.mLdapName = in.readString();
    }

    public static final Creator<LdapDomainDetail> CREATOR = new Creator<LdapDomainDetail>() {
        @Override
        public LdapDomainDetail createFromParcel(Parcel source) {
            // Parcel uses this to rebuild instances through the protected constructor.
            return new LdapDomainDetail(source);
        }

        @Override
        public LdapDomainDetail[] newArray(int size) {
            return new LdapDomainDetail[size];
        }
    };
}
