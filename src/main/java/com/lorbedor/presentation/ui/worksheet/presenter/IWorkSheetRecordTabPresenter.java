/*
 * Declares the presenter contract behind a worksheet record's tabbed detail screen. It covers
 * loading worksheet info and rows, checking whether a row is visible in a view, logging access,
 * fetching buttons, comment counts, workflow details and view field permissions, and resolving the
 * app, company and sub-users. Every method returns void, so callers get results by some route this
 * interface does not show.
 */
package com.lorbedor.presentation.ui.worksheet.presenter;

import com.lorbedor.data.model.net.workflow.WorkflowFormProperties;
import com.lorbedor.data.model.net.worksheet.RowDetailData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.base.IPresenter;

import java.util.ArrayList;

public interface IWorkSheetRecordTabPresenter extends IPresenter {
    /**
     * Boolean switches choose whether row data and worksheet info are loaded, and an existing
     * RowDetailData and WorkSheetDetail may be passed in.
     */
    void getWorkSheetInfo(String appId, String workSheetId, boolean isLoadRowData, RowDetailData rowDetailData, boolean loadWorkSheetInfo, WorkSheetDetail roleInfo, boolean isWorkSheetRecord);

    void checkRowIsViewData(String worksId, String workSheetId, String rowId, int viewType, String appId);

    void addLog(String workSheetId, String rowId);

    void getCompanySubUser(String userId);

    void getButtonInfo(String appId, String worksheetId, String viewId, String workId);

    void handleNewTableTabShow(ArrayList<WorksheetTemplateControl> relateOtherTableControls, int templateType);

    void getCommentNum(String rowId);


    /**
     * Takes eleven arguments, with boolean switches for loading row data and role info and for
     * syncing cached data.
     */
    void getRowById(String companyId, String appId, int viewType, String workSheetId, String workId, boolean isLoadRowData, WorkSheetView loadWorkSheetInfo, boolean loadRoleInfo, boolean postSyncCacheData, WorkSheetDetail hasEdit, String dataSource);

    void loadAppDetail(String strAppId);

    void getCompanyById(String mCompanyId);

    /**
     * Takes a workflow id, a worksheet id and the list of workflow form properties.
     */
    void getWorkFlowDetail(String id, String worksheetId, ArrayList<WorkflowFormProperties> workflowProperties);

    void getViewFieldPermission(String appId, String worksheetId, String viewId);

}
