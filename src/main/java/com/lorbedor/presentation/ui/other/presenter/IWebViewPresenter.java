/*
 * Declares the presenter contract for a web view screen, extending IPresenter with operations for
 * drafts, script injection into a ProgressWebView, URL-driven lookups of worksheets, apps, nodes
 * and shares, company selection, row creation and app installation. Most methods return nothing;
 * only openDrafts and isCreateRecord report a boolean. getFileAattahcmentDetail, getSignLast and
 * intoH5PushView share their signatures with IH5interfacePresenter.
 */
package com.lorbedor.presentation.ui.other.presenter;

import com.lorbedor.data.model.local.app.H5AttachmentInfo;
import com.lorbedor.data.model.local.app.NewH5JsSdkRequest;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.apk.WorkReportUrlParseResult;
import com.lorbedor.data.model.net.app.AppLibrary;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetModularIds;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.event.EventWorkFlowPushSocketV2;
import com.lorbedor.presentation.util.view.ProgressWebView;

import java.util.List;

public interface IWebViewPresenter extends IPresenter {
    void getDraft(String workSheetId, String viewId);

    /**
     * Receives the web view as an argument, unlike injectPassidAndLoad, which takes none.
     */
    void injectPopstateListener(ProgressWebView webView);

    void injectPassidAndLoad();

    void onChartMenuClick();

    void injectVConsoleJs(ProgressWebView webView);

    void getDetailByUrl(String url);

    void onDraftClick();

    /**
     * Several lookups take the page URL plus optional identifiers; the OrCustomPage and
     * WithChartId variants add an app id or a chart id alongside it.
     */
    void getWorkSheetDetailInfo(String url, String fragmentShareId, String viewId);

    void checkNewAddRecord(String url);

    boolean openDrafts();

    void getAppOauth2Url(String appId, String projectId, String url);

    boolean isCreateRecord();

    void getSimpleInfoAndCreateRecord(WorkReportUrlParseResult workReportUrlParseResult);

    void getAppDetail(String workSheetIdOrUrl);

    void getNodeDetail(String url);

    void getAppLibraryDetail(String workSheetIdOrUrl);

    void getShareInfoByShareId(String url);

    void getUserRootExist(String projectId);

    void getWorkSheetDetailInfoOrCustomPage(String url, String shareId, String appId, String viewId);

    void getWorkSheetDetailInfoWithChartId(String url, String chartId, String appId);

    void checkShowDraft(String url, boolean isRowDetailUrl);

    /**
     * A variant of the draft check that works from an already loaded WorkSheetDetail instead of a
     * URL.
     */
    void checkShowDraftAndChart(WorkSheetDetail workSheetDetail);

    void getFileAattahcmentDetail(List<H5AttachmentInfo> fileList, String accountId,
                                  String workSheetId, String viewId, final NewH5JsSdkRequest newH5JsSdkRequest, final String defaultData, boolean bool);

    void getSignLast();

    void getCompanies(AppLibrary s);

    void getCompanyByIdAndShowDialog(String id);

    void getWorkSheetDetailInfoAndCreateRow(String webViewUrl, String entityName, WorkSheetRowBtn currentCreateWsRowBtn);

    void intoH5PushView(EventWorkFlowPushSocketV2 event);

    void showCreateShare();

    void intoRowComment(WorkSheetModularIds data);

    void installApp(String appId, String projectId);
}
