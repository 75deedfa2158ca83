/*
 * Carries two lists of H5AttachmentInfo as JS SDK response data, one filled by Gson from the
 * "deleted" key and one from the "nameEdited" key. The Parcel methods write and read the two lists
 * in that order, parcelling each element through H5AttachmentInfo's own Parcelable code.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JsSdkRespPreviewImage extends BaseJsSdkRespData implements Parcelable {

    @SerializedName("deleted")
    private List<H5AttachmentInfo> deleted;
    @SerializedName("nameEdited")
    private List<H5AttachmentInfo> nameEdited;

    public List<H5AttachmentInfo> getDeleted() {
        return deleted;
    }

    public List<H5AttachmentInfo> getNameEdited() {
        return nameEdited;
    }

    public void setDeleted(List<H5AttachmentInfo> deleted) {
        this.deleted = deleted;
    }

    public void setNameEdited(List<H5AttachmentInfo> nameEdited) {
        this.nameEdited = nameEdited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list goes through writeList, which tags every element with its class; a null list
        // is written as a length of -1.
        dest.writeList(this.deleted);
        dest.writeList(this.nameEdited);
    }

    public void readFromParcel(Parcel source) {
        // readList appends into the list it is given, so each field gets a new empty list first. A
        // list that was written as null therefore comes back empty, not null.
        this.deleted = new ArrayList<H5AttachmentInfo>();
        source.readList(this.deleted, H5AttachmentInfo.class.getClassLoader());
        this.nameEdited = new ArrayList<H5AttachmentInfo>();
        source.readList(this.nameEdited, H5AttachmentInfo.class.getClassLoader());
    }

    public JsSdkRespPreviewImage() {
    }

    protected JsSdkRespPreviewImage(Parcel in) {
        this.deleted = new ArrayList<H5AttachmentInfo>();
        in.readList(this.deleted, H5AttachmentInfo.class.getClassLoader());
        this.nameEdited = new ArrayList<H5AttachmentInfo>();
        in.readList(this.nameEdited, H5AttachmentInfo.class.getClassLoader());
    }

    public static final Creator<JsSdkRespPreviewImage> CREATOR = new Creator<JsSdkRespPreviewImage>() {
        @Override
        public JsSdkRespPreviewImage createFromParcel(Parcel source) {
            return new JsSdkRespPreviewImage(source);
        }

        @Override
        public JsSdkRespPreviewImage[] newArray(int size) {
            return new JsSdkRespPreviewImage[size];
        }
    };
}
