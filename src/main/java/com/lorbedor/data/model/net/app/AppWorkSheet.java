/*
 * Models one navigation entry of an app, parsed by Gson, and serves as a list item that the
 * multiitem library may drag and move between recyclers. It crosses component boundaries as a
 * Parcel whose write and read orders match field for field. clone produces a shallow copy.
 * getIconColor converts the stored color through MDBeanColorUtils into a form with transparency.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.freelib.multiitem.item.BaseItemData;
import com.freelib.multiitem.item.ItemDrag;
import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.util.MDBeanColorUtils;
import com.mylibs.assist.L;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppWorkSheet extends BaseItemData implements Parcelable, ItemDrag, Cloneable {

    /**
     * appId and appSectionId carry no annotation, so Gson matches them by field name; both travel
     * in the Parcel.
     */
    public String appId;

    @SerializedName("workSheetId")
    public String workSheetId;

    @SerializedName("workSheetName")
    public String workSheetName;

    @SerializedName("icon")
    public String icon;

    @SerializedName("type")
    public int mPageType;

    @SerializedName("navigateHide")
    public boolean mNavigateHide;

    @SerializedName("iconColor")
    private String iconColor;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("urlTemplate")
    public String urlTemplate;

    @SerializedName("createType")
    public int createType;

    //业务状态
    @SerializedName("status")
    public int status = 1;

    public String appSectionId;

    /**
     * Unlike the raw iconColor field, this value is always passed through MDBeanColorUtils first.
     */
    public String getIconColor() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(iconColor);
    }

    public AppWorkSheet(String workSheetId) {
        this.workSheetId = workSheetId;
    }

    public AppWorkSheet(String workSheetId, String workSheetName) {
        this.workSheetId = workSheetId;
        this.workSheetName = workSheetName;
    }

    /**
     * super.clone already copies every field shallowly, so the five assignments below repeat that
     * copy and the strings stay shared. Any exception is logged through L and null is returned, so
     * callers must check the result.
     */
    @Override
    public AppWorkSheet clone() {
        try {
            AppWorkSheet sheet = (AppWorkSheet) super.clone();
            sheet.workSheetName = workSheetName;
            sheet.workSheetId = workSheetId;
            sheet.iconUrl = iconUrl;
            sheet.icon = icon;
            sheet.setIconColor(iconColor);
            return sheet;
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    /**
     * All three drag hooks return true for every instance, with no check on page type or status.
     */
    @Override
    public boolean isCanChangeRecycler() {
        return true;
    }

    @Override
    public boolean isCanDrag() {
        return true;
    }

    @Override
    public boolean isCanMove() {
        return true;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        int WorkSheet = 0;
        int CustomPage = 1;
        int SecondGroup = 2;
        int AI_BOT = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface WorkSheetShowStatus {
        int AllShow = 1;
        int AllHide = 2;
        int PCHide = 3;
        int APPHide = 4;
    }

    public void setIconColor(String color) {
        this.iconColor = color;
    }

    public AppWorkSheet() {
    }

    /**
     * for Parcelable
     */

    protected AppWorkSheet(Parcel in) {
        // Reads in writeToParcel's order, with appId last on both sides; each boolean comes back
        // from one byte, nonzero meaning true.
        workSheetId = in.readString();
        workSheetName = in.readString();
        icon = in.readString();
        iconUrl = in.readString();
        appSectionId = in.readString();
        iconColor = in.readString();
        status = in.readInt();
        mPageType = in.readInt();
        mNavigateHide = in.readByte() != 0;
        urlTemplate = in.readString();
        createType = in.readInt();
        appId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; it builds each instance through the protected
     * Parcel constructor.
     */
    public static final Creator<AppWorkSheet> CREATOR = new Creator<AppWorkSheet>() {
        @Override
        public AppWorkSheet createFromParcel(Parcel in) {
            return new AppWorkSheet(in);
        }

        @Override
        public AppWorkSheet[] newArray(int size) {
            return new AppWorkSheet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout; keep it in step with the protected Parcel constructor
        // when fields are added.
        dest.writeString(workSheetId);
        dest.writeString(workSheetName);
        dest.writeString(icon);
        dest.writeString(iconUrl);
        dest.writeString(appSectionId);
        dest.writeString(iconColor);
        dest.writeInt(status);
        dest.writeInt(mPageType);
        dest.writeByte(mNavigateHide ? (byte) 1 : (byte) 0);
        dest.writeString(urlTemplate);
        dest.writeInt(createType);
        dest.writeString(appId);
    }
}
