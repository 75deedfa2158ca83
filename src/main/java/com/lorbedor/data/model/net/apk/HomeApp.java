/*
 * Holds one app entry for the home screen, filled by Gson from JSON, saved through the DBFlow
 * BaseModel base class, and passed between Android components as a Parcelable. Colour getters
 * store raw strings and run them through MDBeanColorUtils each time they are read, and navigation
 * and theme colour fall back to the icon colour. Two entries are equal when their appId strings
 * match, and hashCode is based on the same field. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order, or every later field is read from the wrong bytes.
 */
package com.lorbedor.data.model.net.apk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.workflow.WorkFlowProcess;
import com.lorbedor.data.util.MDBeanColorUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class HomeApp extends BaseModel implements Parcelable
{
    /**
     * Gson fills this from either an "id" or an "appId" key. It is also the key that equals and
     * hashCode use to compare entries.
     */
    @SerializedName(alternate = "appId", value = "id")
    public String appId;

    /**
     * These annotations use source retention, so they exist only at compile time. Any int can
     * still be stored at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeAppType
    {
        int Marked = 1;
        int NormalProject = 2;
        int Alone = 3;
        int External = 4;
        int Expire = 5;
    }

    public int mHomeAppType;

    @SerializedName(alternate = {"appName"}, value = "name")
    public String name;
    @SerializedName(value = "icon")
    public String icon;

    /**
     * Gson accepts "iconColor" or "color" for this field. The raw string is kept as it arrives,
     * and the setter stores it unchanged; conversion happens only when getIconColor reads it.
     */
    @SerializedName(alternate = {"color"}, value = "iconColor")
    private String iconColor;
    @SerializedName("navColor")
    private String navColor;
    @SerializedName("lightColor")
    public String lightColor;

    /**
     * The value is converted on every call, not when it is set. getNavColor's fallback and
     * getThemeColor both go through this method, so all three apply the same conversion.
     */
    public String getIconColor()
    {
        return MDBeanColorUtils.getInstance().getAlphaHexString(iconColor);
    }

    public void setIconColor(String iconColor)
    {
        this.iconColor = iconColor;
    }

    // Falls back to the icon color when no navigation color is set
    public String getNavColor()
    {
        // TextUtils.isEmpty treats null and "" the same way, so either one falls back to the icon
        // colour. Only a non-empty navColor is converted on its own.
        return !TextUtils.isEmpty(navColor) ? MDBeanColorUtils.getInstance().getAlphaHexString(navColor) : getIconColor();
    }

    public void setNavColor(String navColor)
    {
        this.navColor = navColor;
    }

    public String getThemeColor()
    {
        return getIconColor();
    }

    @SerializedName(value = "iconUrl")
    public String iconUrl;
    @SerializedName(value = "isMarked")
    public boolean isMarked;
    @SerializedName(value = "permissionType")
    public int permissionType;
    public String projectName;
    @SerializedName(value = "describe")
    public String describe;
    @SerializedName(value = "isNew")
    public boolean isNew;
    @SerializedName(value = "isGoods")
    public boolean isGoods;
    /**
     * Defaults to true, so an entry made with the no-arg constructor, or parsed from JSON that
     * lacks this key, does not count as expired until the key sets it to false.
     */
    @SerializedName(value = "isGoodsStatus")
    public boolean isGoodsStatus = true;

    /**
     * Expiry is the inverse of isGoodsStatus, so isGoodsStatus false means isExpire returns true.
     */
    public boolean isExpire()
    {
        return !isGoodsStatus;
    }

    @SerializedName("hasOfflineItem")
    private boolean hasOfflineItem;

    public boolean isHasOfflineItem()
    {
        return hasOfflineItem;
    }

    public void setHasOfflineItem(boolean hasOfflineItem)
    {
        this.hasOfflineItem = hasOfflineItem;
    }

    /**
     * -1 is the starting value before anything is assigned. It is parcelled like every other
     * field, so it survives being passed between components.
     */
    public int mProcessType = -1;

    private String appNmae;

    @SerializedName(value = "endTime")
    public boolean endTime;
    @SerializedName(value = "isLock")
    public boolean isLock;
    @SerializedName(value = "appDisplay")
    public boolean appDisplayHide;
    @SerializedName(value = "goodsId")
    public boolean goodsId;
    @SerializedName(value = "distributeId")
    public boolean distributeId;

    public boolean isSelected;

    @SerializedName(value = "projectId")
    public String projectId;

    @SerializedName(value = "urlTemplate")
    public String urlTemplate;

    @SerializedName(value = "createType")
    public int createType;

    @Override
    public String toString()
    {
        return "HomeApp{" +
                "projectId='" + projectId + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeAppCreateType
    {
        int Normal = 0;
        int Link = 1;
    }

    @SerializedName(value = "itemId")
    public String mItemId;

    @SerializedName(value = "itemName")
    public String mItemName;

    @SerializedName(value = "type")
    public int mType;

    @SerializedName(value = "itemUrl")
    public String mItemUrl;

    @SerializedName(value = "sectionId")
    public String mSectionId;

    @SerializedName("appNaviStyle")
    public int mShowMode;

    private int itemType;

    @SerializedName("fixed")
    public boolean fixed;

    @SerializedName("fixRemark")
    public String fixRemark;

    @SerializedName("groupIds")
    public ArrayList<String> groupIds;

    @SerializedName("isExternal")
    public boolean isExternal;

    public WorkFlowProcess mSelectedProcess;

    /**
     * The stored lock flag counts only when the permission is not LOCKBUTCANDO. For example,
     * isLock true with permissionType 300 returns false, and isLock true with permissionType 100
     * returns true.
     */
    public boolean isLock()
    {
        return isLock && permissionType != PermissionType.LOCKBUTCANDO;
    }

    /**
     * In this class only LOCKBUTCANDO is checked, and only by isLock(). The other values are
     * stored in permissionType but not interpreted here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionType
    {
        int CUSTOM = 0;
        int DEVELOPER = 1;
        int OPERATOR = 2;
        int DEVELOPERANDOPERATOR = 3;
        int READ = 10;
        int MEMBER = 50;
        int ADMIN = 100;
        int OWNER = 200;//负责人
        int LOCKBUTCANDO = 300;//锁定
    }

    /**
     * Sets only appId. The result is equal to any other HomeApp that has the same id, so it can
     * serve as a lookup key in collections.
     */
    public HomeApp(String appId)
    {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Returns true when the inherited equality holds, or when the other object is a HomeApp
        // whose appId matches by TextUtils.equals. That check also treats two null appIds as
        // equal.
        return super.equals(obj) || (obj instanceof HomeApp && TextUtils.equals(appId, ((HomeApp) obj).appId));
    }

    @Override
    public int hashCode()
    {
        // A null appId hashes to 0, so two entries with null appIds, which equals treats as equal,
        // get the same hash.
        return appId == null ? 0 : appId.hashCode();
    }

    @Override
    public void load()
    {
        super.load();
    }

    /**
     * Every field keeps its declared default, so isGoodsStatus starts true and mProcessType starts
     * -1.
     */
    public HomeApp()
    {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on only one side shifts every value that follows.
     */
    protected HomeApp(Parcel in)
    {
        projectId = in.readString();
        appId = in.readString();
        name = in.readString();
        icon = in.readString();
        iconColor = in.readString();
        iconUrl = in.readString();
        // Booleans are sent as a single byte, 1 or 0. Any non-zero byte reads back as true.
        isMarked = in.readByte() != 0;
        permissionType = in.readInt();
        projectName = in.readString();
        describe = in.readString();
        isNew = in.readByte() != 0;
        isGoods = in.readByte() != 0;
        isGoodsStatus = in.readByte() != 0;
        endTime = in.readByte() != 0;
        isLock = in.readByte() != 0;
        goodsId = in.readByte() != 0;
        distributeId = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        mShowMode = in.readInt();
        fixed = in.readByte() != 0;
        fixRemark = in.readString();
        appDisplayHide = in.readByte() != 0;
        // createStringArrayList returns null when a null list was written, so a missing groupIds
        // stays null after the round trip.
        groupIds = in.createStringArrayList();
        isExternal = in.readByte() != 0;
        navColor = in.readString();
        lightColor = in.readString();
        urlTemplate = in.readString();
        createType = in.readInt();
        mItemId = in.readString();
        mItemName = in.readString();
        mType = in.readInt();
        mItemUrl = in.readString();
        mSectionId = in.readString();
        mProcessType = in.readInt();
        itemType = in.readInt();
        appNmae = in.readString();
        // The WorkFlowProcess class loader is passed so the nested object can be rebuilt. If null
        // was written, this reads back as null.
        mSelectedProcess = in.readParcelable(WorkFlowProcess.class.getClassLoader());
        mHomeAppType = in.readInt();
        hasOfflineItem = in.readByte() != 0;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order must match the Parcel constructor field for field.
        dest.writeString(projectId);
        dest.writeString(appId);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(iconColor);
        dest.writeString(iconUrl);
        dest.writeByte(isMarked ? (byte) 1 : (byte) 0);
        dest.writeInt(permissionType);
        dest.writeString(projectName);
        dest.writeString(describe);
        dest.writeByte(isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(isGoods ? (byte) 1 : (byte) 0);
        dest.writeByte(isGoodsStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(endTime ? (byte) 1 : (byte) 0);
        dest.writeByte(isLock ? (byte) 1 : (byte) 0);
        dest.writeByte(goodsId ? (byte) 1 : (byte) 0);
        dest.writeByte(distributeId ? (byte) 1 : (byte) 0);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(mShowMode);
        dest.writeByte(fixed ? (byte) 1 : (byte) 0);
        dest.writeString(fixRemark);
        dest.writeByte(appDisplayHide ? (byte) 1 : (byte) 0);
        dest.writeStringList(groupIds);
        dest.writeByte(isExternal ? (byte) 1 : (byte) 0);
        dest.writeString(navColor);
        dest.writeString(lightColor);
        dest.writeString(urlTemplate);
        dest.writeInt(createType);
        dest.writeString(mItemId);
        dest.writeString(mItemName);
        dest.writeInt(mType);
        dest.writeString(mItemUrl);
        dest.writeString(mSectionId);
        dest.writeInt(mProcessType);
        dest.writeInt(itemType);
        dest.writeString(appNmae);
        // writeParcelable also accepts a null mSelectedProcess, which the constructor's
        // readParcelable reads back as null.
        dest.writeParcelable(mSelectedProcess, flags);
        dest.writeInt(mHomeAppType);
        dest.writeByte(hasOfflineItem ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this creator to rebuild HomeApp instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<HomeApp> CREATOR = new Parcelable.Creator<HomeApp>()
    {
        @Override
        public HomeApp createFromParcel(Parcel source)
        {
            return new HomeApp(source);
        }

        @Override
        public HomeApp[] newArray(int size)
        {
            return new HomeApp[size];
        }
    };

    public String getAppNmae()
    {
        return appNmae;
    }

    public int getItemType()
    {
        return itemType;
    }

    public void setAppNmae(String appNmae)
    {
        this.appNmae = appNmae;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }
}
