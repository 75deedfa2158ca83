/*
 * Models one attachment record that is exchanged with web pages as JSON and passed between Android
 * components as a Parcel. Gson fills the fields and accepts either of two key spellings for the
 * extension, the original name, the file name and the size. The getters then derive display
 * values: a download flag from the allowDown text, a name with its extension appended, and a view
 * URL that falls back to url. The same object serves the IPreviewModel contract, mapping the node
 * id to refId and the file id to fileID. writeToParcel, readFromParcel and the Parcel constructor
 * share one fixed field order.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.IPreviewModel;
import com.mylibs.utils.FileUtil;

/**
 * Preview is always allowed, while download depends on allowDown. The Javadoc below lists a sample
 * payload, and its keys ext, filesize, filename and originalFilename land on the alternate
 * spellings declared on the fields.
 */
public class H5AttachmentInfo implements IPreviewModel, Parcelable {

    /**
     * allowDown : OK
     * ext : png
     * fileExt : png
     * fileName : HM.png
     * filePath : Req/pic/HM.png
     * filesize : 60610
     * fileSize : 60610
     * filename : HM.png
     * key : Req/pic/HM.png
     * originalFileName : HM
     * originalFilename : HM
     * server : oss-cn-hangzhou
     * serverName : mdoss
     * localIndex : 1
     */

    @SerializedName("WaterMarkInfo")
    public String WaterMarkInfo;
    /**
     * Kept as raw text; only getAllowDown interprets it, and it treats any casing of "ok" as
     * permission.
     */
    @SerializedName("allowDown")
    private String allowDown;
    /**
     * Gson reads either "fileExt" or "ext" into this field, and writes "fileExt" when serializing.
     */
    @SerializedName(value = "fileExt", alternate = "ext")
    private String fileExt;
    @SerializedName(value = "originalFileName", alternate = "originalFilename")
    private String originalFileName;
    @SerializedName(value = "fileName", alternate = "filename")
    private String fileName;
    @SerializedName("filePath")
    private String filePath;
    @SerializedName(value = "fileSize", alternate = "filesize")
    private long fileSize;
    /**
     * A boxed Integer, so an absent key stays null rather than 0; writeToParcel uses writeValue so
     * that null survives.
     */
    @SerializedName("isSelect")
    private Integer isSelect;
    @SerializedName("key")
    private String key;
    @SerializedName("server")
    private String server;
    @SerializedName("serverName")
    private String serverName;
    @SerializedName("token")
    private String token;
    @SerializedName("url")
    private String url;
    @SerializedName("isKnow")
    private boolean isKnow;
    @SerializedName("localIndex")
    private int localIndex;
    @SerializedName("fileID")
    private String fileID;
    @SerializedName("refId")
    private String refId;
    @SerializedName("viewUrl")
    private String viewUrl;
    @SerializedName("previewUrl")
    private String previewUrl;

    /**
     * Returns true only for a non-empty value equal to "ok" ignoring case. "OK" or "Ok" gives
     * true, while null, empty or any other text such as "yes" gives false.
     */
    public boolean getAllowDown() {
        return !TextUtils.isEmpty(allowDown) && "ok".equalsIgnoreCase(allowDown);
    }

    @Override
    public String getFileName() {
        // Built from originalFileName through FileUtil rather than from the fileName field, so
        // setFileName has no effect on what this returns.
        return FileUtil.getFileName(originalFileName);
    }

    @Override
    public boolean allowDownload() {
        return getAllowDown();
    }

    @Override
    public boolean allowPreview() {
        // Unconditional: every instance reports itself previewable, unlike allowDownload, which
        // follows allowDown.
        return true;
    }

    @Override
    public String getNodeId() {
        return refId;
    }

    @Override
    public String getFileId() {
        return fileID;
    }

    /**
     * Returns viewUrl directly, without the url fallback that getViewUrl applies, so it can be
     * null or empty where getViewUrl is not.
     */
    @Override
    public String getOriginUrl() {
        return viewUrl;
    }

    /**
     * Requires non-null fileExt and originalFileName. Example: fileExt ".png" and originalFileName
     * "HM" strip to "png"; "HM" does not end with it, so the result is "HM.png". With
     * originalFileName "HM.png" the name is returned unchanged.
     */
    public String getOriginalFileNameWithExt() {
        String ext = getFileExt();
        // A leading dot is removed so that the concatenation below adds exactly one dot.
        if (ext.startsWith(".")) {
            ext = ext.substring(1, ext.length());
        }
        //不带后缀就加后缀.
        if (!originalFileName.endsWith(ext)) {
            return originalFileName + "." + ext;
        }
        return originalFileName;
    }

