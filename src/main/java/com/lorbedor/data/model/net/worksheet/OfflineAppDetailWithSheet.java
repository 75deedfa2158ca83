/*
 * Holds one app's offline description as Gson parses it from the annotated keys: its id, name,
 * icon, three color strings and its list of offline worksheets. The object can also be passed
 * between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel handle the same six strings and the typed sheet list in the same order, so any
 * new field has to go into all three at the same position. The expand flag lives only in memory
 * and is not part of the parcel.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.util.MDBeanColorUtils;

import java.util.ArrayList;

public class OfflineAppDetailWithSheet implements Parcelable {

    @SerializedName("appId")
    private String mAppId;
    @SerializedName("appName")
    private String mAppName;
    @SerializedName("appIcon")
    private String mAppIcon;
    @SerializedName("iconColor")
    private String iconColor;
    @SerializedName("appNavColor")
    private String appNavColor;
    @SerializedName("appLightColor")
    private String appLightColor;
    @SerializedName("sheets")
    private ArrayList<OfflineWorkSheet> sheets;
    /**
     * UI-only expand state. Because it is not parcelled, an instance rebuilt from a Parcel runs
     * this initializer again and comes back expanded, whatever the sender had.
     */
    private boolean isExpand = true;

    /**
     * The *Show getters pass the raw stored color to the shared color utility singleton and return
     * its result. The plain getters and the parcel keep the raw value.
     */
    public String getIconColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(iconColor);
    }

    public String getAppNavColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(appNavColor);
    }

    public String getAppLightColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(appLightColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAppId);
        dest.writeString(this.mAppName);
        dest.writeString(this.mAppIcon);
        dest.writeString(this.iconColor);
        dest.writeString(this.appNavColor);
        dest.writeString(this.appLightColor);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing sheets list survives the round trip as null rather than as an empty list.
        dest.writeTypedList(this.sheets);
    }

    /**
     * Fills an existing instance from a Parcel. The reads must match writeToParcel's order
     * exactly, because Parcel values carry no names.
     */
    public void readFromParcel(Parcel source) {
        this.mAppId = source.readString();
        this.mAppName = source.readString();
        this.mAppIcon = source.readString();
        this.iconColor = source.readString();
        this.appNavColor = source.readString();
        this.appLightColor = source.readString();
        this.sheets = source.createTypedArrayList(OfflineWorkSheet.CREATOR);
    }

    public OfflineAppDetailWithSheet() {
    }

    protected OfflineAppDetailWithSheet(Parcel in) {
        this.mAppId = in.readString();
        this.mAppName = in.readString();
        this.mAppIcon = in.readString();
        this.iconColor = in.readString();
        this.appNavColor = in.readString();
        this.appLightColor = in.readString();
        this.sheets = in.createTypedArrayList(OfflineWorkSheet.CREATOR);
    }

    public static final Creator<OfflineAppDetailWithSheet> CREATOR = new Creator<OfflineAppDetailWithSheet>() {
        @Override
        public OfflineAppDetailWithSheet createFromParcel(Parcel source) {
            return new OfflineAppDetailWithSheet(source);
        }

        @Override
        public OfflineAppDetailWithSheet[] newArray(int size) {
            return new OfflineAppDetailWithSheet[size];
        }
    };

    public String getAppIcon() {
        return mAppIcon;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppLightColor() {
        return appLightColor;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppNavColor() {
        return appNavColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public ArrayList<OfflineWorkSheet> getSheets() {
        return sheets;
    }

    /**
     * These m-prefixed accessors read and write the same fields as getAppIcon, getAppId and
     * getAppName and their setters.
     */
    public String getmAppIcon() {
        return mAppIcon;
    }

    public String getmAppId() {
        return mAppId;
    }

    public String getmAppName() {
        return mAppName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAppIcon(String appIcon) {
        mAppIcon = appIcon;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setAppLightColor(String appLightColor) {
        this.appLightColor = appLightColor;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setAppNavColor(String appNavColor) {
        this.appNavColor = appNavColor;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setSheets(ArrayList<OfflineWorkSheet> sheets) {
        this.sheets = sheets;
    }

    public void setmAppIcon(String mAppIcon) {
        this.mAppIcon = mAppIcon;
    }

    public void setmAppId(String mAppId) {
        this.mAppId = mAppId;
    }

    public void setmAppName(String mAppName) {
        this.mAppName = mAppName;
    }
}
