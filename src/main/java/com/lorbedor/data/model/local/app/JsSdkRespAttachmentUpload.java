/*
 * Holds an attachment upload result for the JS SDK bridge: a session id, two int counters under
 * "error" and "uploading", and the list of finished attachments as H5AttachmentInfo. Gson fills it
 * from JSON. The Parcel methods write and read the four values in one order, and the list elements
 * are parcelled through H5AttachmentInfo's own Parcelable code.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JsSdkRespAttachmentUpload extends BaseJsSdkRespData implements Parcelable {

    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("error")
    private int error;
    @SerializedName("uploading")
    private int uploading;
    @SerializedName("completed")
    private List<H5AttachmentInfo> completed;

    public List<H5AttachmentInfo> getCompleted() {
        return completed;
    }

    public int getError() {
        return error;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUploading() {
        return uploading;
    }

    public void setCompleted(List<H5AttachmentInfo> completed) {
        this.completed = completed;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUploading(int uploading) {
        this.uploading = uploading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeInt(this.error);
        dest.writeInt(this.uploading);
        // writeList writes each element tagged with its class, so reading needs a class loader
        // that can see H5AttachmentInfo; a null list is written as a length of -1.
        dest.writeList(this.completed);
    }

    public void readFromParcel(Parcel source) {
        this.sessionId = source.readString();
        this.error = source.readInt();
        this.uploading = source.readInt();
        // A fresh list is created because readList only appends into the list it is given. When a
        // null list was written nothing is appended, so the field comes back empty instead of
        // null.
        this.completed = new ArrayList<H5AttachmentInfo>();
        source.readList(this.completed, H5AttachmentInfo.class.getClassLoader());
    }

    public JsSdkRespAttachmentUpload() {
    }

    /**
     * Follows the same order as readFromParcel: sessionId, error, uploading, then the list.
     */
    protected JsSdkRespAttachmentUpload(Parcel in) {
        this.sessionId = in.readString();
        this.error = in.readInt();
        this.uploading = in.readInt();
        this.completed = new ArrayList<H5AttachmentInfo>();
        in.readList(this.completed, H5AttachmentInfo.class.getClassLoader());
    }

    public static final Creator<JsSdkRespAttachmentUpload> CREATOR = new Creator<JsSdkRespAttachmentUpload>() {
        @Override
        public JsSdkRespAttachmentUpload createFromParcel(Parcel source) {
            return new JsSdkRespAttachmentUpload(source);
        }

        @Override
        public JsSdkRespAttachmentUpload[] newArray(int size) {
            return new JsSdkRespAttachmentUpload[size];
        }
    };
}
