/*
 * A Parcelable with no fields: parcelling writes no data, and unparcelling builds a fresh empty
 * object through the protected constructor.
 */
package com.lorbedor.data.model.local.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text line shown beside a generated code.
 */
public class GenerateCodeConfigShowText implements Parcelable {
    public GenerateCodeConfigShowText() {
    }

    protected GenerateCodeConfigShowText(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Rebuilds one object, or allocates an array of the requested size, when Android reads this
     * type from a parcel.
     */
    public static final Creator<GenerateCodeConfigShowText> CREATOR = new Creator<GenerateCodeConfigShowText>() {
        @Override
        public GenerateCodeConfigShowText createFromParcel(Parcel source) {
            return new GenerateCodeConfigShowText(source);
        }

        @Override
        public GenerateCodeConfigShowText[] newArray(int size) {
            return new GenerateCodeConfigShowText[size];
        }
    };
}
