/*
 * Holds the rows to print, each with a code string and its text lines. The model and its nested
 * PrintRowDetail both pass through a Parcel, the outer list being written as a typed list of the
 * inner type. getPrintRowDetailsSize is the count callers can rely on even when the list is null.
 */
package com.lorbedor.data.model.net.worksheet.appworksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The rows to print as code labels: each row's code content and the text lines shown beside it. */
public class WorkSheetPrintModel implements Parcelable {
    @SerializedName("rows")
    public ArrayList<PrintRowDetail> printRowDetails = new ArrayList<>();

    public WorkSheetPrintModel() {
    }

    /**
     * Returns 0 for a null list as well as for an empty one, so a loop over the count never
     * dereferences a null list.
     */
    public int getPrintRowDetailsSize() {
        return printRowDetails == null ? 0 : printRowDetails.size();
    }

    public static class PrintRowDetail implements Parcelable {
        @SerializedName("code")
        public String code;
        @SerializedName("texts")
        public ArrayList<String> texts;

        /**
         * Keeps the given list itself, not a copy, so later changes the caller makes to texts show
         * up in this row.
         */
        public PrintRowDetail(String code, ArrayList<String> texts) {
            this.code = code;
            this.texts = texts;
        }

        /**
         * Reads code and then texts, the order writeToParcel uses; a null texts list comes back as
         * null.
         */
        protected PrintRowDetail(Parcel in) {
            code = in.readString();
            texts = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeStringList(texts);
        }

        public static final Creator<PrintRowDetail> CREATOR = new Creator<PrintRowDetail>() {
            @Override
            public PrintRowDetail createFromParcel(Parcel source) {
                return new PrintRowDetail(source);
            }

            @Override
            public PrintRowDetail[] newArray(int size) {
                return new PrintRowDetail[size];
            }
        };
    }

    /**
     * Replaces the initializer's empty list with what the Parcel holds, which can be null.
     */
    protected WorkSheetPrintModel(Parcel in) {
        printRowDetails = in.createTypedArrayList(PrintRowDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(printRowDetails);
    }

    public static final Creator<WorkSheetPrintModel> CREATOR = new Creator<WorkSheetPrintModel>() {
        @Override
        public WorkSheetPrintModel createFromParcel(Parcel source) {
            return new WorkSheetPrintModel(source);
        }

        @Override
        public WorkSheetPrintModel[] newArray(int size) {
            return new WorkSheetPrintModel[size];
        }
    };
}
