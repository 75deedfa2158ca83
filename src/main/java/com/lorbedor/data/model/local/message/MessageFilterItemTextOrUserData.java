/*
 * Holds one selectable filter option: a content string, an optional Contact and a selected flag
 * that the owning filter sets and clears. It is Parcelable, writing the three fields in one fixed
 * order that both readFromParcel and the Parcel constructor follow.
 */
package com.lorbedor.data.model.local.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.Contact;

public class MessageFilterItemTextOrUserData implements Parcelable {

    String content;
    Contact mContact;
    boolean isSelected;

    /**
     * Leaves mContact null and isSelected false.
     */
    public MessageFilterItemTextOrUserData(String content) {
        this.content = content;
    }


    public MessageFilterItemTextOrUserData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag goes out as one byte, 1 or 0, and is read back as true for any non-zero byte. A
     * null mContact is recorded by writeParcelable, so the reader gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeParcelable(this.mContact, flags);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        // Uses Contact's class loader so the nested Parcelable can be instantiated.
        this.mContact = source.readParcelable(Contact.class.getClassLoader());
        this.isSelected = source.readByte() != 0;
    }

    protected MessageFilterItemTextOrUserData(Parcel in) {
        this.content = in.readString();
        this.mContact = in.readParcelable(Contact.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MessageFilterItemTextOrUserData> CREATOR = new Parcelable.Creator<MessageFilterItemTextOrUserData>() {
        @Override
        public MessageFilterItemTextOrUserData createFromParcel(Parcel source) {
            return new MessageFilterItemTextOrUserData(source);
        }

        @Override
        public MessageFilterItemTextOrUserData[] newArray(int size) {
            return new MessageFilterItemTextOrUserData[size];
        }
    };

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
