/*
 * Pairs a tempId with a list of H5OfflineSheetControlResp controls as JS SDK response data. It has
 * no getters: values come in through the two-argument constructor or the setters. With no
 * SerializedName given, Gson maps the fields under the keys tempId and controls. The Parcel form
 * writes tempId and then the typed list.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.H5OfflineSheetControlResp;

import java.util.ArrayList;

public class JsSdkRespUploadOfflineRecord extends BaseJsSdkRespData implements Parcelable {

    String tempId;

    ArrayList<H5OfflineSheetControlResp> controls;

    /**
     * Stores the list reference as given rather than a copy, so later changes to that list show
     * through this object.
     */
    public JsSdkRespUploadOfflineRecord(String tempId, ArrayList<H5OfflineSheetControlResp> controls) {
        this.tempId = tempId;
        this.controls = controls;
    }

    public void setControls(ArrayList<H5OfflineSheetControlResp> controls) {
        this.controls = controls;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tempId);
        // writeTypedList writes the elements without class names, so the reader must supply
        // H5OfflineSheetControlResp.CREATOR. A null list is written as -1 and createTypedArrayList
        // returns null for it, so null survives the round trip.
        dest.writeTypedList(this.controls);
    }

    public void readFromParcel(Parcel source) {
        this.tempId = source.readString();
        this.controls = source.createTypedArrayList(H5OfflineSheetControlResp.CREATOR);
    }

    public JsSdkRespUploadOfflineRecord() {
    }

    protected JsSdkRespUploadOfflineRecord(Parcel in) {
        this.tempId = in.readString();
        this.controls = in.createTypedArrayList(H5OfflineSheetControlResp.CREATOR);
    }

    public static final Creator<JsSdkRespUploadOfflineRecord> CREATOR = new Creator<JsSdkRespUploadOfflineRecord>() {
        @Override
        public JsSdkRespUploadOfflineRecord createFromParcel(Parcel source) {
            return new JsSdkRespUploadOfflineRecord(source);
        }

        @Override
        public JsSdkRespUploadOfflineRecord[] newArray(int size) {
            return new JsSdkRespUploadOfflineRecord[size];
        }
    };
}
