package com.lorbedor.data.model.net.login;

import com.google.gson.annotations.SerializedName;

/** A private server the app has used: its address and the API version it reported. */
public class PrivateApiHostHistory {
    @SerializedName("host")
    public String host;
    @SerializedName("version")
    public String version;
}
