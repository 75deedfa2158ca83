/*
 * Models one request sent from a web page through a JavaScript bridge: a bridge name, a callback
 * id and a data payload, mapped from JSON by Gson. BridgeName lists the string values bridgeName
 * is compared against. isTakePhotoClick and isTakeVideoClick read the payload to detect a
 * camera-only capture request for a given media type. Parcelable support writes the three fields
 * in a fixed order, which readFromParcel and the Parcel constructor both repeat.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class NewH5JsSdkRequest implements Parcelable {
    /**
     * JSON keys come from SerializedName; the field mDatas is filled from the key "data".
     */
    @SerializedName("bridgeName")
    private String bridgeName;
    @SerializedName("callbackId")
    private String callbackId;
    @SerializedName("data")
    private NewH5JsSdkRequestDatas mDatas;

    /**
     * Source-retention annotation used only as a holder of the constants that getBridgeName is
     * compared against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BridgeName {
        String WorkflowPushMessage = "workflowPushMessage";
        String GetLocation = "getLocation";
        String UserDetail = "userDetail";
        String ScanQRCode = "scanQRCode";
        String ShouldStartWithControl = "shouldStartWithControl";
        String TakeOverNavigation = "takeOverNavigation";
        String OpenLocation = "openLocation";
        String ChooseUsers = "chooseUsers";
        String OpenNativePage = "openNativePage";
        String ChooseImage = "chooseImage";
        String PreviewImage = "previewImage";
        String StopScanWithControls = "stopScanWithControls";
        String ScanWithControls = "scanWithControls";
        String ShareContent = "shareContent";
        String UploadFileReady = "uploadFileReady";
        String Back = "back";
        String OfflineDataUpload = "offlineDataUpload";
        String OfflineDataSaved = "offlineDataSaved";
        String AppDidUploadFiles = "appDidUploadFiles";
        String Login = "login";
        String Logout = "logout";
        String WorkItemInfo = "workItemInfo";
        String updateH5watermark = "updateH5watermark";
        String Signature = "signature";
        String ShowUploadingImage = "showUploadingImage";
        String CheckValueByFilterRegex = "checkValueByFilterRegex";
        String ScanRelationLoaded = "scanRelationLoaded";
        String CustomizeFilterForWorksheet = "customizeFilterForWorksheet";
        String AppWillGoBack = "appWillGoBack";
        String PreviewSignature = "previewSignature";
        String OnlineEditingURLLoaded = "onlineEditingURLLoaded";
        String ShowDiscussion = "showDiscussion";
        String ShowPrintList = "showPrintList";
        String HandOverNavigation = "handOverNavigation";
        String ChooseLocation = "chooseLocation";

    }

    /**
     * True only when data is present, sourceType holds exactly one entry equal to "camera", and
     * mediaType is "image". For example ["camera"] with "image" gives true, while
     * ["camera","album"] or a null list gives false.
     */
    public boolean isTakePhotoClick() {
        if (getDatas() != null) {
            List<String> sources = getDatas().getSourceType();
            // The null test runs before size() so a request without sourceType does not throw.
            boolean haveCamera = sources != null && sources.size() == 1 && sources.contains("camera");
            boolean isImage = "image".equals(getDatas().getMediaType());
            return haveCamera && isImage;
        }
        return false;
    }

    /**
     * Same rule as isTakePhotoClick, but for mediaType "video".
     */
    public boolean isTakeVideoClick() {
        if (getDatas() != null) {
            List<String> sources = getDatas().getSourceType();
            boolean haveCamera = sources != null && sources.size() == 1 && sources.contains("camera");
            // Comparing from the literal side makes a null mediaType yield false.
            boolean isVideo = "video".equals(getDatas().getMediaType());
            return haveCamera && isVideo;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes bridgeName, then callbackId, then data; both readers below depend on this order.
        dest.writeString(this.bridgeName);
        dest.writeString(this.callbackId);
        dest.writeParcelable(this.mDatas, flags);
    }

    /**
     * Refills an existing instance with the same reads the Parcel constructor does; both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.bridgeName = source.readString();
        this.callbackId = source.readString();
        // The data class's loader is needed to rebuild the nested Parcelable.
        this.mDatas = source.readParcelable(NewH5JsSdkRequestDatas.class.getClassLoader());
    }

    /**
     * Leaves all three fields null until they are set or filled from JSON.
     */
    public NewH5JsSdkRequest() {
    }

    protected NewH5JsSdkRequest(Parcel in) {
        this.bridgeName = in.readString();
        this.callbackId = in.readString();
        this.mDatas = in.readParcelable(NewH5JsSdkRequestDatas.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewH5JsSdkRequest> CREATOR = new Parcelable.Creator<NewH5JsSdkRequest>() {
        @Override
        public NewH5JsSdkRequest createFromParcel(Parcel source) {
            return new NewH5JsSdkRequest(source);
        }

        @Override
        public NewH5JsSdkRequest[] newArray(int size) {
            return new NewH5JsSdkRequest[size];
        }
    };

    public String getBridgeName() {
        return bridgeName;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public NewH5JsSdkRequestDatas getDatas() {
        return mDatas;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setDatas(NewH5JsSdkRequestDatas mDatas) {
        this.mDatas = mDatas;
    }
}
