/*
 * Holds a flat set of settings: source, print type, label and code sizes, layout, fault tolerance,
 * display texts and font size. Each field is mapped to a JSON key of the same name through Gson's
 * @SerializedName, and the object is also passed between Android components as a Parcelable. Gson
 * fills the fields by reflection after the no-argument constructor, while app code uses the
 * getters and setters. The parcel format is positional: writeToParcel, readFromParcel and the
 * Parcel constructor handle the fifteen fields in the same order, so a field added, removed or
 * moved in one must change in all three.
 */
package com.lorbedor.data.model.local.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class GenerateCodeConfig implements Parcelable {
    /**
     * Expected to hold a CodePrintConfigSourceType value. Only the setter carries the annotation,
     * so Gson or the parcel may store any int, and 0 when the JSON key is absent.
     */
    @SerializedName("sourceType")
    private int sourceType;

    /**
     * Expected to hold a CodePrintConfigSourceUrlType value; like sourceType, it stays 0 when
     * absent from the JSON.
     */
    @SerializedName("sourceUrlType")
    private int sourceUrlType;

    /**
     * May be null, since neither Gson nor the parcel code requires a value.
     */
    @SerializedName("sourceControlId")
    private String sourceControlId;

    @SerializedName("printType")
    private int printType;

    @SerializedName("firstIsBold")
    private boolean firstIsBold;

    @SerializedName("showControlName")
    private boolean showControlName;

    @SerializedName("labelCustomWidth")
    private int labelCustomWidth;

    @SerializedName("labelCustomHeight")
    private int labelCustomHeight;
    @SerializedName("labelSize")
    private int labelSize;

    @SerializedName("codeSize")
    private int codeSize;

    @SerializedName("layout")
    private int layout;

    @SerializedName("position")
    private int position;

    @SerializedName("codeFaultTolerance")
    private int codeFaultTolerance;
    /**
     * Public as well as exposed by getter and setter, so the list can be replaced either way. It
     * is null when absent from the JSON, and writeTypedList with createTypedArrayList carries that
     * null through.
     */
    @SerializedName("showTexts")
    public ArrayList<GenerateCodeConfigShowText> showTexts;
    /**
     * Parcelled last with writeDouble and readDouble, so it must stay the final read.
     */
    @SerializedName("fontSize")
    private double fontSize;

    public GenerateCodeConfig() {
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * The annotation documents the expected values 1 or 2 from CodePrintConfigSourceType; the
     * setter itself stores any int unchanged.
     */
    public void setSourceType(@GenerateCodeConfig.CodePrintConfigSourceType int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceUrlType() {
        return sourceUrlType;
    }

    public void setSourceUrlType(@GenerateCodeConfig.CodePrintConfigSourceUrlType int sourceUrlType) {
        this.sourceUrlType = sourceUrlType;
    }

    public String getSourceControlId() {
        return sourceControlId;
    }

    public void setSourceControlId(String sourceControlId) {
        this.sourceControlId = sourceControlId;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    public boolean isFirstIsBold() {
        return firstIsBold;
    }

    public void setFirstIsBold(boolean firstIsBold) {
        this.firstIsBold = firstIsBold;
    }

    public boolean isShowControlName() {
        return showControlName;
    }

    public void setShowControlName(boolean showControlName) {
        this.showControlName = showControlName;
    }

    public int getLabelCustomWidth() {
        return labelCustomWidth;
    }

    public void setLabelCustomWidth(int labelCustomWidth) {
        this.labelCustomWidth = labelCustomWidth;
    }

    public int getLabelCustomHeight() {
        return labelCustomHeight;
    }

    public void setLabelCustomHeight(int labelCustomHeight) {
        this.labelCustomHeight = labelCustomHeight;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public void setLabelSize(int labelSize) {
        this.labelSize = labelSize;
    }

    public int getCodeSize() {
        return codeSize;
    }

    public void setCodeSize(int codeSize) {
        this.codeSize = codeSize;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCodeFaultTolerance() {
        return codeFaultTolerance;
    }

    public void setCodeFaultTolerance(int codeFaultTolerance) {
        this.codeFaultTolerance = codeFaultTolerance;
    }

    public ArrayList<GenerateCodeConfigShowText> getShowTexts() {
        return showTexts;
    }

    public void setShowTexts(ArrayList<GenerateCodeConfigShowText> showTexts) {
        this.showTexts = showTexts;
    }

    public double getFontSize() {
        return fontSize;
    }

    public void setFontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Int constants for sourceType; with SOURCE retention the annotation is gone after
     * compilation, so nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodePrintConfigSourceType {
        int RowUrl = 1;
        int FiledValue = 2;
    }

    /**
     * Int constants for sourceUrlType, retained and applied the same way as
     * CodePrintConfigSourceType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodePrintConfigSourceUrlType {
        int InnerUrl = 1;
        int PublicUrl = 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two booleans go out as single bytes, 1 or 0, and come back true for any non-zero byte.
     * showTexts is written as a typed list, so its elements are rebuilt through
     * GenerateCodeConfigShowText.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceType);
        dest.writeInt(this.sourceUrlType);
        dest.writeString(this.sourceControlId);
        dest.writeInt(this.printType);
        dest.writeByte(this.firstIsBold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showControlName ? (byte) 1 : (byte) 0);
        dest.writeInt(this.labelCustomWidth);
        dest.writeInt(this.labelCustomHeight);
        dest.writeInt(this.labelSize);
        dest.writeInt(this.codeSize);
        dest.writeInt(this.layout);
        dest.writeInt(this.position);
        dest.writeInt(this.codeFaultTolerance);
        dest.writeTypedList(this.showTexts);
        dest.writeDouble(this.fontSize);
    }

    /**
     * Overwrites every field of an existing instance in write order, replacing showTexts with a
     * newly built list.
     */
    public void readFromParcel(Parcel source) {
        this.sourceType = source.readInt();
        this.sourceUrlType = source.readInt();
        this.sourceControlId = source.readString();
        this.printType = source.readInt();
        this.firstIsBold = source.readByte() != 0;
        this.showControlName = source.readByte() != 0;
        this.labelCustomWidth = source.readInt();
        this.labelCustomHeight = source.readInt();
        this.labelSize = source.readInt();
        this.codeSize = source.readInt();
        this.layout = source.readInt();
        this.position = source.readInt();
        this.codeFaultTolerance = source.readInt();
        this.showTexts = source.createTypedArrayList(GenerateCodeConfigShowText.CREATOR);
        this.fontSize = source.readDouble();
    }

    /**
     * Called by CREATOR; it mirrors readFromParcel read for read.
     */
    protected GenerateCodeConfig(Parcel in) {
        this.sourceType = in.readInt();
        this.sourceUrlType = in.readInt();
        this.sourceControlId = in.readString();
        this.printType = in.readInt();
        this.firstIsBold = in.readByte() != 0;
        this.showControlName = in.readByte() != 0;
        this.labelCustomWidth = in.readInt();
        this.labelCustomHeight = in.readInt();
        this.labelSize = in.readInt();
        this.codeSize = in.readInt();
        this.layout = in.readInt();
        this.position = in.readInt();
        this.codeFaultTolerance = in.readInt();
        this.showTexts = in.createTypedArrayList(GenerateCodeConfigShowText.CREATOR);
        this.fontSize = in.readDouble();
    }

    public static final Creator<GenerateCodeConfig> CREATOR = new Creator<GenerateCodeConfig>() {
        @Override
        public GenerateCodeConfig createFromParcel(Parcel source) {
            return new GenerateCodeConfig(source);
        }

        @Override
        public GenerateCodeConfig[] newArray(int size) {
            return new GenerateCodeConfig[size];
        }
    };
}
