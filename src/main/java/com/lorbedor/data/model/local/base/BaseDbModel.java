package com.lorbedor.data.model.local.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Base of the models kept in the local tables: each row belongs to the signed-in user curUserId,
 * which also travels first in the parcel of subclasses that call super.
 */
public class BaseDbModel extends BaseModel implements Parcelable {
    public String curUserId;

    public BaseDbModel() {
    }

    protected BaseDbModel(Parcel in) {
        curUserId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(curUserId);
    }
}