    /**
     * Prefers viewUrl and falls back to url when viewUrl is null or empty; the fallback may itself
     * be null.
     */
    public String getViewUrl() {
        if (!TextUtils.isEmpty(viewUrl)) {
            return viewUrl;
        }
        return url;
    }

    @Override
    public String getPreview_url() {
        return previewUrl;
    }

    public H5AttachmentInfo() {
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileID() {
        return fileID;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    public Integer getIsSelect() {
        return isSelect;
    }

    public String getKey() {
        return key;
    }

    public int getLocalIndex() {
        return localIndex;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getRefId() {
        return refId;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public boolean isKnow() {
        return isKnow;
    }

    /**
     * Same flag as isKnow, exposed under the IPreviewModel name.
     */
    @Override
    public boolean isKnowledge() {
        return isKnow;
    }

    public void setAllowDown(String allowDown) {
        this.allowDown = allowDown;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKnow(boolean know) {
        isKnow = know;
    }

    public void setLocalIndex(int localIndex) {
        this.localIndex = localIndex;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * Writes every field in a fixed order that readFromParcel and the Parcel constructor read back
     * step for step. Adding, removing or reordering a field here needs the same change in both
     * readers, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.WaterMarkInfo);
        dest.writeString(this.allowDown);
        dest.writeString(this.fileExt);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeLong(this.fileSize);
        // writeValue tags the value with its type, so a null isSelect survives, which writeInt
        // could not carry.
        dest.writeValue(this.isSelect);
        dest.writeString(this.key);
        dest.writeString(this.originalFileName);
        dest.writeString(this.server);
        dest.writeString(this.serverName);
        dest.writeString(this.token);
        dest.writeString(this.url);
        dest.writeInt(this.localIndex);
        dest.writeString(this.fileID);
        dest.writeString(this.viewUrl);
        dest.writeString(this.previewUrl);
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isKnow ? (byte) 1 : (byte) 0);
        dest.writeString(this.refId);
    }

    /**
     * Refills an existing instance from a Parcel in exactly the order writeToParcel used. It
     * duplicates the Parcel constructor, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.WaterMarkInfo = source.readString();
        this.allowDown = source.readString();
        this.fileExt = source.readString();
        this.fileName = source.readString();
        this.filePath = source.readString();
        this.fileSize = source.readLong();
        // readValue returns the boxed value or null as written, and the cast matches the Integer
        // that writeValue stored.
        this.isSelect = (Integer) source.readValue(Integer.class.getClassLoader());
        this.key = source.readString();
        this.originalFileName = source.readString();
        this.server = source.readString();
        this.serverName = source.readString();
        this.token = source.readString();
        this.url = source.readString();
        this.localIndex = source.readInt();
        this.fileID = source.readString();
        this.viewUrl = source.readString();
        this.previewUrl = source.readString();
        this.isKnow = source.readByte() != 0;
        this.refId = source.readString();
    }

    /**
     * Used by CREATOR; reads the same sequence as readFromParcel.
     */
    protected H5AttachmentInfo(Parcel in) {
        this.WaterMarkInfo = in.readString();
        this.allowDown = in.readString();
        this.fileExt = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readLong();
        this.isSelect = (Integer) in.readValue(Integer.class.getClassLoader());
        this.key = in.readString();
        this.originalFileName = in.readString();
        this.server = in.readString();
        this.serverName = in.readString();
        this.token = in.readString();
        this.url = in.readString();
        this.localIndex = in.readInt();
        this.fileID = in.readString();
        this.viewUrl = in.readString();
        this.previewUrl = in.readString();
        this.isKnow = in.readByte() != 0;
        this.refId = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns a typed array whose slots are all null.
     */
    public static final Creator<H5AttachmentInfo> CREATOR = new Creator<H5AttachmentInfo>() {
        @Override
        public H5AttachmentInfo createFromParcel(Parcel source) {
            return new H5AttachmentInfo(source);
        }

        @Override
        public H5AttachmentInfo[] newArray(int size) {
            return new H5AttachmentInfo[size];
        }
    };
}
