package com.lorbedor.data.net.api;

import com.google.gson.JsonObject;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.common.ApiResponse;
import com.lorbedor.data.model.net.contact.MyPersonalStatusData;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The Me tab's calls: the account, its passport setting, its status, and logout. */
public interface HomeApi {
    @POST("api/Account/GetAccountInfo")
    Observable<ApiResponse<CurUser>> getAccountInfo(@Body JsonObject body);

    /** The account's settings; "lang" is the account's language. */
    @POST("api/Account/GetPassportSetting")
    Observable<ApiResponse<JsonObject>> getPassportSetting(@Body JsonObject body);

    @POST("api/Account/GetAccountStatus")
    Observable<ApiResponse<MyPersonalStatusData>> getAccountStatus(@Body JsonObject body);

    @POST("api/Account/DeleteAccountStatus")
    Observable<ApiResponse<Boolean>> deleteAccountStatus(@Body JsonObject body);

    @POST("api/Login/Logout")
    Observable<ApiResponse<Boolean>> logout(@Body JsonObject body);
}
