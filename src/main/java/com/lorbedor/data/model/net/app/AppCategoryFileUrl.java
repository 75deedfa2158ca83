/*
 * Holds the three URLs of one file entry, parsed by Gson from JSON keys of the same names and
 * passed between Android components as a Parcel. Through IPreviewModel it hands preview code only
 * the view and preview URLs. The id, name, node id and size come back empty or zero, download is
 * refused and preview is allowed.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.IPreviewModel;

public class AppCategoryFileUrl implements Parcelable, IPreviewModel {

    @SerializedName("viewUrl")
    public String viewUrl;

    @SerializedName("previewUrl")
    public String previewUrl;

    @SerializedName("fileUrl")
    public String fileUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes viewUrl, previewUrl, fileUrl in that order, which the Parcel constructor reads
        // back one for one; reordering only one side shifts every field into the wrong slot.
        dest.writeString(this.viewUrl);
        dest.writeString(this.previewUrl);
        dest.writeString(this.fileUrl);
    }


    public AppCategoryFileUrl() {
    }

    protected AppCategoryFileUrl(Parcel in) {
        this.viewUrl = in.readString();
        this.previewUrl = in.readString();
        this.fileUrl = in.readString();
    }

    public static final Parcelable.Creator<AppCategoryFileUrl> CREATOR = new Parcelable.Creator<AppCategoryFileUrl>() {
        @Override
        public AppCategoryFileUrl createFromParcel(Parcel source) {
            return new AppCategoryFileUrl(source);
        }

        @Override
        public AppCategoryFileUrl[] newArray(int size) {
            return new AppCategoryFileUrl[size];
        }
    };

    /**
     * No id is carried by this model, so the interface gets an empty string rather than null, and
     * callers can compare it without a null check.
     */
    @Override
    public String getFileId() {
        return "";
    }

    @Override
    public String getFileName() {
        return "";
    }

    @Override
    public long getFileSize() {
        return 0L;
    }

    @Override
    public String getNodeId() {
        return "";
    }

    /**
     * The origin URL given to preview code is viewUrl, not fileUrl.
     */
    @Override
    public String getOriginUrl() {
        return viewUrl;
    }

    @Override
    public String getPreview_url() {
        return getPreviewUrl();
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public boolean isKnowledge() {
        return false;
    }

    @Override
    public boolean allowDownload() {
        return false;
    }

    @Override
    public boolean allowPreview() {
        return true;
    }
}
