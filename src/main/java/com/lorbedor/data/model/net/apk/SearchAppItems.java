/*
 * Holds one raw search result item as Gson parses it. It can be converted into a HomeApp or an
 * AppWorkSheet, depending on how the caller uses the results. The item-type and create-type
 * accessors box and unbox the stored ints, and the converters copy a subset of fields into a new
 * target object on each call. Parcelling writes and reads nine fields in one fixed order.
 */
package com.lorbedor.data.model.net.apk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.app.AppWorkSheet;

public class SearchAppItems implements Parcelable
{
    @SerializedName("appId")
    private String mAppId;

    /**
     * appName and name come from two separate keys. convertToHomeApp copies both, while
     * convertToAppWorkSheet uses only name.
     */
    @SerializedName("appName")
    private String mAppName;

    @SerializedName("name")
    private String mName;

    @SerializedName("iconUrl")
    private String mIconUrl;

    @SerializedName("color")
    private String mColor;

    @SerializedName("itemType")
    private int mItemType;

    @SerializedName("itemId")
    private String mItemId;

    @SerializedName("createType")
    private int mCreateType;

    @SerializedName(value = "sectionId")
    private String sectionId;

    /**
     * The stored int is boxed on return, so this getter never returns null.
     */
    public Integer getItemType()
    {
        return mItemType;
    }

    /**
     * The argument is unboxed when stored, so passing null throws a NullPointerException.
     */
    public void setItemType(Integer itemType)
    {
        this.mItemType = itemType;
    }

    public Integer getCreateType()
    {
        return mCreateType;
    }

    public void setCreateType(Integer createType)
    {
        this.mCreateType = createType;
    }

    /**
     * Builds a new HomeApp from the no-arg constructor, so fields not copied here keep their
     * defaults, such as isGoodsStatus true and mProcessType -1.
     */
    public HomeApp convertToHomeApp()
    {
        HomeApp homeApp = new HomeApp();
        homeApp.setAppNmae(getAppName());
        homeApp.name = getName();
        homeApp.appId = getAppId();
        homeApp.iconUrl = getIconUrl();
        // The raw colour is stored through setIconColor. It is converted only when
        // HomeApp.getIconColor reads it later.
        homeApp.setIconColor(getColor());
        homeApp.setItemType(getItemType());
        homeApp.mItemId = getItemId();
        // The boxed create type is unboxed back into HomeApp's int field.
        homeApp.createType = getCreateType();
        homeApp.mSectionId = getSectionId();
        return homeApp;
    }

    /**
     * appId and appName are not copied into the worksheet. The item id becomes workSheetId and the
     * item type becomes mPageType.
     */
    public AppWorkSheet convertToAppWorkSheet()
    {
        AppWorkSheet appWorkSheet = new AppWorkSheet();
        appWorkSheet.workSheetName = getName();
        appWorkSheet.iconUrl = getIconUrl();
        appWorkSheet.setIconColor(getColor());
        appWorkSheet.createType = getCreateType();
        appWorkSheet.workSheetId = getItemId();
        appWorkSheet.mPageType = getItemType();
        appWorkSheet.appSectionId = getSectionId();
        return appWorkSheet;
    }

    public String getAppId()
    {
        return mAppId;
    }

    public String getAppName()
    {
        return mAppName;
    }

    public String getColor()
    {
        return mColor;
    }

    public String getIconUrl()
    {
        return mIconUrl;
    }

    public String getItemId()
    {
        return mItemId;
    }

    public String getName()
    {
        return mName;
    }

    public String getSectionId()
    {
        return sectionId;
    }

    public void setAppId(String appId)
    {
        mAppId = appId;
    }

    public void setAppName(String appName)
    {
        mAppName = appName;
    }

    public void setColor(String color)
    {
        mColor = color;
    }

    public void setIconUrl(String iconUrl)
    {
        mIconUrl = iconUrl;
    }

    public void setItemId(String itemId)
    {
        mItemId = itemId;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setSectionId(String sectionId)
    {
        this.sectionId = sectionId;
    }

    public SearchAppItems(){}

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes nine values in the order the Parcel constructor reads them, with the two ints in the
     * sixth and eighth positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.mAppId);
        dest.writeString(this.mAppName);
        dest.writeString(this.mName);
        dest.writeString(this.mIconUrl);
        dest.writeString(this.mColor);
        dest.writeInt(this.mItemType);
        dest.writeString(this.mItemId);
        dest.writeInt(this.mCreateType);
        dest.writeString(this.sectionId);
    }

    protected SearchAppItems(Parcel in)
    {
        this.mAppId = in.readString();
        this.mAppName = in.readString();
        this.mName = in.readString();
        this.mIconUrl = in.readString();
        this.mColor = in.readString();
        this.mItemType = in.readInt();
        this.mItemId = in.readString();
        this.mCreateType = in.readInt();
        this.sectionId = in.readString();
    }

    /**
     * Android uses this creator, which NewSearchAppItemDatas passes to createTypedArrayList, to
     * rebuild items from a Parcel.
     */
    public static final Creator<SearchAppItems> CREATOR = new Creator<SearchAppItems>()
    {
        @Override
        public SearchAppItems createFromParcel(Parcel source)
        {
            return new SearchAppItems(source);
        }

        @Override
        public SearchAppItems[] newArray(int size)
        {
            return new SearchAppItems[size];
        }
    };
}
