/*
 * Envelope for a reply to a web page through the JS SDK bridge. Gson maps cid, bridgeName,
 * callbackId, responstId and an untyped data payload to keys of the same names. It has no Parcel
 * form and no logic beyond its accessors.
 */
package com.lorbedor.data.model.local.app;

import com.google.gson.annotations.SerializedName;

public class MDH5JsSdkResponseData {
    @SerializedName("cid")
    private String cid;

    @SerializedName("bridgeName")
    public String bridgeName;

    @SerializedName("callbackId")
    public String callbackId;

    @SerializedName("responstId")
    public String responstId;

    /**
     * Declared as Object, so Gson serializes whatever is set here by its runtime type. When
     * deserializing, Gson yields generic maps, lists, strings, numbers or booleans rather than a
     * specific class.
     */
    @SerializedName("data")
    private Object data;


    public String getBridgeName() {
        return bridgeName;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getCid() {
        return cid;
    }

    public Object getData() {
        return data;
    }

    public String getResponstId() {
        return responstId;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setResponstId(String responstId) {
        this.responstId = responstId;
    }
}
