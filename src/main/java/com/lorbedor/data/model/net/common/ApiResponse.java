package com.lorbedor.data.model.net.common;

import com.google.gson.annotations.SerializedName;

/** The envelope of every API answer: success, the data, or an error code and message. */
public class ApiResponse<T> {
    @SerializedName("success")
    public boolean success;
    @SerializedName("data")
    public T data;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
}
