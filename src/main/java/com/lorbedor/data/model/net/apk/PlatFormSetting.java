/*
 * Holds a project's platform display settings: a logo, a slogan, two on/off switches, and a list
 * of bulletin board entries. Gson fills it from JSON and it moves between components as a
 * Parcelable. The outer class and its nested BulletinBoards class each have a Parcel constructor
 * and a readFromParcel method that read fields in the same order writeToParcel writes them.
 * readFromParcel fills an existing instance, while the Parcel constructor creates a new one. Both
 * switches default to true.
 */
package com.lorbedor.data.model.net.apk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlatFormSetting implements Parcelable
{
    /**
     * Starts true, so the logo and board switches read as on unless the JSON sets them to false.
     */
    @SerializedName("logoSwitch")
    public boolean mLogoSwitch = true;

    @SerializedName("boardSwitch")
    public boolean mBoardSwitch = true;

    @SerializedName("projectId")
    public String mProjectId;

    @SerializedName("bulletinBoards")
    public ArrayList<BulletinBoards> mBulletinBoards;

    @SerializedName("slogan")
    public String mSlogan;

    @SerializedName("logo")
    public String mLogo;

    /**
     * One bulletin board entry. It is parcelled as four strings and an int, in the order mId,
     * mUrl, mBucket, mKey, mLink, mTitle.
     */
    public static class BulletinBoards implements Parcelable
    {
        @SerializedName("id")
        public String mId;

        @SerializedName("url")
        public String mUrl;

        @SerializedName("bucket")
        public int mBucket;

        @SerializedName("key")
        public String mKey;

        @SerializedName("link")
        public String mLink;

        @SerializedName("title")
        public String mTitle;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * The Parcel constructor and readFromParcel both depend on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.mId);
            dest.writeString(this.mUrl);
            dest.writeInt(this.mBucket);
            dest.writeString(this.mKey);
            dest.writeString(this.mLink);
            dest.writeString(this.mTitle);
        }

        /**
         * Overwrites all six fields of this instance, reading them in the same order as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source)
        {
            this.mId = source.readString();
            this.mUrl = source.readString();
            this.mBucket = source.readInt();
            this.mKey = source.readString();
            this.mLink = source.readString();
            this.mTitle = source.readString();
        }

        public BulletinBoards()
        {
        }

        protected BulletinBoards(Parcel in)
        {
            this.mId = in.readString();
            this.mUrl = in.readString();
            this.mBucket = in.readInt();
            this.mKey = in.readString();
            this.mLink = in.readString();
            this.mTitle = in.readString();
        }

        public static final Parcelable.Creator<BulletinBoards> CREATOR = new Parcelable.Creator<BulletinBoards>()
        {
            @Override
            public BulletinBoards createFromParcel(Parcel source)
            {
                return new BulletinBoards(source);
            }

            @Override
            public BulletinBoards[] newArray(int size)
            {
                return new BulletinBoards[size];
            }
        };
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order is projectId, boards, slogan, logo, then the two switches. This differs
        // from the order the fields are declared in, and both read paths follow this write order.
        dest.writeString(this.mProjectId);
        dest.writeTypedList(this.mBulletinBoards);
        dest.writeString(this.mSlogan);
        dest.writeString(this.mLogo);
        // Each switch is sent as a single byte, 1 or 0. Any non-zero byte reads back as true.
        dest.writeByte(this.mLogoSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mBoardSwitch ? (byte) 1 : (byte) 0);
    }

    /**
     * Replaces every field with data from the parcel, including the two switches, which lose their
     * true defaults if false was written.
     */
    public void readFromParcel(Parcel source)
    {
        this.mProjectId = source.readString();
        // A null board list was written by writeTypedList, so this read returns null rather than
        // an empty list.
        this.mBulletinBoards = source.createTypedArrayList(BulletinBoards.CREATOR);
        this.mSlogan = source.readString();
        this.mLogo = source.readString();
        this.mLogoSwitch = source.readByte() != 0;
        this.mBoardSwitch = source.readByte() != 0;
    }

    public PlatFormSetting()
    {
    }

    protected PlatFormSetting(Parcel in)
    {
        this.mProjectId = in.readString();
        this.mBulletinBoards = in.createTypedArrayList(BulletinBoards.CREATOR);
        this.mSlogan = in.readString();
        this.mLogo = in.readString();
        this.mLogoSwitch = in.readByte() != 0;
        this.mBoardSwitch = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild PlatFormSetting instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PlatFormSetting> CREATOR = new Parcelable.Creator<PlatFormSetting>() {
        @Override
        public PlatFormSetting createFromParcel(Parcel source)
        {
            return new PlatFormSetting(source);
        }

        @Override
        public PlatFormSetting[] newArray(int size)
        {
            return new PlatFormSetting[size];
        }
    };
}
