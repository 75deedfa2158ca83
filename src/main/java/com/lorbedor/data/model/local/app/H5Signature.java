/*
 * Wraps the single url of a signature, read by Gson from the "url" key and carried as a Parcel;
 * JsSdkRespH5Signature nests it under its "signature" key.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class H5Signature implements Parcelable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole Parcel form is this one string, which may be null; readFromParcel and the
        // Parcel constructor read it back the same way.
        dest.writeString(this.url);
    }

    public void readFromParcel(Parcel source) {
        this.url = source.readString();
    }

    public H5Signature() {
    }

    protected H5Signature(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<H5Signature> CREATOR = new Parcelable.Creator<H5Signature>() {
        @Override
        public H5Signature createFromParcel(Parcel source) {
            return new H5Signature(source);
        }

        @Override
        public H5Signature[] newArray(int size) {
            return new H5Signature[size];
        }
    };
}
