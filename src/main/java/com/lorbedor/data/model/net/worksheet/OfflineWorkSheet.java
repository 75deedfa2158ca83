/*
 * Holds one worksheet's summary and its app display attributes in a model that Gson can map, that
 * is stored in the local database, and that passes between Android components as a Parcelable. The
 * bulky worksheet detail is kept as a JSON string. The first getWorkSheetDetail call turns it into
 * a WorkSheetDetail object and resets the defaults of controls of type 40. The Parcel constructor,
 * readFromParcel and writeToParcel must keep the same field order. The mParsed flag is parcelled
 * along with the parsed detail, so a receiving copy does not parse the JSON again.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.base.BaseDbModel;
import com.lorbedor.data.util.MDBeanColorUtils;
import com.mylibs.assist.L;

/**
 * Equality rests on worksheetId (see equals). The detail JSON, its parsed form and mParsed live in
 * the object but are not among the columns the table adapter binds.
 */
public class OfflineWorkSheet extends BaseDbModel implements Parcelable {

    /**
     * Display form of appIconColor as produced by MDBeanColorUtils' getAlphaHexString, while
     * getAppIconColor returns the raw stored value.
     */
    public String getAppIconColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(appIconColor);
    }

    @SerializedName("worksheetId")
    private String worksheetId;

    @SerializedName("worksheetName")
    private String worksheetName;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("appId")
    private String appId;

    @SerializedName("appName")
    private String appName;

    @SerializedName("appIconColor")
    private String appIconColor;

    @SerializedName("appIcon")
    private String appIcon;

    @SerializedName("appNavColor")
    private String appNavColor;

    @SerializedName("appLightColor")
    private String appLightColor;

    @SerializedName("dataCount")
    private String dataCount;

    /**
     * Starts as true for objects built through the no-arg constructor, but a database row whose
     * enabled column is null or missing loads as false (see the table adapter's loadFromCursor).
     */
    @SerializedName("enabled")
    private boolean enabled = true;

    @SerializedName("updateTime")
    private String updateTime;

    /**
     * Raw detail JSON, which getWorkSheetDetail parses.
     */
    private String workSheetDetailJson;

    @SerializedName("companyId")
    private String companyId;

    /**
     * Holds the result of parsing workSheetDetailJson, or a value given through setWorkSheetDetail
     * or read from a parcel.
     */
    private WorkSheetDetail workSheetDetail;

    /**
     * Set once parsing has been attempted, whether or not it succeeded, so getWorkSheetDetail
     * parses at most once per object.
     */
    private boolean mParsed;

    public String getAppNavColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(appNavColor);
    }

    public String getAppLightColorShow() {
        return MDBeanColorUtils.getInstance().getAlphaHexString(appLightColor);
    }

    public static final Creator<OfflineWorkSheet> CREATOR = new Creator<OfflineWorkSheet>() {
        @Override
        public OfflineWorkSheet createFromParcel(Parcel in) {
            return new OfflineWorkSheet(in);
        }

        @Override
        public OfflineWorkSheet[] newArray(int size) {
            return new OfflineWorkSheet[size];
        }
    };

    /**
     * Returns the cached detail, parsing workSheetDetailJson on the first call that finds it
     * non-empty. With null or empty JSON it returns whatever workSheetDetail already holds,
     * possibly null.
     */
    public WorkSheetDetail getWorkSheetDetail() {
        if (!mParsed && !TextUtils.isEmpty(workSheetDetailJson)) {
            // Set before parsing, so JSON that throws is not retried on later calls. The exception
            // is printed, and the method returns whatever workSheetDetail held when the exception
            // was thrown.
            mParsed = true;
            try {
                long start = System.currentTimeMillis();
                workSheetDetail = new Gson().fromJson(getWorkSheetDetailJson(), WorkSheetDetail.class);
                if (workSheetDetail != null) {
                    // The template or its control list may be absent from the JSON, and then no
                    // control is touched.
                    if (workSheetDetail.template != null && workSheetDetail.template.mControls != null) {
                        for (WorksheetTemplateControl worksheetTemplateControl : workSheetDetail.template.mControls) {
                            // reset the default value of type 40 controls to 0
                            if (worksheetTemplateControl.mType == 40) {
                                if (!TextUtils.isEmpty(worksheetTemplateControl.strDefault)) {
                                    // Only the first character is replaced, so "1abc" becomes
                                    // "0abc" and a one-character default "5" becomes "0". Null or
                                    // empty defaults stay as they are.
                                    worksheetTemplateControl.strDefault = "0" + worksheetTemplateControl.strDefault.substring(1);
                                }
                                // Cleared whether or not strDefault was set.
                                worksheetTemplateControl.mEnumDefault = 0;
                            }
                        }
                    }
                }
                // Logs the milliseconds spent parsing and adjusting the controls.
                L.d("解析时间1:" + (System.currentTimeMillis() - start));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return workSheetDetail;
    }

    public OfflineWorkSheet() {
    }

    /**
     * Reads the superclass state first, then these fields in exactly the order writeToParcel
     * writes them. A new field must go at the same position here, in writeToParcel and in
     * readFromParcel.
     */
    protected OfflineWorkSheet(Parcel in) {
        super(in);
        worksheetId = in.readString();
        worksheetName = in.readString();
        iconUrl = in.readString();
        appId = in.readString();
        appName = in.readString();
        appIconColor = in.readString();
        appIcon = in.readString();
        appNavColor = in.readString();
        appLightColor = in.readString();
        dataCount = in.readString();
        enabled = in.readByte() != 0;
        updateTime = in.readString();
        workSheetDetailJson = in.readString();
        companyId = in.readString();
        // The parsed detail is parcelled too, so a receiver gets it without re-parsing the JSON.
        workSheetDetail = in.readParcelable(WorkSheetDetail.class.getClassLoader());
        mParsed = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects also count as equal when their worksheetId values match, and
        // TextUtils.equals treats two null ids as equal.
        return super.equals(obj) || (obj instanceof OfflineWorkSheet && TextUtils.equals(worksheetId, ((OfflineWorkSheet) obj).worksheetId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(worksheetId);
        dest.writeString(worksheetName);
        dest.writeString(iconUrl);
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(appIconColor);
        dest.writeString(appIcon);
        dest.writeString(appNavColor);
        dest.writeString(appLightColor);
        dest.writeString(dataCount);
        // Each boolean travels as one byte, 1 or 0, and is decoded with "!= 0".
        dest.writeByte(enabled ? (byte) 1 : 0);
        dest.writeString(updateTime);
        dest.writeString(workSheetDetailJson);
        dest.writeString(companyId);
        dest.writeParcelable(workSheetDetail, flags);
        dest.writeByte(mParsed ? (byte) 1 : 0);
    }

    /**
     * Refills this class's fields from a parcel in the same order writeToParcel writes them.
     */
    public void readFromParcel(Parcel source) {
        worksheetId = source.readString();
        worksheetName = source.readString();
        iconUrl = source.readString();
        appId = source.readString();
        appName = source.readString();
        appIconColor = source.readString();
        appIcon = source.readString();
        appNavColor = source.readString();
        appLightColor = source.readString();
        dataCount = source.readString();
        enabled = source.readByte() != 0;
        updateTime = source.readString();
        workSheetDetailJson = source.readString();
        companyId = source.readString();
        workSheetDetail = source.readParcelable(WorkSheetDetail.class.getClassLoader());
        mParsed = source.readByte() != 0;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppIconColor() {
        return appIconColor;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppLightColor() {
        return appLightColor;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppNavColor() {
        return appNavColor;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDataCount() {
        return dataCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorkSheetDetailJson() {
        return workSheetDetailJson;
    }

    public String getWorksheetId() {
        return worksheetId;
    }

    public String getWorksheetName() {
        return worksheetName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppIconColor(String appIconColor) {
        this.appIconColor = appIconColor;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppLightColor(String appLightColor) {
        this.appLightColor = appLightColor;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppNavColor(String appNavColor) {
        this.appNavColor = appNavColor;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the detail directly and leaves mParsed unchanged. A later getWorkSheetDetail call can
     * therefore still replace this value by parsing non-empty JSON.
     */
    public void setWorkSheetDetail(WorkSheetDetail workSheetDetail) {
        this.workSheetDetail = workSheetDetail;
    }

    /**
     * Setting new JSON after a parse does not clear mParsed, so getWorkSheetDetail keeps returning
     * the earlier result.
     */
    public void setWorkSheetDetailJson(String workSheetDetailJson) {
        this.workSheetDetailJson = workSheetDetailJson;
    }

    public void setWorksheetId(String worksheetId) {
        this.worksheetId = worksheetId;
    }

    public void setWorksheetName(String worksheetName) {
        this.worksheetName = worksheetName;
    }
}
