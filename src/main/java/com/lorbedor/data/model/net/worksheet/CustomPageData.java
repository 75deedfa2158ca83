/*
 * A custom page with its app details, name and components, parcelled as one Gson JSON string
 * instead of field by field. writeToParcel turns the whole object tree into JSON and CREATOR
 * parses it back. Every nested type, the app details included, must therefore be something Gson
 * can map. The nested components travel inside that same string rather than through their own
 * Parcelable code.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.app.AppDetailData;

import java.util.ArrayList;

/** A custom page as the server sends it: its app, name and components. */
public class CustomPageData implements Parcelable {
    @SerializedName("apk")
    public AppDetailData apk;
    @SerializedName("name")
    public String name;
    @SerializedName("components")
    public ArrayList<CustomPageComponent> components;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson leaves out static fields, so CREATOR is not part of the JSON.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CustomPageData> CREATOR = new Creator<CustomPageData>() {
        @Override
        public CustomPageData createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CustomPageData.class);
        }

        @Override
        public CustomPageData[] newArray(int size) {
            return new CustomPageData[size];
        }
    };

    /** One component of the page; a button component carries its buttons. */
    public static class CustomPageComponent implements Parcelable {
        @SerializedName("componentId")
        public String componentId;
        @SerializedName("button")
        public ComponentButton mComponentButton;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A component parcelled on its own goes the same way, as JSON that includes its button
            // group.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<CustomPageComponent> CREATOR = new Creator<CustomPageComponent>() {
            @Override
            public CustomPageComponent createFromParcel(Parcel source) {
                // Parses the string written above back into a new component.
                return new Gson().fromJson(source.readString(), CustomPageComponent.class);
            }

            @Override
            public CustomPageComponent[] newArray(int size) {
                return new CustomPageComponent[size];
            }
        };
    }
}
