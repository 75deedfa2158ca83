/*
 * The signed-in account as Gson fills it from server JSON, each field under the key its annotation
 * names.
 */
package com.lorbedor.data.model.local;

import com.google.gson.annotations.SerializedName;

/** The signed-in user as the server describes the account. */
public class CurUser {
    @SerializedName("accountId")
    public String accountId;
    @SerializedName("fullname")
    public String fullName;
    @SerializedName("avatar")
    public String avatar;
    /**
     * The JSON key companyName lands in the field company, and fullname lands in fullName.
     */
    @SerializedName("companyName")
    public String company;
    @SerializedName("profession")
    public String profession;
    @SerializedName("expireDate")
    public String expireDate;
    @SerializedName("mobilePhone")
    public String mobilePhone;
    @SerializedName("email")
    public String email;
    @SerializedName("isVerify")
    public boolean isVerify;
}
