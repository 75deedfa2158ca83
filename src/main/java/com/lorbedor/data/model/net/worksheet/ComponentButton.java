package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The button group of a custom-page component: its caption and its buttons. */
public class ComponentButton {
    @SerializedName("explain")
    public String explain;
    @SerializedName("buttonList")
    public List<ButtonListBean> buttonList;

    /** One button: what it shows and the action (1-6) it runs with its value. */
    public static class ButtonListBean implements Parcelable {
        @SerializedName("name")
        public String name;
        @SerializedName("action")
        public int action;
        @SerializedName("value")
        public String value;
        @SerializedName("viewId")
        public String viewId;
        @SerializedName("btnId")
        public String mCustomBtnId;
        @SerializedName("config")
        public ButtonConfig config;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ButtonListBean> CREATOR = new Creator<ButtonListBean>() {
            @Override
            public ButtonListBean createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), ButtonListBean.class);
            }

            @Override
            public ButtonListBean[] newArray(int size) {
                return new ButtonListBean[size];
            }
        };
    }

    /** How a workflow button starts: 0/1 at once, 2 after the confirm dialog with these texts. */
    public static class ButtonConfig {
        @SerializedName("clickType")
        public int clickType;
        @SerializedName("confirmMsg")
        public String confirmMsg;
        @SerializedName("sureName")
        public String sureName;
        @SerializedName("cancelName")
        public String cancelName;
    }
}
