package com.lorbedor.data.net.api;

import com.lorbedor.data.model.net.common.ApiResponse;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The personal status calls of the Me area. */
public interface MineApi {
    /** Makes the given status the account's current one. */
    @POST("api/Account/SetAccountStatus")
    Observable<ApiResponse<Object>> setAccountStatus(@Body AccountStatusInfo statusInfo);
}
