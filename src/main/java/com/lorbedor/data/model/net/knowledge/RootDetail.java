/*
 * Describes a shared knowledge folder root: its ids, name, star flag, creator, the caller's
 * permission level and its member list. It is stored through DBFlow's BaseModel and parcelled for
 * Android components. RootMemberPermission gives the permission scale, where a lower positive
 * number means more rights, and isOwner, isAdmin, allowAdmin and allowEdit test permission against
 * it. getAlreadyInMember filters member through RxJava and returns a sorted list synchronously.
 */
package com.lorbedor.data.model.net.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.Contact;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RootDetail extends BaseModel implements Parcelable {
    @Retention(RetentionPolicy.SOURCE)
    public @interface RootMemberPermission {
        int NONE     = -1;
        int OWNER    = 1;
        int ADMIN    = 2;
        int NORMAL   = 3;
        int READONLY = 4;
    }
    public String     root_id;
    public String     project_id;
    public String     root_name;  //文件夹名称
    public boolean    star;       //true:星标,false:未星标
    public Contact    create_user; //创建人信息
    public String     create_time; //创建时间
    /**
     * Values follow RootMemberPermission; an unset 0 lies outside the scale and fails every check
     * below.
     */
    public int        permission;  //权限@See RootMemberPermission
    public String     company_name;//如果是外协人员,显示外协人员所在的公司
    public List<FolderMember> member;      //成员

    public RootDetail() {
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
        dest.writeString(this.company_name);
        // Members are read back with FolderMember.CREATOR at the same position, after
        // company_name.
        dest.writeTypedList(this.member);
    }

    protected RootDetail(Parcel in) {
        this.root_id = in.readString();
        this.project_id = in.readString();
        this.root_name = in.readString();
        this.star = in.readByte() != 0;
        this.create_user = in.readParcelable(Contact.class.getClassLoader());
        this.create_time = in.readString();
        this.permission = in.readInt();
        this.company_name = in.readString();
        this.member = in.createTypedArrayList(FolderMember.CREATOR);
    }

    public static final Parcelable.Creator<RootDetail> CREATOR = new Parcelable.Creator<RootDetail>() {

        @Override
        public RootDetail createFromParcel(Parcel source) {
            return new RootDetail(source);
        }

        @Override
        public RootDetail[] newArray(int size) {
            return new RootDetail[size];
        }
    };

    public List<FolderMember> getAlreadyInMember(){
        // Blocks until the result is ready; toSortedList emits exactly one list, which is empty if
        // no member passes. Keeps members that are non-null, not waiting for an application and
        // have permission above 0, so NONE (-1) is dropped. Sorting uses natural order, so
        // FolderMember must be Comparable. member must not be null, because Observable.from
        // rejects a null iterable.
        return Observable.from(member)
                .filter(new Func1<FolderMember, Boolean>() {
                    @Override
                    public Boolean call(FolderMember folderMember) {
                        return folderMember != null && !folderMember.waitingForApply() && folderMember.permission > 0;
                    }
                }).toSortedList().toBlocking().first();
    }

    public boolean isOwner(){
        return permission == RootMemberPermission.OWNER;
    }

    public boolean isAdmin(){
        return permission == RootMemberPermission.ADMIN;
    }

    /**
     * True for OWNER 1 and ADMIN 2; NONE -1 and an unset 0 fail.
     */
    public boolean allowAdmin(){
        return permission >= RootMemberPermission.OWNER && permission < RootMemberPermission.NORMAL;
    }

    /**
     * True for OWNER, ADMIN and NORMAL 3; READONLY 4, NONE -1 and an unset 0 fail.
     */
    public boolean allowEdit(){
        return permission >= RootMemberPermission.OWNER && permission < RootMemberPermission.READONLY;
    }
}
