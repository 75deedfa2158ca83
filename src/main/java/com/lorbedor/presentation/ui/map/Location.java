/*
 * Holds one place: its coordinates, title, address, city and district, plus a tag naming the
 * coordinate system those numbers use. Factory methods build instances from AMap PoiItem results
 * (tagged GCJ02) and from Google Places results (tagged WGS84), and the Places list conversion
 * drops repeats. Instances pass between Android components as Parcelables, and toJson serializes
 * through fastjson. The Parcel constructor, readFromParcel and writeToParcel must all keep the
 * same field order.
 */
package com.lorbedor.presentation.ui.map;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.annotations.SerializedName;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;
import java.util.List;

public class Location implements Parcelable{

    private double longitude; // 经度

    private double latitude; // 纬度

    private String title; // 位置信息的title

    private String position; // 地址位置信息

    private String city;

    private String cityCode; //citycode

    private String district; //区名称

    /**
     * Set by callers through setCurrentCity; when true, getLocationShow leaves out the city
     * prefix.
     */
    private boolean mIsCurrentCity;

    /**
     * Constructors without a coordinate argument leave this at GCJ02. The annotation names the
     * JSON key for Gson.
     */
    @SerializedName("coordinate")//定位是按照 GCJ02 坐标系，默认是这个。
    private String coordinate = "GCJ02";

    public Location() {
    }

    /**
     * 构造函数
     *
     * @param longitudeIn 经度
     * @param latitudeIn  纬度
     * @param titleIn     位置title
     * @param positionIn  位置具体描述
     */
    public Location(String titleIn, String positionIn,
                    double longitudeIn, double latitudeIn) {
        super();
        this.longitude = longitudeIn;
        this.latitude = latitudeIn;
        this.title = titleIn;
        this.position = positionIn;
    }

    public Location(String titleIn, String positionIn, double longitudeIn, double latitudeIn, String coordinate) {
        super();
        this.longitude = longitudeIn;
        this.latitude = latitudeIn;
        this.title = titleIn;
        this.position = positionIn;
        this.coordinate = coordinate;
    }

    /**
     * Copies an AMap POI. The address is assembled by WorkSheetControlUtils rather than read
     * straight from the item. mIsCurrentCity stays false.
     */
    public static Location getLocationFromPoi(PoiItem poiItem) {
        Location location = new Location();
        location.title = poiItem.getTitle();
        location.position = WorkSheetControlUtils.getDetailAddressByPoiItem(poiItem);
        location.latitude = poiItem.getLatLonPoint().getLatitude();
        location.longitude = poiItem.getLatLonPoint().getLongitude();
        location.district = poiItem.getAdName();
        location.city = poiItem.getCityName();
        location.cityCode = poiItem.getCityCode();
        location.coordinate = "GCJ02";//高德用的是GCJ02
        return location;
    }

    /**
     * Produces one Location per POI in the same order, with no duplicate removal, unlike the Place
     * conversion.
     */
    public static List<Location> transformPoiItemList2LocationList(List<PoiItem> poiItems) {
        List<Location> locations = new ArrayList<>();
        for (int i = 0; i < poiItems.size(); i++) {
            locations.add(getLocationFromPoi(poiItems.get(i)));
        }
        return locations;
    }

    /**
     * A null list gives an empty list. A place is kept only if no entry already kept has the same
     * title and address; for example, A/x, B/y, A/x yields two entries. Each check scans the kept
     * list, so the work grows quadratically with the input.
     */
    public static List<Location> transfromPlace2LocationList(List<Place> places) {
        List<Location> locations = new ArrayList<>();
        if (places == null) {
            return locations;
        }
        for (Place item : places) {
            if (locations.isEmpty()) {
                locations.add(getLocationFromPlace(item));
            } else {
                boolean isSame = false;
                Location location = getLocationFromPlace(item);
                for (Location l : locations) {
                    if (l.title.equals(location.title) && l.position.equals(location.position)) {
                        isSame = true;
                        break;
                    }
                }
                if (!isSame) {
                    locations.add(location);
                }
            }
        }
        return locations;
    }

    /**
     * Sets no city, city code or district, so getDistrict returns "" for these instances.
     */
    public static Location getLocationFromPlace(Place place) {
        Location location = new Location();
        location.title = place.getName();
        location.position = place.getAddress();
        location.latitude = place.getLatLng().latitude;
        location.longitude = place.getLatLng().longitude;
        location.coordinate = "WGS84";//google返回的是这个系数
        return location;
    }

    /**
     * Returns "" for a null or empty address, so callers need no null check.
     */
    public String getPosition() {
        if (TextUtils.isEmpty(position)) return "";
        return position;
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(district)) return "";
        return district;
    }

    public String toJson() {
        return JSON.toJSONString(this);
    }

    /**
     * For city "Hangzhou" and title "West Lake" this gives "Hangzhou·West Lake". When the place is
     * flagged as the current city it gives just "West Lake".
     */
    public String getLocationShow() {
        StringBuilder locationShowSB = new StringBuilder();
        if (mIsCurrentCity) {
            locationShowSB.append(title);
        } else {
            locationShowSB.append(city).append("·").append(title);
        }
        return locationShowSB.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that readFromParcel and the Parcel constructor read
        // back. The boolean travels as a byte, 1 or 0.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.title);
        dest.writeString(this.position);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.district);
        dest.writeByte(this.mIsCurrentCity ? (byte) 1 : (byte) 0);
        dest.writeString(this.coordinate);
    }

    /**
     * Refills an existing instance and must read the fields in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.longitude = source.readDouble();
        this.latitude = source.readDouble();
        this.title = source.readString();
        this.position = source.readString();
        this.city = source.readString();
        this.cityCode = source.readString();
        this.district = source.readString();
        this.mIsCurrentCity = source.readByte() != 0;
        this.coordinate = source.readString();
    }

    /**
     * Used by CREATOR, with the same read order as readFromParcel.
     */
    protected Location(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.title = in.readString();
        this.position = in.readString();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.district = in.readString();
        this.mIsCurrentCity = in.readByte() != 0;
        this.coordinate = in.readString();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrentCity() {
        return mIsCurrentCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCurrentCity(boolean currentCity) {
        mIsCurrentCity = currentCity;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
