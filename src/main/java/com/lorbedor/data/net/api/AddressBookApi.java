/*
 * Declares the one call that returns the signed-in user's contacts inside the common ApiResponse
 * wrapper.
 */
package com.lorbedor.data.net.api;

import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.common.ApiResponse;

import java.util.ArrayList;

import retrofit2.http.POST;
import rx.Observable;

/** The signed-in user's address book. */
public interface AddressBookApi {
    /**
     * Sends a POST with no body; the token header added by RetrofitFactory identifies the user.
     */
    @POST("api/AddressBook/GetContacts")
    Observable<ApiResponse<ArrayList<Contact>>> getContacts();
}
