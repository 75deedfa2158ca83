/*
 * Holds seven string fields for a button bound to an app page and component, and passes them
 * between Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor each handle the fields in the same fixed order, so all three must be edited together
 * when a field is added, removed or reordered.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.base.BaseDbModel;

public class PDABindBtn extends BaseDbModel implements Parcelable {
    private String id;
    private String title;
    private String appId;
    private String pageId;
    private String btnName;
    private String btnData;
    private String componentId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, title, appId, pageId, btnName, btnData, componentId; any reader that
        // differs would shift every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.appId);
        dest.writeString(this.pageId);
        dest.writeString(this.btnName);
        dest.writeString(this.btnData);
        dest.writeString(this.componentId);
    }

    /**
     * Refills an existing object instead of building a new one, reading in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.appId = source.readString();
        this.pageId = source.readString();
        this.btnName = source.readString();
        this.btnData = source.readString();
        this.componentId = source.readString();
    }

    public PDABindBtn() {
    }

    /**
     * Called by CREATOR and mirrors readFromParcel read for read.
     */
    protected PDABindBtn(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.appId = in.readString();
        this.pageId = in.readString();
        this.btnName = in.readString();
        this.btnData = in.readString();
        this.componentId = in.readString();
    }

    public static final Parcelable.Creator<PDABindBtn> CREATOR = new Parcelable.Creator<PDABindBtn>() {
        @Override
        public PDABindBtn createFromParcel(Parcel source) {
            return new PDABindBtn(source);
        }

        @Override
        public PDABindBtn[] newArray(int size) {
            return new PDABindBtn[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getBtnData() {
        return btnData;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getId() {
        return id;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBtnData(String btnData) {
        this.btnData = btnData;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
