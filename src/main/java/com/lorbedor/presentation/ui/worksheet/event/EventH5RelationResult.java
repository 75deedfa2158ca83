/*
 * Carries a relation result made of a `cid`, a `cname`, an optional `H5RelationError` and an
 * optional `H5Relation`, for use as a UI event. Gson fills it from JSON through the
 * `SerializedName` keys. It can also travel in a `Parcel` in a fixed field order. The writer and
 * both readers must keep that order in step.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.app.H5Relation;
import com.lorbedor.data.model.local.app.H5RelationError;

public class EventH5RelationResult implements Parcelable {

    /**
     * Gson reads and writes these fields under the keys `cid`, `cname`, `error` and `relation`, so
     * renaming a key changes which JSON value fills the field.
     */
    @SerializedName("cid")
    private String cid;

    @SerializedName("cname")
    private String cname;

    @SerializedName("error")
    H5RelationError error;

    @SerializedName("relation")
    H5Relation relation;

    public EventH5RelationResult() {
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public H5RelationError getError() {
        return error;
    }

    public H5Relation getRelation() {
        return relation;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setError(H5RelationError error) {
        this.error = error;
    }

    public void setRelation(H5Relation relation) {
        this.relation = relation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes `cid`, `cname`, `relation`, then `error`, with `relation` before `error` although
        // the fields are declared the other way round. `readFromParcel` and the `Parcel`
        // constructor read in exactly this order, so any reordering here must be mirrored in both.
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        dest.writeParcelable(this.relation, flags);
        dest.writeParcelable(this.error, flags);
    }

    public void readFromParcel(Parcel source) {
        this.cid = source.readString();
        this.cname = source.readString();
        // `readParcelable` needs a class loader that can find the nested type, so each nested
        // value uses its own class's loader.
        this.relation = source.readParcelable(H5Relation.class.getClassLoader());
        this.error = source.readParcelable(H5RelationError.class.getClassLoader());
    }

    protected EventH5RelationResult(Parcel in) {
        this.cid = in.readString();
        this.cname = in.readString();
        this.relation = in.readParcelable(H5Relation.class.getClassLoader());
        this.error = in.readParcelable(H5RelationError.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventH5RelationResult> CREATOR = new Parcelable.Creator<EventH5RelationResult>() {
        @Override
        public EventH5RelationResult createFromParcel(Parcel source) {
            return new EventH5RelationResult(source);
        }

        @Override
        public EventH5RelationResult[] newArray(int size) {
            return new EventH5RelationResult[size];
        }
    };
}
