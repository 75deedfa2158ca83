/*
 * Declares the presenter contract for an H5 page host, extending IPresenter with operations on
 * local offline worksheet records, worksheet lookup, attachment details and workflow push
 * handling. Implementations receive a Context and a data string through setContext. Only
 * getOfflineRecord and getWorkSheetInfo return a result directly; the other methods return
 * nothing.
 */
package com.lorbedor.presentation.ui.other.presenter;

import android.content.Context;

import com.lorbedor.data.model.local.app.H5AttachmentInfo;
import com.lorbedor.data.model.local.app.NewH5JsSdkRequest;
import com.lorbedor.data.model.net.worksheet.OfflineWorkSheet;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.event.EventWorkFlowPushSocketV2;

import java.util.List;

public interface IH5interfacePresenter extends IPresenter {
    void deleteLocalRecord(String tempID, String workSheetId);

    void setContext(Context context, String mData);

    OfflineWorkSheet getOfflineRecord(String recordID, String workSheetId);

    void getSignLast();

    WorkSheetDetail getWorkSheetInfo(String workSheetId);

    /**
     * Shares its signature with the like-named method of IWebViewPresenter.
     */
    void getFileAattahcmentDetail(List<H5AttachmentInfo> fileList, String accountId,
                                  String workSheetId, String viewId, final NewH5JsSdkRequest newH5JsSdkRequest, final String defaultData, boolean bool);

    void lockLockRecord(String tempId , String workSheetId);


    void intoH5PushView(EventWorkFlowPushSocketV2 event);
}
