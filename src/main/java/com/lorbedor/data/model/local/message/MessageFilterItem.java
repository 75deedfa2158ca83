/*
 * Models one message filter: a kind string, a list of selectable options, a chosen value and the
 * message category. The two-argument constructor seeds the options from kind and category.
 * clearItemsValue returns the filter to its unselected state. The Parcelable methods carry kind,
 * list and value in one fixed order that every reader must follow.
 */
package com.lorbedor.data.model.local.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MessageFilterItem implements Parcelable {

    public static final Creator<MessageFilterItem> CREATOR = new Creator<MessageFilterItem>() {
        @Override
        public MessageFilterItem createFromParcel(Parcel source) {
            return new MessageFilterItem(source);
        }

        @Override
        public MessageFilterItem[] newArray(int size) {
            return new MessageFilterItem[size];
        }
    };
    String filterItemType;
    List<MessageFilterItemTextOrUserData> innerDatas;
    String filterValue;
    String messageType;

    /**
     * Always starts from a new empty list. Kinds other than MessageType and Time, such as ReplyMe,
     * keep it empty, and filterValue stays null.
     */
    public MessageFilterItem(String filterItemType, String messageType) {
        this.filterItemType = filterItemType;
        this.messageType = messageType;
        this.innerDatas = new ArrayList<>();
        // Switching on a null String throws NullPointerException, so filterItemType must be
        // non-null here.
        switch (filterItemType) {
            case FilterItemType.MessageType:
                // messageType must be non-null in this branch. Only workflow and worksheet get
                // options, three each in the order added; any other category gets none.
                if (messageType.equals("workflow")) {
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("46"));
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("45"));
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("47"));
                } else if (messageType.equals("worksheet")) {
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("36"));
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("37"));
                    this.innerDatas.add(new MessageFilterItemTextOrUserData("35"));
                }
                break;
            // Time always gets seven options and does not read messageType.
            case FilterItemType.Time:
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1000"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1001"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1002"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1003"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1004"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1005"));
                this.innerDatas.add(new MessageFilterItemTextOrUserData("1006"));
                break;
        }
    }

    /**
     * Keeps the caller's list reference, so later changes through either reference are shared.
     */
    public MessageFilterItem(String filterItemType, String messageType, List<MessageFilterItemTextOrUserData> innerDatas, String filterValue) {
        this.filterItemType = filterItemType;
        this.messageType = messageType;
        this.innerDatas = innerDatas;
        this.filterValue = filterValue;
    }

    /**
     * filterValue becomes an empty string rather than null. ReplyMe loses its entries, while other
     * kinds keep theirs but deselected. For example, a Time filter with one option selected still
     * has seven entries afterwards, none selected.
     */
    public void clearItemsValue() {
        filterValue = "";
        if (innerDatas != null) {
            // With a non-null list, filterItemType must be non-null or equals throws.
            if (filterItemType.equals(FilterItemType.ReplyMe)) {
                innerDatas.clear();
            } else {
                for (MessageFilterItemTextOrUserData messageFilterItemTextOrUserData : innerDatas) {
                    messageFilterItemTextOrUserData.setSelected(false);
                }
            }
        }
    }


    public MessageFilterItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * messageType is not written, so an unparcelled instance has it null. The reads in
     * readFromParcel and the Parcel constructor follow this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterItemType);
        dest.writeTypedList(this.innerDatas);
        dest.writeString(this.filterValue);
    }

    public void readFromParcel(Parcel source) {
        this.filterItemType = source.readString();
        this.innerDatas = source.createTypedArrayList(MessageFilterItemTextOrUserData.CREATOR);
        this.filterValue = source.readString();
    }

    protected MessageFilterItem(Parcel in) {
        this.filterItemType = in.readString();
        this.innerDatas = in.createTypedArrayList(MessageFilterItemTextOrUserData.CREATOR);
        this.filterValue = in.readString();
    }

    public String getFilterItemType() {
        return filterItemType;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public List<MessageFilterItemTextOrUserData> getInnerDatas() {
        return innerDatas;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setFilterItemType(String filterItemType) {
        this.filterItemType = filterItemType;
    }



    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setInnerDatas(List<MessageFilterItemTextOrUserData> innerDatas) {
        this.innerDatas = innerDatas;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Constants for filterItemType; with SOURCE retention only their values remain at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterItemType {

        String ReplyMe = "ReplyMe";
        String Time = "Time";
        String MessageType = "MessageType";
    }
}
