/*
 * A lighter folder record than RootDetail: it has the same ids, name, star, creator and
 * permission, but its members are plain Contact objects and it has no company name. Fields are
 * parcelled in the same order they are read. editable reuses RootDetail's permission scale.
 * EMPTY_FLAG is a public string constant that nothing in this class reads.
 */
package com.lorbedor.data.model.net.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.Contact;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class ShareFolder extends BaseModel implements Parcelable {
    public static final  String EMPTY_FLAG = "empty_flag";

    public String         root_id;
    public String         project_id;
    public String         root_name;  //文件夹名称
    public boolean        star;       //true:星标,false:未星标
    public Contact        create_user; //创建人信息
    public String         create_time; //创建时间
    /**
     * Read against RootDetail.RootMemberPermission; an unset 0 makes editable false.
     */
    public int            permission;  //权限@See RootMemberPermission
    public List<Contact>  member;      //成员

    public ShareFolder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.root_id);
        dest.writeString(this.project_id);
        dest.writeString(this.root_name);
        dest.writeByte(this.star ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.create_user, flags);
        dest.writeString(this.create_time);
        dest.writeInt(this.permission);
        // Read back with Contact.CREATOR; a null member list is written as null and comes back
        // null.
        dest.writeTypedList(this.member);
    }

    /**
     * Read order must match writeToParcel field for field; a new field must be added to both at
     * the same position.
     */
    protected ShareFolder(Parcel in) {
        this.root_id = in.readString();
        this.project_id = in.readString();
        this.root_name = in.readString();
        this.star = in.readByte() != 0;
        this.create_user = in.readParcelable(Contact.class.getClassLoader());
        this.create_time = in.readString();
        this.permission = in.readInt();
        this.member = in.createTypedArrayList(Contact.CREATOR);
    }

    public static final Parcelable.Creator<ShareFolder> CREATOR = new Parcelable.Creator<ShareFolder>() {

        @Override
        public ShareFolder createFromParcel(Parcel source) {
            return new ShareFolder(source);
        }

        @Override
        public ShareFolder[] newArray(int size) {
            return new ShareFolder[size];
        }
    };

    /**
     * Same rule as RootDetail.allowEdit: OWNER 1 up to NORMAL 3 may edit. Uses RootDetail's
     * permission scale.
     */
    public boolean editable(){
        return permission >= RootDetail.RootMemberPermission.OWNER && permission < RootDetail.RootMemberPermission.READONLY;
    }
}
