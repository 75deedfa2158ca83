package com.lorbedor.data.net.common;

import com.lorbedor.data.model.net.common.ApiResponse;

import rx.functions.Func1;

/** A failed API answer. {@link #data()} unwraps an answer or fails with this. */
public class ApiException extends RuntimeException {
    public final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public static <T> Func1<ApiResponse<T>, T> data() {
        return response -> {
            if (!response.success) {
                throw new ApiException(response.errorCode, response.errorMsg);
            }
            return response.data;
        };
    }
}
