/*
 * Wraps one page of search results: a total count and the list of raw SearchAppItems that Gson
 * parsed. Callers convert the list into either HomeApp entries or AppWorkSheet entries. Both
 * convert methods build a new list on each call and return an empty list when no list was parsed.
 * Parcelling writes total first, then the typed list.
 */
package com.lorbedor.data.model.net.apk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.app.AppWorkSheet;

import java.util.ArrayList;
import java.util.List;

public class NewSearchAppItemDatas implements Parcelable
{
    /**
     * Taken from the "total" key as sent. It is never compared with or computed from the size of
     * list.
     */
    @SerializedName("total")
    private int total;

    @SerializedName("list")
    private List<SearchAppItems> list;

    public List<SearchAppItems> getList()
    {
        return list;
    }

    public int getTotal()
    {
        return total;
    }

    public void setList(List<SearchAppItems> list)
    {
        this.list = list;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    /**
     * Converts each item with convertToHomeApp and keeps the original order, so three items give
     * three HomeApps. A null list gives an empty list, not null.
     */
    public List<HomeApp> getHomeAppListConvert()
    {
        List<HomeApp> homeAppList = new ArrayList<>();
        if(getList() != null)
        {
            for (SearchAppItems searchAppItem : getList())
            {
                homeAppList.add(searchAppItem.convertToHomeApp());
            }
        }
        return homeAppList;
    }

    /**
     * Works the same way with convertToAppWorkSheet, and also returns an empty list when list is
     * null.
     */
    public List<AppWorkSheet> getAppWorkSheetListConvert()
    {
        List<AppWorkSheet> appWorkSheets = new ArrayList<>();
        if(getList() != null)
        {
            for (SearchAppItems searchAppItem : getList())
            {
                appWorkSheets.add(searchAppItem.convertToAppWorkSheet());
            }
        }
        return appWorkSheets;
    }

    public NewSearchAppItemDatas(){}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.total);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor. A null list
        // comes back as null.
        dest.writeTypedList(list);
    }

    protected NewSearchAppItemDatas(Parcel in)
    {
        this.total = in.readInt();
        this.list = in.createTypedArrayList(SearchAppItems.CREATOR);
    }

    public static final Parcelable.Creator<NewSearchAppItemDatas> CREATOR = new Parcelable.Creator<NewSearchAppItemDatas>()
    {
        @Override
        public NewSearchAppItemDatas createFromParcel(Parcel source)
        {
            return new NewSearchAppItemDatas(source);
        }

        @Override
        public NewSearchAppItemDatas[] newArray(int size)
        {
            return new NewSearchAppItemDatas[size];
        }
    };
}
