package com.lorbedor.data.model.local.worksheet;

import com.google.gson.annotations.SerializedName;

/** What the label page hands back: the generated label as a data URL (an image or a PDF). */
public class GenerateCodeValue {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
