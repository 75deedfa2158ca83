/*
 * Models a user's status (icon, remark, begin and end time, duration option), read from JSON by
 * Gson and passed between Android components as a Parcelable. Time strings arrive in the API
 * format, and DateUtil turns them into local "yyyy-MM-dd HH:mm" text for display. isOverdue
 * compares that text with the current time. DurationOption lists the int codes kept in
 * duration_option, and Custom marks a user-chosen range. isSelected is parcelled as a byte, so it
 * survives a round trip.
 */
package com.lorbedor.data.model.net.contact;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mylibs.utils.DateUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 状态
 */

public class AccountStatusInfo implements Parcelable {

    @SerializedName("account_id")
    private String  account_id;
    @SerializedName("on_status_option_id")
    private String  on_status_option_id;        //当前用户自定义状态选项id
    /**
     * Gson fills this field from either key, status_id or statusId.
     */
    @SerializedName(value = "status_id" , alternate = "statusId")
    private String  statusId;       //状态的唯一id
    @SerializedName("icon")
    private String  icon;           //状态图标，[表情], [文本]表示文本信息
    @SerializedName("remark")
    private String  remark;         //状态描述
    @SerializedName("begin_time")
    private String  begin_time;
    @SerializedName("end_time")
    private String  end_time;
    @SerializedName("duration_option")
    private int     duration_option;
    /**
     * It has no SerializedName, so Gson maps it by its field name; the parcel keeps it too.
     */
    private boolean isSelected;

    public boolean isOverdue() {
        // Works by string comparison: the fixed-width pattern makes text order match time order,
        // so on the same day "… 09:00" sorts before "… 10:00". Only a status that passes
        // isNotEmpty can be overdue. If end_time cannot be parsed, the raw API text is compared
        // instead.
        return this.isNotEmpty() && this.getEndLocalShow().compareTo(DateUtil.getStr(new Date(), "yyyy-MM-dd HH:mm")) < 0;
    }

    public String getBeginLocalShow() {
        // A null or empty begin_time is returned unchanged. A value DateUtil cannot parse is also
        // returned as is, so callers may see raw API text.
        if (!TextUtils.isEmpty(this.getBegin_time())) {
            Date beginDate = DateUtil.getDateFromAPI(this.getBegin_time());
            return beginDate != null ? DateUtil.getStr(beginDate, "yyyy-MM-dd HH:mm") : this.getBegin_time();
        }
        return this.getBegin_time();
    }

    public String getEndLocalShow() {
        // Uses the same conversion as getBeginLocalShow, applied to end_time.
        if (!TextUtils.isEmpty(this.getEnd_time())) {
            Date endDate = DateUtil.getDateFromAPI(this.getEnd_time());
            return endDate != null ? DateUtil.getStr(endDate, "yyyy-MM-dd HH:mm") : this.getEnd_time();
        }
        return this.getEnd_time();
    }

    public boolean isNotEmpty() {
        // A status counts as set only when begin time, end time and remark are all non-empty; icon
        // and ids are not checked.
        return !TextUtils.isEmpty(this.begin_time) && !TextUtils.isEmpty(this.end_time) && !TextUtils.isEmpty(this.remark);
    }

    /**
     * Source-retention marker for the int duration codes; its constants are interface fields and
     * so implicitly static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DurationOption {
        int Minutes_30 = 5;
        int Hours_1    = 10;
        int Hours_2    = 20;
        int Hours_4    = 30;
        int Today      = 100;
        int Tomorrow   = 200;
        int Custom     = 1000;

        /**
         * A fixed-size list from Arrays.asList, in ascending code order from Minutes_30 (5) to
         * Custom (1000).
         */
        List<Integer> ALL_LIST = Arrays.asList(Minutes_30,Hours_1,Hours_2,Hours_4,Today,Tomorrow,Custom);
    }


    public static final Creator<AccountStatusInfo> CREATOR = new Creator<AccountStatusInfo>() {
        @Override
        public AccountStatusInfo createFromParcel(Parcel in) {
            return new AccountStatusInfo(in);
        }

        @Override
        public AccountStatusInfo[] newArray(int size) {
            return new AccountStatusInfo[size];
        }
    };

    public AccountStatusInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account_id);
        dest.writeString(this.on_status_option_id);
        dest.writeString(this.icon);
        dest.writeString(this.remark);
        dest.writeString(this.begin_time);
        dest.writeString(this.end_time);
        dest.writeString(this.statusId);
        dest.writeInt(this.duration_option);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order must mirror writeToParcel exactly, including statusId after end_time and the
     * flag read as a byte.
     */
    protected AccountStatusInfo(Parcel in) {
        this.account_id = in.readString();
        this.on_status_option_id = in.readString();
        this.icon = in.readString();
        this.remark = in.readString();
        this.begin_time = in.readString();
        this.end_time = in.readString();
        this.statusId = in.readString();
        this.duration_option = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public int getDuration_option() {
        return duration_option;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getOn_status_option_id() {
        return on_status_option_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusId() {
        return statusId;
    }

    public boolean isCustomTime() {
        // True only when duration_option holds code 1000.
        return duration_option == DurationOption.Custom;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setDuration_option(int duration_option) {
        this.duration_option = duration_option;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOn_status_option_id(String on_status_option_id) {
        this.on_status_option_id = on_status_option_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
