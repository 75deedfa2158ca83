/*
 * Wraps one H5Signature under the "signature" key as JS SDK response data, and parcels it by
 * nesting the signature's own Parcelable form.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JsSdkRespH5Signature extends BaseJsSdkRespData implements Parcelable {

    @SerializedName("signature")
    private H5Signature mSignature;

    public H5Signature getSignature() {
        return mSignature;
    }

    public void setSignature(H5Signature signature) {
        mSignature = signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content and writes a null marker when
        // mSignature is null. Reading it back with H5Signature's class loader therefore yields
        // either a signature or null.
        dest.writeParcelable(this.mSignature, flags);
    }

    public void readFromParcel(Parcel source) {
        // Reads back only the nested signature, the sole value writeToParcel puts in the Parcel.
        this.mSignature = source.readParcelable(H5Signature.class.getClassLoader());
    }

    public JsSdkRespH5Signature() {
    }

    protected JsSdkRespH5Signature(Parcel in) {
        this.mSignature = in.readParcelable(H5Signature.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsSdkRespH5Signature> CREATOR = new Parcelable.Creator<JsSdkRespH5Signature>() {
        @Override
        public JsSdkRespH5Signature createFromParcel(Parcel source) {
            return new JsSdkRespH5Signature(source);
        }

        @Override
        public JsSdkRespH5Signature[] newArray(int size) {
            return new JsSdkRespH5Signature[size];
        }
    };
}
