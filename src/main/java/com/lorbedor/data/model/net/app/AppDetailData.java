/*
 * Models one app's detail as parsed by Gson from JSON and passed between Android components as a
 * Parcel. Raw fields keep API values, while getters derive display values. Colors pass through
 * MDBeanColorUtils to gain transparency, and the Api* getters return the stored strings. The int
 * time zone is formatted by AppTimeZoneUtils, and lock, expiry and always-show answers are
 * computed from permissionType and the status flags. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, so all three must change together.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.util.AppTimeZoneUtils;
import com.lorbedor.data.util.MDBeanColorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AppDetailData implements Parcelable {

    @SerializedName("projectId")
    public String projectId;

    @SerializedName("id")
    public String appId;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("appSections")
    public ArrayList<AppSection> appSections;

    @SerializedName("iconColor")
    private String iconColor;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("isMarked")
    public boolean isMarked;

    @SerializedName("permissionType")
    public int permissionType;

    @SerializedName("description")
    public String description;

    @SerializedName("endTime")
    public boolean endTime;

    @SerializedName("isLock")
    public boolean isLock;

    // 0是已过期 false 1是未过期 true
    @SerializedName("isGoodsStatus")
    public boolean isGoodsStatus = true;

    @SerializedName("appNaviStyle")
    public int mShowMode = 0;

    /**
     * 是否为置顶
     */
    @SerializedName("fixed")
    public boolean fixed;

    /**
     * 置顶备注
     */
    @SerializedName("fixRemark")
    public String fixRemark;

    /**
     * 置顶人
     */
    @SerializedName("fixAccount")
    public Contact fixAccount;

    // 启用应用显示隐藏
    @SerializedName("appDisplay")
    public boolean appDisplayHide;

    // 明亮色
    @SerializedName("lightColor")
    public String lightColor;

    @SerializedName("navColor")
    private String navColor;

    // 隐藏导航
    @SerializedName("viewHideNavi")
    public boolean mViewHideNavi;
    // 应用导航显示类型
    @SerializedName("appNaviDisplayType")
    public int mAppNaviDisplayType;

    @SerializedName("gridDisplayMode")
    public int mGridDisplayMode;

    @SerializedName("urlTemplate")
    public String urlTemplate;

    @SerializedName("createType")//应用创建类型
    public int createType;

    @SerializedName("selectedDebugRoleNames")//选择的角色
    public List<String> mSelectedDebugRoleNames;
    /**
     * Starts as an empty list, but Gson, setLangInfos or a Parcel holding a null list can replace
     * it with null, which is why getNewLangInfo checks for null first.
     */
    @SerializedName("langInfos")
    private List<LangInfo> mLangInfos = new ArrayList<>();
    /**
     * Raw int from the API; it is converted only when getTimeZone formats it, and the Parcel
     * carries the int unchanged.
     */
    @SerializedName("timeZone")
    private int timeZone;
    @SerializedName("appNavItemIds") // APP导航条目id
    private ArrayList<String> appNavItemIds;
    /**
     * Starts empty so a fresh instance returns a list, but a null list read from a Parcel or
     * passed to the setter replaces it with null.
     */
    @SerializedName("offlineItemIds")
    private ArrayList<String> offlineItemIds = new ArrayList<>();
    @SerializedName("originalLang") // 原语言
    private String originalLang;

    /**
     * Formats the stored int on every call through the AppTimeZoneUtils singleton; the field
     * itself is never rewritten.
     */
    public String getTimeZone() {
        return AppTimeZoneUtils.getInstance().getTimeZoneFormatString(timeZone);
    }

    /**
     * Returns the first entry in list order that matches either test: its langCode equals code, or
     * its numeric lang equals languageType. Both tests run per entry, so an earlier entry matching
     * only the type beats a later one matching the code. Example: entries [{lang 1, code "a"},
     * {lang 2, code "b"}] with code "b" and type 1 return the first entry. Returns null for a null
     * list, an empty list or no match.
     */
    public LangInfo getNewLangInfo(String code, int languageType) {
        if (mLangInfos != null) {
            for (LangInfo langInfo : mLangInfos) {
                // equals is called on the entry's own code, so a null code argument never matches
                // here, and an entry with an empty code can still match by type.
                if (!TextUtils.isEmpty(langInfo.getLangCode()) && langInfo.getLangCode().equals(code))
                    return langInfo;
                else if (langInfo.lang == languageType)
                    return langInfo;
            }
        }
        return null;
    }

    //包含透明度的
    public String getNavColor() {
        // When navColor is empty or null, it falls back to the icon color, so both branches return
        // a value converted by MDBeanColorUtils.
        return !TextUtils.isEmpty(navColor) ? MDBeanColorUtils.getInstance().getAlphaHexString(navColor) : getIconColor();
    }

    public String getApiNavColor() {
        // Raw counterpart of getNavColor, meant for values sent back to the API: the stored
        // navColor, else the stored iconColor, with no alpha conversion.
        return !TextUtils.isEmpty(navColor) ? navColor : getApiIconColor();
    }

    public String getThemeColor() {
        // The theme color is simply the icon color, transparency included.
        return getIconColor();
    }

    //包含透明度的
    public String getIconColor() {
        // Unlike getNavColor, there is no empty check; iconColor goes to MDBeanColorUtils exactly
        // as stored.
        return MDBeanColorUtils.getInstance().getAlphaHexString(iconColor);
    }

    public String getApiIconColor() {
        return iconColor;
    }

    public boolean isExpire() {
        // Expired exactly when isGoodsStatus is false.
        return !isGoodsStatus;
    }

    // 权限类型为300时不视为锁定
    public boolean isLock() {
        // The raw flag alone is not enough. Example: isLock true with permissionType LOCKBUTCANDO
        // gives false, while isLock true with any other type gives true.
        return isLock && permissionType != HomeApp.PermissionType.LOCKBUTCANDO;
    }

    /**
     * 是否总是要显示数据
     */
    public boolean isMemberAlwaysShow() {
        int type = permissionType;

        // Six permission types count here, LOCKBUTCANDO among them, so a user of that type is both
        // not locked and always shown data.
        return type == HomeApp.PermissionType.OWNER
                || type == HomeApp.PermissionType.ADMIN
                || type == HomeApp.PermissionType.DEVELOPER
                || type == HomeApp.PermissionType.OPERATOR
                || type == HomeApp.PermissionType.DEVELOPERANDOPERATOR
                || type == HomeApp.PermissionType.LOCKBUTCANDO;
    }

    public ArrayList<String> getAppNavItemIds() {
        // Returns the held list itself, not a copy, so a caller that changes it changes this
        // object; it may also be null.
        return appNavItemIds;
    }

    public List<LangInfo> getLangInfos() {
        return mLangInfos;
    }

    public ArrayList<String> getOfflineItemIds() {
        return offlineItemIds;
    }

    public String getOriginalLang() {
        return originalLang;
    }

    public void setIconColor(String color) {
        this.iconColor = color;
    }

    public void setNavColor(String navColor) {
        this.navColor = navColor;
    }

    /**
     * Accepts null, which getNewLangInfo tolerates but which getLangInfos then passes on to
     * callers.
     */
    public void setLangInfos(List<LangInfo> langInfos) {
        mLangInfos = langInfos;
    }

    public void setOfflineItemIds(ArrayList<String> offlineItemIds) {
        this.offlineItemIds = offlineItemIds;
    }

    public void setOriginalLang(String originalLang) {
        this.originalLang = originalLang;
    }

    /**
     * These source-retention annotations serve only as named groups of int constants; the
     * constants are plain ints, and no shown code here checks a field against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberStatus {
        int Open = 1; // 开启
        int Closed = 2; // 关闭
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppNavStyle {
        int List = 0;
        int Grad = 1;
        int BottomGuide = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UnfoldMode {
        int AllUnfild = 0;
        int AllShrink = 1;
        int OneUnFild = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GridMode {
        int NineGrid = 0;
        int SixteenGrid = 1;
    }

    /**
     * True only when the list is non-null, non-empty and its first section has a non-empty name;
     * later sections are never looked at, so a list whose first section is unnamed counts as
     * having no sections.
     */
    public boolean hasSections() {
        return !(appSections == null || appSections.size() <= 0 || TextUtils.isEmpty(appSections.get(0).name));
    }

    /**
     * for Parcelable
     */

    protected AppDetailData(Parcel in) {
        // Reads in exactly writeToParcel's order; each boolean comes back from one byte, with any
        // nonzero byte meaning true.
        projectId = in.readString();
        appId = in.readString();
        name = in.readString();
        icon = in.readString();
        iconColor = in.readString();
        iconUrl = in.readString();
        description = in.readString();
        isMarked = in.readByte() != 0;
        permissionType = in.readInt();
        appSections = in.createTypedArrayList(AppSection.CREATOR);
        endTime = in.readByte() != 0;
        isLock = in.readByte() != 0;
        isGoodsStatus = in.readByte() != 0;
        mShowMode = in.readInt();
        fixed = in.readByte() != 0;
        fixRemark = in.readString();
        // Contact's class loader is passed so the nested Parcelable's class can be resolved while
        // reading.
        fixAccount = in.readParcelable(Contact.class.getClassLoader());
        appDisplayHide = in.readByte() != 0;
        lightColor = in.readString();
        navColor = in.readString();
        mViewHideNavi = in.readByte() != 0;
        mAppNaviDisplayType = in.readInt();
        mGridDisplayMode = in.readInt();
        urlTemplate = in.readString();
        createType = in.readInt();
        mSelectedDebugRoleNames = in.createStringArrayList();
        // A list written as null comes back as null here, replacing the empty list set at the
        // field's declaration.
        mLangInfos = in.createTypedArrayList(LangInfo.CREATOR);
        timeZone = in.readInt();
        appNavItemIds = in.createStringArrayList();
        offlineItemIds = in.createStringArrayList();
        originalLang = in.readString();
    }

    public AppDetailData() {
    }

    /**
     * Repeats the constructor's reads to refill an existing instance, so it must stay in step with
     * both the constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        projectId = in.readString();
        appId = in.readString();
        name = in.readString();
        icon = in.readString();
        iconColor = in.readString();
        iconUrl = in.readString();
        description = in.readString();
        isMarked = in.readByte() != 0;
        permissionType = in.readInt();
        appSections = in.createTypedArrayList(AppSection.CREATOR);
        endTime = in.readByte() != 0;
        isLock = in.readByte() != 0;
        isGoodsStatus = in.readByte() != 0;
        mShowMode = in.readInt();
        fixed = in.readByte() != 0;
        fixRemark = in.readString();
        fixAccount = in.readParcelable(Contact.class.getClassLoader());
        appDisplayHide = in.readByte() != 0;
        lightColor = in.readString();
        navColor = in.readString();
        mViewHideNavi = in.readByte() != 0;
        mAppNaviDisplayType = in.readInt();
        mGridDisplayMode = in.readInt();
        urlTemplate = in.readString();
        createType = in.readInt();
        mSelectedDebugRoleNames = in.createStringArrayList();
        mLangInfos = in.createTypedArrayList(LangInfo.CREATOR);
        timeZone = in.readInt();
        appNavItemIds = in.createStringArrayList();
        offlineItemIds = in.createStringArrayList();
        originalLang = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the Parcel layout; the constructor and readFromParcel read the
        // same sequence, so add or move a field in all three places at once.
        dest.writeString(projectId);
        dest.writeString(appId);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(iconColor);
        dest.writeString(iconUrl);
        dest.writeString(description);
        // Booleans are written as a single byte, 1 or 0, to match the readByte() != 0 reads.
        dest.writeByte(isMarked ? (byte) 1 : (byte) 0);
        dest.writeInt(permissionType);
        dest.writeTypedList(appSections);
        dest.writeByte(endTime ? (byte) 1 : (byte) 0);
        dest.writeByte(isLock ? (byte) 1 : (byte) 0);
        dest.writeByte(isGoodsStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(mShowMode);
        dest.writeByte(fixed ? (byte) 1 : (byte) 0);
        dest.writeString(fixRemark);
        // flags are handed on to the nested Contact so it writes with the same context.
        dest.writeParcelable(fixAccount, flags);
        dest.writeByte(appDisplayHide ? (byte) 1 : (byte) 0);
        dest.writeString(lightColor);
        dest.writeString(navColor);
        dest.writeByte(mViewHideNavi ? (byte) 1 : (byte) 0);
        dest.writeInt(mAppNaviDisplayType);
        dest.writeInt(mGridDisplayMode);
        dest.writeString(urlTemplate);
        dest.writeInt(createType);
        dest.writeStringList(mSelectedDebugRoleNames);
        dest.writeTypedList(mLangInfos);
        dest.writeInt(timeZone);
        dest.writeStringList(appNavItemIds);
        dest.writeStringList(offlineItemIds);
        dest.writeString(originalLang);
    }

    /**
     * Parcelable requires this static CREATOR; it builds each instance through the protected
     * Parcel constructor.
     */
    public static final Creator<AppDetailData> CREATOR = new Creator<AppDetailData>() {
        @Override
        public AppDetailData createFromParcel(Parcel in) {
            return new AppDetailData(in);
        }

        @Override
        public AppDetailData[] newArray(int size) {
            return new AppDetailData[size];
        }
    };
}
