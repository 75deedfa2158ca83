package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/** A custom-button component and its buttons. */
public class ComponentButton {

    public static class ButtonListBean implements Parcelable {

        public ButtonListBean() {
        }

        protected ButtonListBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ButtonListBean> CREATOR = new Creator<ButtonListBean>() {
            @Override
            public ButtonListBean createFromParcel(Parcel in) {
                return new ButtonListBean(in);
            }

            @Override
            public ButtonListBean[] newArray(int size) {
                return new ButtonListBean[size];
            }
        };
    }
}
