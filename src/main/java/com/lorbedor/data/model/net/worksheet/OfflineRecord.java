/*
 * One worksheet row saved for offline use, persisted through the table adapter and also passed as
 * a Parcelable. Its control values are kept as a JSON string, rowValueJson. setReceiveControls
 * writes that string from a control list, and getRowDetailFormateValues parses it back into
 * id/value pairs on every call. The title and the card-display control list exist only in memory.
 * The received controls travel in the parcel but are not stored as a column.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorbedor.data.model.local.base.BaseDbModel;
import com.mylibs.assist.L;
import com.mylibs.utils.DateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OfflineRecord extends BaseDbModel implements Parcelable {

    @SerializedName("worksheetId")
    private String worksheetId;
    @SerializedName("rowId")
    private String rowId;
    @SerializedName("desc")
    private String desc;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("uploaded")
    private boolean uploaded;
    @SerializedName("rowValueJson")
    private String rowValueJson;

    /**
     * 离线需要展示的字段
     */
    private List<WorksheetTemplateControl> mCardShowControls = new ArrayList<>();

    private String mTitle;

    /**
     * A row counts as coming from the server only when its id is non-empty and lacks the offline_
     * prefix. For example, offline_42 gives false, a null or empty id gives false, and abc gives
     * true.
     */
    public boolean isServerRow(){
        return !(TextUtils.isEmpty(rowId) || rowId.startsWith("offline_"));
    }

    /**
     * updateTime holds epoch milliseconds as text. An empty value, or text that Long.parseLong
     * rejects such as 12ab, falls through to an empty string.
     */
    public String getUpdateTimeFormat() {
        try {
            if (!TextUtils.isEmpty(getUpdateTime())) {
                return DateUtil.getStr(new Date(Long.parseLong(getUpdateTime())), "yyyy-MM-dd HH:mm:ss");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Parses rowValueJson afresh on each call and logs the parse time in milliseconds. An empty or
     * null string yields a new empty list. The cast relies on Gson building an ArrayList when
     * asked for a List type.
     */
    public ArrayList<OfflineControlValue> getRowDetailFormateValues() {
        if (!TextUtils.isEmpty(rowValueJson)) {
            long start = System.currentTimeMillis();
            Type listType = new TypeToken<List<OfflineControlValue>>() {
            }.getType();
            List<OfflineControlValue> values = new Gson().fromJson(rowValueJson, listType);
            long end  = System.currentTimeMillis();
            L.d("解析时间2:"+(end-start));
            return (ArrayList<OfflineControlValue>) values;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * A non-null list replaces rowValueJson with each control's id and value in list order, so an
     * empty list stores []. A null list leaves rowValueJson as it was but still sets
     * receiveControls to null.
     */
    public void setReceiveControls(ArrayList<WorksheetTemplateControl> receiveControls) {
        if (receiveControls != null) {
            ArrayList<OfflineControlValue> offlineControlValues = new ArrayList<>();
            for (WorksheetTemplateControl control : receiveControls) {
                OfflineControlValue value = new OfflineControlValue();
                value.setControlId(control.mControlId);
                value.setValue(control.value);
                offlineControlValues.add(value);
            }
            rowValueJson = new Gson().toJson(offlineControlValues);
        }
        this.receiveControls = receiveControls;
    }

    private ArrayList<WorksheetTemplateControl> receiveControls;

    public OfflineRecord() {
    }


    /**
     * Field order here must match writeToParcel. The uploaded flag travels as one byte, with
     * nonzero meaning true, and the curUserId key column is not in the parcel.
     */
    protected OfflineRecord(Parcel in) {
        this.worksheetId = in.readString();
        this.rowId = in.readString();
        this.desc = in.readString();
        this.updateTime = in.readString();
        this.uploaded = in.readByte() != 0;
        this.rowValueJson = in.readString();
        this.receiveControls = in.createTypedArrayList(WorksheetTemplateControl.CREATOR);
    }

    public static final Creator<OfflineRecord> CREATOR = new Creator<OfflineRecord>() {
        @Override
        public OfflineRecord createFromParcel(Parcel source) {
            return new OfflineRecord(source);
        }

        @Override
        public OfflineRecord[] newArray(int size) {
            return new OfflineRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.worksheetId);
        dest.writeString(this.rowId);
        dest.writeString(this.desc);
        dest.writeString(this.updateTime);
        dest.writeByte(this.uploaded ? (byte) 1 : (byte) 0);
        dest.writeString(this.rowValueJson);
        dest.writeTypedList(this.receiveControls);
    }


    /**
     * Returns the field itself, so changes the caller makes to the list show up in this record.
     */
    public List<WorksheetTemplateControl> getCardShowControls() {
        return mCardShowControls;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<WorksheetTemplateControl> getReceiveControls() {
        return receiveControls;
    }

    public String getRowId() {
        return rowId;
    }

    public String getRowValueJson() {
        return rowValueJson;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorksheetId() {
        return worksheetId;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setCardShowControls(List<WorksheetTemplateControl> cardShowControls) {
        mCardShowControls = cardShowControls;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setRowValueJson(String rowValueJson) {
        this.rowValueJson = rowValueJson;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setWorksheetId(String worksheetId) {
        this.worksheetId = worksheetId;
    }
}
