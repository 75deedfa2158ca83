/*
 * Carries the parameters of one request, mapped to JSON keys through Gson @SerializedName
 * annotations, and moves them between Android components as a Parcelable. Several fields are typed
 * Object because the same key may arrive as a boolean, a string or a number; accessors such as
 * isCompress, isKeepScan, getType and getMaxSize turn those into one type. Other getters derive
 * values: getSessionId creates an id on demand, getWorksheetId falls back to sheetId, getItem may
 * re-parse its value, and getWaterMark splits a template string. writeToParcel, readFromParcel and
 * the Parcel constructor must handle every field in the same order, so a new field has to go in at
 * the same position in all three.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlTextRegex;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//region Api 基础结构
public class NewH5JsSdkRequestDatas implements Parcelable {
    @SerializedName("needResult")//输出详情内容  0 仅返回二维码内容 1 返回扫码原始页面内容
    private Integer mNeedResult;
    /**
     * Defaults to 1. The public no-arg constructor lets Gson run the field initializers, and Gson
     * only overwrites fields whose keys are present, so a request that leaves albumEnabled out
     * keeps 1; the same holds for manualInput, count and the boolean defaults below.
     */
    @SerializedName("albumEnabled")
    private Integer mAlbumEnabled = 1;
    @SerializedName("scanType")
    private List<String> mScanType;

    @SerializedName("manualInput")
    private Integer manualInput = 1;
    private Object keepScan;
    //endregion
    //region  定位 位置选择请求数据
    @SerializedName("type")
    private Object type = "wgs84";
    /**
     * Boxed so that a missing coordinate stays null instead of 0.0; writeValue and readValue carry
     * that null through a parcel.
     */
    @SerializedName("latitude")
    private Double mLatitude;
    @SerializedName("longitude")
    private Double mLongitude;
    @SerializedName("name")
    private String mName;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("scale")
    private float mScale;
    @SerializedName("infoUrl")
    private String mInfoUrl;
    //endregion
    //region 语音识别
    @SerializedName("nearby")
    private boolean mNearBy;
    @SerializedName("allowcustom")
    private boolean allowcustom;
    @SerializedName("range")
    private long mRange;
    //endregion
    //region 微信获取授权请求数据
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("expires_in")
    private long mExpiresIn;
    @SerializedName("refresh_token")
    private String mRefreshToken;
    //endregion
    //region 微信支付请求数据
    @SerializedName("message")
    private Object mMessage;
    //endregion
    //region 打开工作表页面请求参数
    @SerializedName("appId")
    private String appId;
    @SerializedName("worksheetId")
    private String worksheetId;
    @SerializedName("viewId")
    private String viewId;
    @SerializedName("rowId")
    private String rowId;
    @SerializedName("pageId")
    private String pageId;
    @SerializedName("url")
    private String url;
    @SerializedName("openInBrowser")
    private boolean openInBrowser;
    @SerializedName("allowLast")
    private boolean allowLast;
    //endregion

    //region 文件管理部分参数
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Kept as text and parsed by getCount(String). Because of the "100" default, that method's
     * per-action fallback runs only when count is null or empty, for example after a JSON null or
     * setCount(null).
     */
    @SerializedName("count")
    private String count = "100";
    //endregion

    //region 图片选择参数相关
    //是否压缩 旧版本为string型  新版本变为bool型
    @SerializedName("compress")
    private Object compress;
    /**
     * Read by parseMediaType: "other" enables local file picking, and "album" is the gate for
     * image and video picking.
     */
    @SerializedName("sourceType")
    private ArrayList<String> sourceType;
    //endregion

    @SerializedName("knowledge")
    private boolean knowledge;

    /**
     * When non-empty, parseMediaType allows album picking only for the kind named here: "video" or
     * "image". Any other non-empty value disables both.
     */
    @SerializedName("mediaType")
    private String mediaType;

    //region 视频选择相关
    @SerializedName("format")
    private ArrayList<String> format;
    //endregion
    @SerializedName("maxSize")
    private Object maxSize;

    /**
     * All three flags start true, so they stay allowed when sourceType is null or empty and
     * parseMediaType changes nothing.
     */
    private boolean mCanSelectVideo = true;
    private boolean mCanSelectImage = true;
    private boolean mCanSelectLocalFile = true;
    /**
     * When true, parseMediaType returns without doing anything. parseMediaType itself does not set
     * it. It changes only through setMediaTypeParsed or when it is read back from a parcel.
     */
    private boolean mMediaTypeParsed = false;
    @SerializedName("sortAscend")
    private boolean sortAscend;
    @SerializedName("fire")
    private boolean fire;

    //region 水印相关
    @SerializedName("watermark")
    private Object waterMark;
    /**
     * When non-empty, it takes precedence over waterMark in getWaterMark, and it alone decides
     * isNewWaterMark.
     */
    @SerializedName("h5watermark")
    private String h5watermark;
    //endregion

    @SerializedName("projectId")
    private String projectId;
    @SerializedName("controlId")
    private String controlId;

    /**
     * These four permission flags default to true. A request has to send false explicitly to turn
     * one off.
     */
    @SerializedName("nameEditing")
    private boolean nameEditing = true;
    @SerializedName("deletion")
    private boolean deletion = true;
    @SerializedName("sharing")
    private boolean sharing = true;
    @SerializedName("download")
    private boolean download = true;

    @SerializedName("index")
    private int index = 0;
    /**
     * Elements must be WorkSheetControlTextRegex, because a parcel is read back with that type's
     * CREATOR.
     */
    @SerializedName("filterRegex")//单行文本的限制
    private List<WorkSheetControlTextRegex> filterRegxs;
    @SerializedName("files")
    private List<H5AttachmentInfo> files;

    @SerializedName("onlineEditing") // 移动端前端发送onlineEditing参数，开启或禁用文档在线编辑的权限（true=默认；false=禁用）
    private boolean onlineEditing;
    @SerializedName("fileId") // 文档ID，改参数用于唯一标识该文档，因此应用端需要保存改文档信息以及该文档的原始fileId，并在返回关闭时再次返回到原生侧。
    private String fileId;

    @SerializedName("appointed")
    public ArrayList<String> appointed;
    @SerializedName("selected")
    public ArrayList<Contact> selected;
    @SerializedName("disabled")
    public ArrayList<Contact> disabled;
    @SerializedName("additions")
    public ArrayList<String> additions;

    //addRelationRecord
    @SerializedName("control")
    private WorksheetTemplateControl control;
    /**
     * Returned by both getControls and getCotnrols, which hand out the same list instance.
     */
    @SerializedName("controls")
    private ArrayList<WorksheetTemplateControl> controls;
    @SerializedName("closeAll")
    private boolean closeAll;
    @SerializedName("next")
    private String next;

    @SerializedName("cid")
    private String cid;
    @SerializedName("cname")
    private String cname;

    @SerializedName("relation")
    H5Relation relation;

    @SerializedName("error")
    H5RelationError error;
    @SerializedName("showLog")
    private boolean showLog;
    @SerializedName("showDiscussion")
    private boolean showDiscussion;

    /**
     * 打开记录页面参数
     */
    @SerializedName("sheetId")
    private String sheetId;
    @SerializedName("tempId")
    private String tempId;
    @SerializedName("recordId")
    private String recordId;

    @SerializedName("draft")
    private boolean draft;
    @SerializedName("workId")
    private String workId;
    @SerializedName("instanceId")
    private String instanceId;//审批流程实例id

    @SerializedName("accountId")
    private String accountId;

    /**
     * Gson fills an Object field with its own generic types: a map for a JSON object, a list for
     * an array, a Double for a number. getItem may turn it into a WorkSheetDetail.
     */
    @SerializedName("item")
    private Object item;

    /**
     * Gson needs this constructor so the field initializers above run before the JSON values are
     * applied.
     */
    public NewH5JsSdkRequestDatas() {
    }

    /**
     * 分享
     */
    @SerializedName("mdItem")
    MdShareItem mdItem;

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("filterId") //addRelationRecords 支持筛选id保存
    private String filterId;
    @SerializedName("icon")
    private String icon;

    //region 通用方法
    ////////////////////////////////////////////////////////////////////////////////

    public Object getItem() {
        // Serializes item back to JSON and checks the text for the substrings "template" and
        // "worksheetId". They may appear anywhere, in keys or in values. When both are present,
        // the JSON is parsed again as a WorkSheetDetail; otherwise the stored value is returned
        // unchanged, possibly null. Each call builds a new Gson instance and so a new
        // WorkSheetDetail.
        if (item != null) {
            String jsonString = new Gson().toJson(item);
            //如果json里面有template字段，这说明是工作表，如果含worksheetId字段，则worksheetId是详情信息
            if (!TextUtils.isEmpty(jsonString) && jsonString.contains("template") && jsonString.contains("worksheetId")) {
                try {
                    return new Gson().fromJson(jsonString, WorkSheetDetail.class);
                } catch (Exception e) {
                    // Any parse failure, such as a JsonSyntaxException, is only printed. The
                    // method then falls through and returns the raw item.
                    e.printStackTrace();
                }
            }
        }
        return item;
    }

    /**
     * Generates a random UUID on first use and stores it, so later calls, and parcels written
     * after this call, carry the same id. A non-empty id from the request is kept as it is.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            setSessionId(UUID.randomUUID().toString());
        }
        return sessionId;
    }

    /**
     * A non-empty count wins whatever the action is: with the default "100" the result is 100.
     * Only a null or empty count reaches the action checks, where "chooseUsers" gives
     * Integer.MAX_VALUE and everything else gives 100. action must be non-null on that path. Text
     * that is not an integer, such as "10.5", makes parseInt throw NumberFormatException.
     */
    public int getCount(String action) {
        if (!TextUtils.isEmpty(count)) {
            return Integer.parseInt(count);
        } else {
            if (action.equals("chooseImage")) {
                return 100;
            } else if (action.equals("chooseUsers")) {
                return Integer.MAX_VALUE;
            } else {
                return 100;
            }
        }
    }

    /**
     * A Boolean is used as it is. A String counts as true only when it is exactly "1", so the text
     * "true" gives false. A number, which Gson delivers as a Double, gives false, and so does
     * null.
     */
    public boolean isCompress() {
        if (compress instanceof Boolean) {
            return (Boolean) compress;
        } else if (compress instanceof String) {
            return "1".equals(compress);
        } else {
            return false;
        }
    }

    /**
     * Overloads setCompress(Object). This one stores an autoboxed Boolean, which isCompress reads
     * through its first branch.
     */
    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public float getMaxSize() {
        // maxSize is in megabytes and the result is in bytes. "2", the JSON number 2 or
        // setMaxSize(2f) gives 2 * 1024 * 1024 = 2097152. Only String and number values count;
        // null, empty text and any other type give 0. Non-numeric text makes parseFloat throw
        // NumberFormatException.
        float maxSizeNum = 0f;
        if (maxSize instanceof String) {
            if (!TextUtils.isEmpty((String) maxSize)) {
                maxSizeNum = Float.parseFloat((String) maxSize);
            }
        } else if (maxSize instanceof Number) {
            maxSizeNum = ((Number) maxSize).floatValue();
        }
        return maxSizeNum * 1024f * 1024f;
    }

    /**
     * Stored as a Float, so getMaxSize reads it through its number branch and still multiplies by
     * 1024 * 1024.
     */
    public void setMaxSize(float maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 解析水印配置，$权限$、$水印名称$ 等占位符与其余自定义字符串分段返回
     * h5watermark 如果是权限水印方式，传:$权限$
     * 如果是水印名称方式，传：$水印名称$
     * 其他：自定义字符串
     */
    public ArrayList<String> getWaterMark() {
        // Splits h5watermark into placeholder and literal segments, in order. "A$X$B" gives ["A",
        // "$X$", "B"], and each placeholder keeps its dollar signs. A "$" with no closing partner
        // matches neither alternative and is dropped, so "a$b" gives ["a", "b"]. An empty pair
        // "$$" is skipped as well.
        if (!TextUtils.isEmpty(h5watermark)) {
            // Captures one $...$ token with at least one character inside. Combined below with
            // "[^$]+", so each find() returns either a whole token or a run of text that contains
            // no "$".
            String placeholderRegex = "\\$([^$]+)\\$";

            // 创建Pattern对象并编译正则表达式
            Pattern p = Pattern.compile(placeholderRegex + "|" + "[^$]+");

            // 创建Matcher对象，用于在字符串中查找匹配的部分
            Matcher m = p.matcher(h5watermark);

            // 使用find()方法来查找并提取所有匹配的子字符串
            ArrayList<String> typeList = new ArrayList<>();
            while (m.find()) {
                typeList.add(m.group()); // 获取整个匹配的字符串
            }
            return typeList;
        } else if (waterMark instanceof List) {
            return (ArrayList<String>) waterMark;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * True exactly when h5watermark is non-empty, which is also the case in which getWaterMark
     * parses the template rather than using waterMark.
     */
    public boolean isNewWaterMark() {
        //新版本的水印不设置type和string
        return !TextUtils.isEmpty(h5watermark);
    }

    /**
     * Prefers worksheetId, then sheetId, and never returns null. With worksheetId null and sheetId
     * "s1" the result is "s1"; with both empty it is "".
     */
    public String getWorksheetId() {
        return !TextUtils.isEmpty(worksheetId) ? worksheetId : (!TextUtils.isEmpty(sheetId) ? sheetId : "");
    }

    /**
     * Gson delivers a JSON number in this Object field as a Double, so 1 becomes 1.0 and then "1".
     * The int cast truncates, so 2.7 gives "2". Strings, including the "wgs84" default, pass
     * through String.valueOf unchanged, and null becomes the text "null".
     */
    public String getType() {
        String typeString = "";
        if (type instanceof Double) {
            double typeValue = (double) type;
            typeString = String.valueOf((int) typeValue);
        } else if (type instanceof Integer) {
            typeString = String.valueOf(type);
        } else {
            typeString = String.valueOf(type);
        }
        return typeString;
    }

    /**
     * Runs parseMediaType before reading the flag. isCanSelectVideo returns the flag as stored,
     * without parsing; the two image and local-file getters differ in the same way.
     */
    public boolean ismCanSelectVideo() {
        parseMediaType();
        return mCanSelectVideo;
    }

    public boolean ismCanSelectImage() {
        parseMediaType();
        return mCanSelectImage;
    }

    public boolean ismCanSelectLocalFile() {
        parseMediaType();
        return mCanSelectLocalFile;
    }

    /**
     * 增加文件类型解析
     */
    private void parseMediaType() {
        // Worked cases: sourceType ["album"] with mediaType "video" gives video true, image false,
        // local false. ["album", "other"] with no mediaType gives all three true. ["camera"] gives
        // all three false. A null or empty sourceType leaves the flags as they were.
        if (!mMediaTypeParsed) {
            List<String> sourceType = getSourceType();
            if (sourceType != null && sourceType.size() > 0) {
                //只有包含other时候才允许本地文件选择
                setmCanSelectLocalFile(sourceType.contains("other"));
                boolean haveAlbum = sourceType.contains("album");
                // A non-empty mediaType narrows album picking to one kind. Without it, images and
                // videos both follow whether "album" is present.
                if (!TextUtils.isEmpty(mediaType)) {
                    setmCanSelectVideo("video".equals(mediaType) && haveAlbum);
                    setmCanSelectImage("image".equals(mediaType) && haveAlbum);
                } else {
                    setmCanSelectVideo(haveAlbum);
                    setmCanSelectImage(haveAlbum);
                }
            }
        }
    }

    /**
     * True only for Boolean true, a Double equal to 1 (a JSON number read by Gson), or Integer 1.
     * Any string, including "1", and every other value give false, as does a missing key.
     */
    public boolean isKeepScan() {
        boolean contiueScan = false;
        if (keepScan != null) {
            if (keepScan instanceof Boolean) {
                contiueScan = (boolean) keepScan;
            } else if (keepScan instanceof Double) {
                contiueScan = 1 == (double) keepScan;
            } else if (keepScan instanceof Integer) {
                contiueScan = 1 == (Integer) keepScan;
            }
        }
        return contiueScan;
    }

    /**
     * Stores a Boolean, which isKeepScan reads through its first branch.
     */
    public void setKeepScan(boolean keepScan) {
        this.keepScan = keepScan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format: readFromParcel and the Parcel constructor
     * read the fields back in exactly this order. writeValue writes a type tag, so boxed and
     * Object fields keep their runtime type and nulls. Booleans go out as bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mNeedResult);
        dest.writeValue(this.mAlbumEnabled);
        dest.writeStringList(this.mScanType);
        dest.writeValue(this.manualInput);
        // For the Object fields written with writeValue, a value of a type Parcel.writeValue
        // cannot encode makes it throw a RuntimeException. Gson's maps, lists and Doubles are
        // supported types.
        dest.writeValue(this.keepScan);
        dest.writeValue(this.type);
        dest.writeValue(this.mLatitude);
        dest.writeValue(this.mLongitude);
        dest.writeString(this.mName);
        dest.writeString(this.mAddress);
        dest.writeFloat(this.mScale);
        dest.writeString(this.mInfoUrl);
        dest.writeByte(this.mNearBy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowcustom ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mRange);
        dest.writeString(this.mAccessToken);
        dest.writeLong(this.mExpiresIn);
        dest.writeString(this.mRefreshToken);
        dest.writeValue(this.mMessage);
        dest.writeString(this.appId);
        dest.writeString(this.worksheetId);
        dest.writeString(this.viewId);
        dest.writeString(this.rowId);
        dest.writeString(this.pageId);
        dest.writeString(this.url);
        dest.writeByte(this.openInBrowser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowLast ? (byte) 1 : (byte) 0);
        // Writes the raw field, not getSessionId(). An id that was never requested stays unset,
        // and the reading side generates its own id.
        dest.writeString(this.sessionId);
        dest.writeString(this.count);
        dest.writeValue(this.compress);
        dest.writeStringList(this.sourceType);
        dest.writeByte(this.knowledge ? (byte) 1 : (byte) 0);
        dest.writeString(this.mediaType);
        dest.writeStringList(this.format);
        dest.writeValue(this.maxSize);
        dest.writeByte(this.sortAscend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fire ? (byte) 1 : (byte) 0);
        dest.writeValue(this.waterMark);
        dest.writeString(this.h5watermark);
        dest.writeString(this.projectId);
        dest.writeString(this.controlId);
        dest.writeByte(this.nameEditing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deletion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sharing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.download ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
        dest.writeTypedList(this.filterRegxs);
        dest.writeTypedList(this.files);
        dest.writeByte(this.onlineEditing ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileId);
        dest.writeStringList(this.appointed);
        dest.writeTypedList(this.selected);
        dest.writeTypedList(this.disabled);
        dest.writeStringList(this.additions);
        dest.writeParcelable(this.control, flags);
        dest.writeTypedList(this.controls);
        dest.writeByte(this.closeAll ? (byte) 1 : (byte) 0);
        dest.writeString(this.next);
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        dest.writeParcelable(this.relation, flags);
        dest.writeParcelable(this.error, flags);
        dest.writeByte(this.showLog ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDiscussion ? (byte) 1 : (byte) 0);
        dest.writeString(this.sheetId);
        dest.writeString(this.tempId);
        dest.writeString(this.recordId);
        dest.writeByte(this.draft ? (byte) 1 : (byte) 0);
        dest.writeString(this.workId);
        dest.writeString(this.instanceId);
        // The derived picking flags and the parsed marker are written too, so the reader sees the
        // same state without parsing again.
        dest.writeByte(this.mCanSelectVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCanSelectImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCanSelectLocalFile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMediaTypeParsed ? (byte) 1 : (byte) 0);
        // The raw item is written, not the WorkSheetDetail that getItem may build from it.
        dest.writeValue(this.item);
        dest.writeParcelable(this.mdItem, flags);
        dest.writeString(this.accountId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.filterId);
        dest.writeString(this.icon);
    }

    /**
     * Refills an existing instance from a parcel, step for step like the Parcel constructor. Both
     * must follow writeToParcel's order: one read out of place shifts every field after it.
     */
    public void readFromParcel(Parcel source) {
        // The cast matches what writeValue recorded for this boxed Integer. Any other stored type
        // would throw ClassCastException here.
        this.mNeedResult = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mAlbumEnabled = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mScanType = source.createStringArrayList();
        this.manualInput = (Integer) source.readValue(Integer.class.getClassLoader());
        // readValue gives back the same runtime type that was written, so a Double from Gson stays
        // a Double. That keeps isKeepScan, getType and isCompress working after a round trip.
        this.keepScan = source.readValue(Object.class.getClassLoader());
        this.type = source.readValue(Object.class.getClassLoader());
        this.mLatitude = (Double) source.readValue(Double.class.getClassLoader());
        this.mLongitude = (Double) source.readValue(Double.class.getClassLoader());
        this.mName = source.readString();
        this.mAddress = source.readString();
        this.mScale = source.readFloat();
        this.mInfoUrl = source.readString();
        this.mNearBy = source.readByte() != 0;
        this.allowcustom = source.readByte() != 0;
        this.mRange = source.readLong();
        this.mAccessToken = source.readString();
        this.mExpiresIn = source.readLong();
        this.mRefreshToken = source.readString();
        this.mMessage = source.readValue(Object.class.getClassLoader());
        this.appId = source.readString();
        this.worksheetId = source.readString();
        this.viewId = source.readString();
        this.rowId = source.readString();
        this.pageId = source.readString();
        this.url = source.readString();
        this.openInBrowser = source.readByte() != 0;
        this.allowLast = source.readByte() != 0;
        this.sessionId = source.readString();
        this.count = source.readString();
        this.compress = source.readValue(Object.class.getClassLoader());
        this.sourceType = source.createStringArrayList();
        this.knowledge = source.readByte() != 0;
        this.mediaType = source.readString();
        this.format = source.createStringArrayList();
        this.maxSize = source.readValue(Object.class.getClassLoader());
        this.sortAscend = source.readByte() != 0;
        this.fire = source.readByte() != 0;
        this.waterMark = source.readValue(Object.class.getClassLoader());
        this.h5watermark = source.readString();
        this.projectId = source.readString();
        this.controlId = source.readString();
        this.nameEditing = source.readByte() != 0;
        this.deletion = source.readByte() != 0;
        this.sharing = source.readByte() != 0;
        this.download = source.readByte() != 0;
        this.index = source.readInt();
        // When a null list was written, createTypedArrayList returns null, so list fields keep
        // their null state through a parcel.
        this.filterRegxs = source.createTypedArrayList(WorkSheetControlTextRegex.CREATOR);
        this.files = source.createTypedArrayList(H5AttachmentInfo.CREATOR);
        this.onlineEditing = source.readByte() != 0;
        this.fileId = source.readString();
        this.appointed = source.createStringArrayList();
        this.selected = source.createTypedArrayList(Contact.CREATOR);
        this.disabled = source.createTypedArrayList(Contact.CREATOR);
        this.additions = source.createStringArrayList();
        this.control = source.readParcelable(WorksheetTemplateControl.class.getClassLoader());
        this.controls = source.createTypedArrayList(WorksheetTemplateControl.CREATOR);
        this.closeAll = source.readByte() != 0;
        this.next = source.readString();
        this.cid = source.readString();
        this.cname = source.readString();
        this.relation = source.readParcelable(H5Relation.class.getClassLoader());
        this.error = source.readParcelable(H5RelationError.class.getClassLoader());
        this.showLog = source.readByte() != 0;
        this.showDiscussion = source.readByte() != 0;
        this.sheetId = source.readString();
        this.tempId = source.readString();
        this.recordId = source.readString();
        this.draft = source.readByte() != 0;
        this.workId = source.readString();
        this.instanceId = source.readString();
        this.mCanSelectVideo = source.readByte() != 0;
        this.mCanSelectImage = source.readByte() != 0;
        this.mCanSelectLocalFile = source.readByte() != 0;
        this.mMediaTypeParsed = source.readByte() != 0;
        this.item = source.readValue(H5RelationError.class.getClassLoader());
        this.mdItem = source.readParcelable(MdShareItem.class.getClassLoader());
        this.accountId = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.filterId = source.readString();
        this.icon = source.readString();
    }

    /**
     * Used by CREATOR. It reads the same sequence as readFromParcel but builds a new object. Any
     * field the parcel lacks keeps its initializer value only until the read order reaches it.
     */
    protected NewH5JsSdkRequestDatas(Parcel in) {
        this.mNeedResult = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mAlbumEnabled = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mScanType = in.createStringArrayList();
        this.manualInput = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keepScan = in.readValue(Object.class.getClassLoader());
        this.type = in.readValue(Object.class.getClassLoader());
        this.mLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.mLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.mName = in.readString();
        this.mAddress = in.readString();
        this.mScale = in.readFloat();
        this.mInfoUrl = in.readString();
        this.mNearBy = in.readByte() != 0;
        this.allowcustom = in.readByte() != 0;
        this.mRange = in.readLong();
        this.mAccessToken = in.readString();
        this.mExpiresIn = in.readLong();
        this.mRefreshToken = in.readString();
        this.mMessage = in.readValue(Object.class.getClassLoader());
        this.appId = in.readString();
        this.worksheetId = in.readString();
        this.viewId = in.readString();
        this.rowId = in.readString();
        this.pageId = in.readString();
        this.url = in.readString();
        this.openInBrowser = in.readByte() != 0;
        this.allowLast = in.readByte() != 0;
        this.sessionId = in.readString();
        this.count = in.readString();
        this.compress = in.readValue(Object.class.getClassLoader());
        this.sourceType = in.createStringArrayList();
        this.knowledge = in.readByte() != 0;
        this.mediaType = in.readString();
        this.format = in.createStringArrayList();
        this.maxSize = in.readValue(Object.class.getClassLoader());
        this.sortAscend = in.readByte() != 0;
        this.fire = in.readByte() != 0;
        this.waterMark = in.readValue(Object.class.getClassLoader());
        this.h5watermark = in.readString();
        this.projectId = in.readString();
        this.controlId = in.readString();
        this.nameEditing = in.readByte() != 0;
        this.deletion = in.readByte() != 0;
        this.sharing = in.readByte() != 0;
        this.download = in.readByte() != 0;
        this.index = in.readInt();
        this.filterRegxs = in.createTypedArrayList(WorkSheetControlTextRegex.CREATOR);
        this.files = in.createTypedArrayList(H5AttachmentInfo.CREATOR);
        this.onlineEditing = in.readByte() != 0;
        this.fileId = in.readString();
        this.appointed = in.createStringArrayList();
        this.selected = in.createTypedArrayList(Contact.CREATOR);
        this.disabled = in.createTypedArrayList(Contact.CREATOR);
        this.additions = in.createStringArrayList();
        this.control = in.readParcelable(WorksheetTemplateControl.class.getClassLoader());
        this.controls = in.createTypedArrayList(WorksheetTemplateControl.CREATOR);
        this.closeAll = in.readByte() != 0;
        this.next = in.readString();
        this.cid = in.readString();
        this.cname = in.readString();
        this.relation = in.readParcelable(H5Relation.class.getClassLoader());
        this.error = in.readParcelable(H5RelationError.class.getClassLoader());
        this.showLog = in.readByte() != 0;
        this.showDiscussion = in.readByte() != 0;
        this.sheetId = in.readString();
        this.tempId = in.readString();
        this.recordId = in.readString();
        this.draft = in.readByte() != 0;
        this.workId = in.readString();
        this.instanceId = in.readString();
        this.mCanSelectVideo = in.readByte() != 0;
        this.mCanSelectImage = in.readByte() != 0;
        this.mCanSelectLocalFile = in.readByte() != 0;
        this.mMediaTypeParsed = in.readByte() != 0;
        this.item = in.readValue(H5RelationError.class.getClassLoader());
        this.mdItem = in.readParcelable(MdShareItem.class.getClassLoader());
        this.accountId = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.filterId = in.readString();
        this.icon = in.readString();
    }

    /**
     * Required so the platform can rebuild instances from a parcel. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<NewH5JsSdkRequestDatas> CREATOR = new Creator<NewH5JsSdkRequestDatas>() {
        @Override
        public NewH5JsSdkRequestDatas createFromParcel(Parcel source) {
            return new NewH5JsSdkRequestDatas(source);
        }

        @Override
        public NewH5JsSdkRequestDatas[] newArray(int size) {
            return new NewH5JsSdkRequestDatas[size];
        }
    };

    ////////////////////////////////////////////////////////////////////////////////
    //endregion

    //region 属性设置
    /////////////////////////////////////////////////////////////////////////////
    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public ArrayList<String> getAdditions() {
        return additions;
    }

    public String getAddress() {
        return mAddress;
    }

    public Integer getAlbumEnabled() {
        return mAlbumEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public ArrayList<String> getAppointed() {
        return appointed;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public Object getCompress() {
        return compress;
    }

    public WorksheetTemplateControl getControl() {
        return control;
    }

    public String getControlId() {
        return controlId;
    }

    public ArrayList<WorksheetTemplateControl> getControls() {
        return controls;
    }

    /**
     * Returns the same list as getControls.
     */
    public ArrayList<WorksheetTemplateControl> getCotnrols() {
        return controls;
    }

    /**
     * Returns the raw text. getCount(String) is the overload that parses it and supplies the
     * fallbacks.
     */
    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<Contact> getDisabled() {
        return disabled;
    }

    public H5RelationError getError() {
        return error;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }

    public String getFileId() {
        return fileId;
    }

    public List<H5AttachmentInfo> getFiles() {
        return files;
    }

    public String getFilterId() {
        return filterId;
    }

    public List<WorkSheetControlTextRegex> getFilterRegxs() {
        return filterRegxs;
    }

    public ArrayList<String> getFormat() {
        return format;
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public String getInfoUrl() {
        return mInfoUrl;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Integer getManualInput() {
        return manualInput;
    }

    public MdShareItem getMdItem() {
        return mdItem;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Object getMessage() {
        return mMessage;
    }

    public String getName() {
        return mName;
    }

    public Integer getNeedResult() {
        return mNeedResult;
    }

    public String getNext() {
        return next;
    }

    public String getPageId() {
        return pageId;
    }

    public String getProjectId() {
        return projectId;
    }

    public long getRange() {
        return mRange;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public H5Relation getRelation() {
        return relation;
    }

    public String getRowId() {
        return rowId;
    }

    public float getScale() {
        return mScale;
    }

    public List<String> getScanType() {
        return mScanType;
    }

    public ArrayList<Contact> getSelected() {
        return selected;
    }

    public ArrayList<String> getSourceType() {
        return sourceType;
    }

    public String getTempId() {
        return tempId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getViewId() {
        return viewId;
    }

    public String getWorkId() {
        return workId;
    }

    public boolean isAllowLast() {
        return allowLast;
    }

    public boolean isAllowcustom() {
        return allowcustom;
    }

    /**
     * Returns the stored flag without calling parseMediaType, so the result depends on whether an
     * ismCanSelect getter has run before.
     */
    public boolean isCanSelectImage() {
        return mCanSelectImage;
    }

    public boolean isCanSelectLocalFile() {
        return mCanSelectLocalFile;
    }

    public boolean isCanSelectVideo() {
        return mCanSelectVideo;
    }

    public boolean isCloseAll() {
        return closeAll;
    }

    public boolean isDeletion() {
        return deletion;
    }

    public boolean isDownload() {
        return download;
    }

    public boolean isDraft() {
        return draft;
    }

    public boolean isFire() {
        return fire;
    }

    public boolean isKnowledge() {
        return knowledge;
    }

    /**
     * Reports the guard flag that makes parseMediaType skip its work.
     */
    public boolean isMediaTypeParsed() {
        return mMediaTypeParsed;
    }

    public boolean isNameEditing() {
        return nameEditing;
    }

    public boolean isNearBy() {
        return mNearBy;
    }

    public boolean isOnlineEditing() {
        return onlineEditing;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }

    public boolean isSharing() {
        return sharing;
    }

    public boolean isShowDiscussion() {
        return showDiscussion;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public boolean isSortAscend() {
        return sortAscend;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdditions(ArrayList<String> additions) {
        this.additions = additions;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setAlbumEnabled(Integer albumEnabled) {
        this.mAlbumEnabled = albumEnabled;
    }

    public void setAllowLast(boolean allowLast) {
        this.allowLast = allowLast;
    }

    public void setAllowcustom(boolean allowcustom) {
        this.allowcustom = allowcustom;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppointed(ArrayList<String> appointed) {
        this.appointed = appointed;
    }

    /**
     * Writes the same field as setmCanSelectImage; the two local-file setters and the two video
     * setters also share fields.
     */
    public void setCanSelectImage(boolean canSelectImage) {
        this.mCanSelectImage = canSelectImage;
    }

    public void setCanSelectLocalFile(boolean canSelectLocalFile) {
        this.mCanSelectLocalFile = canSelectLocalFile;
    }

    public void setCanSelectVideo(boolean canSelectVideo) {
        this.mCanSelectVideo = canSelectVideo;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCloseAll(boolean closeAll) {
        this.closeAll = closeAll;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * Accepts any value, but isCompress recognises only a Boolean or a String. Anything else reads
     * as false.
     */
    public void setCompress(Object compress) {
        this.compress = compress;
    }

    public void setControl(WorksheetTemplateControl control) {
        this.control = control;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setControls(ArrayList<WorksheetTemplateControl> controls) {
        this.controls = controls;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDeletion(boolean deletion) {
        this.deletion = deletion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisabled(ArrayList<Contact> disabled) {
        this.disabled = disabled;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setError(H5RelationError error) {
        this.error = error;
    }

    public void setExpiresIn(long expiresIn) {
        this.mExpiresIn = expiresIn;
    }

    public void setFiles(List<H5AttachmentInfo> files) {
        this.files = files;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setFilterRegxs(List<WorkSheetControlTextRegex> filterRegxs) {
        this.filterRegxs = filterRegxs;
    }

    public void setFire(boolean fire) {
        this.fire = fire;
    }

    public void setFormat(ArrayList<String> format) {
        this.format = format;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInfoUrl(String infoUrl) {
        this.mInfoUrl = infoUrl;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setKnowledge(boolean knowledge) {
        this.knowledge = knowledge;
    }

    public void setLatitude(Double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.mLongitude = longitude;
    }

    public void setManualInput(Integer manualInput) {
        this.manualInput = manualInput;
    }

    public void setMdItem(MdShareItem mdItem) {
        this.mdItem = mdItem;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Setting true stops parseMediaType from recomputing, which keeps whatever the picking flags
     * hold at that moment.
     */
    public void setMediaTypeParsed(boolean mediaTypeParsed) {
        this.mMediaTypeParsed = mediaTypeParsed;
    }

    public void setMessage(Object message) {
        this.mMessage = message;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNameEditing(boolean nameEditing) {
        this.nameEditing = nameEditing;
    }

    public void setNearBy(boolean nearBy) {
        this.mNearBy = nearBy;
    }

    public void setNeedResult(Integer needResult) {
        this.mNeedResult = needResult;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRange(long range) {
        this.mRange = range;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    public void setRelation(H5Relation relation) {
        this.relation = relation;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setScanType(List<String> scanType) {
        this.mScanType = scanType;
    }

    public void setSelected(ArrayList<Contact> selected) {
        this.selected = selected;
    }

    /**
     * An empty or null value is replaced by a random UUID on the next getSessionId call.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public void setShowDiscussion(boolean showDiscussion) {
        this.showDiscussion = showDiscussion;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setSortAscend(boolean sortAscend) {
        this.sortAscend = sortAscend;
    }

    public void setSourceType(ArrayList<String> sourceType) {
        this.sourceType = sourceType;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores a String, which getType returns unchanged through String.valueOf.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    /**
     * getWaterMark reads this list only while h5watermark is empty.
     */
    public void setWaterMark(ArrayList<String> waterMark) {
        this.waterMark = waterMark;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    /**
     * An empty value makes getWorksheetId fall back to sheetId.
     */
    public void setWorksheetId(String worksheetId) {
        this.worksheetId = worksheetId;
    }

    public void setmCanSelectImage(boolean mCanSelectImage) {
        this.mCanSelectImage = mCanSelectImage;
    }

    public void setmCanSelectLocalFile(boolean mCanSelectLocalFile) {
        this.mCanSelectLocalFile = mCanSelectLocalFile;
    }

    public void setmCanSelectVideo(boolean mCanSelectVideo) {
        this.mCanSelectVideo = mCanSelectVideo;
    }
    ////////////////////////////////////////////////////////////////////////////////
    //endregion
}
//endregion
