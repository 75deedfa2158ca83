/*
 * Declares the contract between a worksheet record detail view and its caller, on top of
 * IBaseView. Methods named render, refresh or update receive loaded models such as
 * WorkSheetDetail, RowDetailData, rule lists and record entities. Getter methods return the view's
 * current state to the caller: ids, controls, rules, row data, the current user and the company.
 * Some signatures use listener types nested in WorkflowDetailActivity and
 * WorkSheetRecordDetailFragment, so every implementation compiles against those classes.
 */
package com.lorbedor.presentation.ui.worksheet.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lorbedor.app.entity.ImageFile;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.local.worksheet.ApiSearchResult;
import com.lorbedor.data.model.local.worksheet.SummaryRole;
import com.lorbedor.data.model.local.worksheet.WorkSheetAndRowIdData;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.knowledge.Node;
import com.lorbedor.data.model.net.worksheet.ContactProjectRolesData;
import com.lorbedor.data.model.net.worksheet.ControlEvent;
import com.lorbedor.data.model.net.worksheet.FormulaIdValue;
import com.lorbedor.data.model.net.worksheet.RowDetailData;
import com.lorbedor.data.model.net.worksheet.SignImage;
import com.lorbedor.data.model.net.worksheet.SunRowData;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlPermission;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlRule;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlUploadBean;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetailAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorkSheetOcrBackData;
import com.lorbedor.data.model.net.worksheet.WorkSheetOcrOutData;
import com.lorbedor.data.model.net.worksheet.WorkSheetQuery;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;
import com.lorbedor.data.model.net.worksheet.WorkSheetRelevanceRowData;
import com.lorbedor.data.model.net.worksheet.WorkSheetShareIds;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.domain.interactor.qiniu.QiNiuUploadInfo;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.file.event.FileSelectResultEvent;
import com.lorbedor.presentation.ui.image.event.ImageSelectResultEvent;
import com.lorbedor.presentation.ui.knowledge.event.LinkFileEvent;
import com.lorbedor.presentation.ui.knowledge.event.NodeSelectResultEvent;
import com.lorbedor.presentation.ui.other.event.EventVideoRecordEnd;
import com.lorbedor.presentation.ui.reactnative.model.AttachmentUploadInfo;
import com.lorbedor.presentation.ui.workflow.WorkflowDetailActivity;
import com.lorbedor.presentation.ui.worksheet.customview.CustomToastManager;
import com.lorbedor.presentation.ui.worksheet.fragment.WorkSheetRecordDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Because this interface extends IBaseView, an implementer must satisfy that base contract as well
 * as every method declared here.
 */
public interface IWorkSheetRecordDetailFragmentView extends IBaseView {

    void renderWorkSheetDetail(WorkSheetDetail worksheetControls, boolean isFirstRequest);

    WorkSheetDetail getWorkSheetDetail();

    AppDetailData getAppDetailData();

    void renderAppDetail(AppDetailData appDetailData);

    void setWorkSheetId(String workSheetId);

    String getWorkSheetId();

    String getCurrentRowId();

    String getInstanceId();

    String getEventBusId();

    String getWorkId();

    String getProjectId();

    String getWorkSheetViewId();

    void initAddData();

    void setIsFromWorkflow(boolean isFromWorkflow);

    boolean isFromWorkFlow();

    void addRowNumError();

    boolean isAddRecord();

    boolean isEditMode();

    boolean isOnlyAddRecord();

    void clearRemarkString();

    void setCanEditable(boolean canEditable);

    boolean isEditRow();

    boolean isLockRow();

    void lockRow();

    void showLockedDialog();

    void showAttachmentOverDialog(String canUpdateMaxFileLenth);

    void showAttachmentOverDialogByCompany(Company company);

    void showDraftsCountOver();

    void updateTitleSuccess(String title);

    void previewNode(Node node);

    void refreshAdapter();

    void deletesSuccess(String rowId);

    void removeRowCompletelySucess(String rowId);

    void restoreRowSuccess(String rowId);

    boolean isHasDeletePermission();

    void handleInitAddRecordData();

    void createWorkSheetRow();

    void giveUpChange();

    void updateWorkSheetRow();

    /**
     * The parameter is a listener type nested inside WorkflowDetailActivity, so callers must build
     * or pass that activity's listener type.
     */
    void updateWorkSheetRowByWorkFlow(WorkflowDetailActivity.OnWorkSheetRowSubmitListener listener);

    void askGiveUpUpdate();

    void askGiveUpAddRow();

    void showMoreActionDialog();

    void onToolBarTextClick();

    void refreshMenu();

    void renderRowBtns(ArrayList<WorkSheetRowBtn> rowBtns);

    void renderWorkSheetQuery(List<WorkSheetQuery> workSheetQueries);

    /**
     * Three plain booleans follow the rule list in the order isFirstLoad, isRefresh, noScroll.
     * Swapping any two still compiles, so callers and implementations must keep this order by
     * hand.
     */
    void renderControlRules(List<WorkSheetControlRule> rules, boolean isFirstLoad, boolean isRefresh, boolean noScroll);

    void checkControlFormulaDate(WorksheetTemplateControl control, boolean isFormulaDateCall);

    ArrayList<String> getPiliangRowIds();

    /**
     * The parameter list is the same as getRowDetailAndSendH5Response further down. Both take a
     * result list, a row id and a related-controls list, in that order.
     */
    void updateRowSuccess(ArrayList<WorksheetTemplateControl> result, String currentItemRowId, ArrayList<WorksheetTemplateControl> relatedControlsList);

    void exitAndSaveLastData();

    void updateFormulaValue(ArrayList<FormulaIdValue> formulaIdValues);

    void refreshSummary(String id, WorksheetTemplateControl summaryControl, WorksheetTemplateControl sourceControl);

    /**
     * Takes its items as a plain list of strings; nothing in the signature restricts their format.
     */
    void handleExportOrPrintRecord(ArrayList<String> datas);

    void showMultipleLevelDialog(WorkSheetDetail controls, WorksheetTemplateControl control);

    boolean isBtnEditInitEnd();

    void checkQueryNeedNextSubmit(String queryId);

    boolean hasControlQuerysCatch();

    void startProcessResult(Boolean catchSuccess, WorkSheetRowBtn rowBtn);

    void updateOwnerAccount(Contact contact);

    List<WorkSheetControlRule> getControlRules();

    void needLoadUrl();

    void startHnaldeRelevanceBtnEdit(WorkSheetRowBtn btn, WorksheetTemplateControl control);

    void startHnaldeCurrentRelevanceBtnEdit(WorkSheetRowBtn btn, WorksheetTemplateControl control, RowDetailData rowDetailData);

    void renderSunRowDetail(RowDetailData rowDetailData);

    boolean isChangeRelevanceRow();

    void renderSunrelevanceControlRules(WorksheetTemplateControl control, List<WorkSheetControlRule> rules);

    void renderDetail(RowDetailData rowDetailData, boolean isChangeRelevance);

    /**
     * This is one of two RowDetailData getters; getRowDetailDataDymanic further down is the other.
     * Implementers must decide which row data each one returns.
     */
    RowDetailData getRowDetailData();

    /**
     * Returns a raw Class with no type argument, so callers get no compile-time check on what it
     * describes and may need casts.
     */
    Class getmClass();

    /**
     * Returns an int, not a boolean, so callers must compare against values the implementation
     * defines rather than test it as a condition.
     */
    int isUpdateRow();

    void renderRelationSearchRows(WorksheetTemplateControl control, String keyword);

    void clearLastDropControl();

    void setSunRowControlDetail(WorkSheetDetail controls, String controlId);

    void renderRelevanceRowAndEdit(RowDetailData rowDetailData, WorksheetTemplateControl control, WorkSheetRelevanceRowData relevanceData, WorkSheetRowBtn rowBtn);

    void renderLongClickRelevanceDetail(WorkSheetDetail controls, WorksheetTemplateControl control, String rowId, String worksheetId);

    void updateCurrentRelRowSuccess();

    void updateRelRelRowSuccess();

    void renderSubUsers(List<Contact> subUsers);

    List<Contact> getSubUsers();

    void addUpdateControls(WorksheetTemplateControl control);

    void clearLastModifyControlsList();

    void addRelevanceRowData(WorkSheetRelevanceRowData workSheetRelevanceRowData, ArrayList<WorksheetTemplateControl> controls);

    void setToolbar(Toolbar toolbar);

    void renderRelevanceWorkSheetDetail(WorkSheetDetail controls, WorksheetTemplateControl control, WorkSheetRowBtn rowBtn, boolean mIsBtnEditRow, RowDetailData rowDetailData);

    boolean mIsBtnEditRow();

    WorksheetTemplateControl getControlById(String controlId);

    CurUser getCurUser();

    void checkControlMoveDefault(WorksheetTemplateControl control, boolean noScroll, boolean notSetFormulaValue);

    void updateUniqueValueToast(ArrayList<String> uniqueValue, boolean allLabel);

    void startDefaultLocation(WorksheetTemplateControl control);

    boolean hasUpdateRow();

    /**
     * Returns a concrete ArrayList rather than a List, so callers can modify what they get back.
     * Whether that changes the view's own state depends on the implementation.
     */
    ArrayList<WorksheetTemplateControl> getControls();

    ArrayList<WorksheetTemplateControl> getmRelevanceControls();

    ArrayList<WorkSheetQuery> getWorkSheetQuerys();

    void updateSunRow();

    void addRowDetailSystemFileds(RowDetailData rowDetailData);

    /**
     * isAddRelevance and updateCount are adjacent booleans after the control, so a swapped pair
     * still compiles; keep this order.
     */
    void addQuerySunRowsSuccess(ArrayList<WorksheetRecordListEntity> recordList, WorkSheetRecordHistoryEntity historyEntity, WorksheetTemplateControl control, boolean isAddRelevance, boolean updateCount);

    String getUpdateControlsJson();

    boolean isBtnAddRow();

    Company getCurrentCompany();

    void askGiveUpUpdateSunRow();

    /**
     * The listener type is nested in WorkSheetRecordDetailFragment, as is the one checkRange takes
     * below.
     */
    void setOnRecordDetailActionListener(WorkSheetRecordDetailFragment.OnRecordDetailActionListener listener);

    void getWorkflowRowDetail(WorkSheetAndRowIdData workSheetAndRowIdData);

    String getAddSunRowBatchEventId();

    /**
     * Receives the recognition results and the attachment upload records as two separate lists,
     * along with the control and the detail they belong to.
     */
    void addSunRowOcr(WorksheetTemplateControl addSunRowControl, WorkSheetDetail controls, ArrayList<WorkSheetOcrBackData> recognizeData, ArrayList<AttachmentUploadInfo> uploadInfoEntities);

    void renderMultipleRelevanceWorkSheetDetail(RowDetailData rowDetailData, WorksheetTemplateControl control, WorkSheetRowBtn rowBtn, WorkSheetRelevanceRowData workSheetRelevanceRowData);

    ArrayList<WorksheetTemplateControl> getUpdatePosLists();

    void showWorkSheetNumDialog(Company currentCompany);

    void newCheckControlRuleNeedFormulate(WorksheetTemplateControl control, boolean noScroll, ControlEvent event);

    ArrayList<WorksheetTemplateControl> getControlsAndRuleHideControls();

    void handleRecordSuccess(ArrayList<WorksheetRecordListEntity> recordList, WorkSheetRecordHistoryEntity historyEntity);

    void renderAddSuccess(ArrayList<WorksheetRecordListEntity> recordList, WorkSheetRecordHistoryEntity historyEntity, int position, String controlId);

    /**
     * Mixes four booleans with a View: isBatch and isUpdateCount come before the View, and holdOn
     * comes after it. That placement is the only guard against misordered flags.
     */
    void createSunRowLocalSuccess(ArrayList<WorkSheetControlUploadBean> workSheetControlUploadBeans, String rowId, boolean isBatch, boolean isUpdateCount, View popwindowDismiss, boolean holdOn);

    CustomToastManager getManager();

    /**
     * Four booleans are split around the View argument: isAddRelevance and isBatch come first,
     * then holdOn and isDraft. Callers must match this order exactly.
     */
    void renderCreateSuccess(WorkSheetRecordHistoryEntity historyEntity, boolean isAddRelevance, boolean isBatch, View popwindowDismiss, boolean holdOn, boolean isDraft);

    void updateCurentMoreRowRelevanceSuccess();

    void showJoinAppView();

    /**
     * Sheet ids come as a String array here and in renderRowsIdsValue and renderCanRelevanceList,
     * not as a List like most other collections in this interface.
     */
    void renderControlRelevanceEntities(WorksheetTemplateControl control, ArrayList<WorksheetRecordListEntity> recordList, String[] worksheetIds);

    void renderShareInfo(WorkSheetShareIds workSheetShareIds);

    void publicShare();

    boolean canRefreshSummary();

    /**
     * startParems is a HashMap with Object values, so implementations must cast each entry to the
     * type they expect; the same map type appears in renderBtnQueryControlValue.
     */
    void addSunRowAPIQuery(WorksheetTemplateControl addSunRowControl, WorkSheetDetail controls, HashMap<String, Object> startParems, ApiSearchResult searchResultData);

    void renderBtnQueryControlValue(HashMap<String, Object> startParems, ApiSearchResult searchResultData, QiNiuUploadInfo uploadInfo, WorksheetTemplateControl control);

    void allowAddRelevance(WorksheetTemplateControl control, WorkSheetDetail controls);

    void checkQueryNeedUpdateRow(String controlId);

    void renderQueryRelevanceRow(WorkSheetQuery workSheetQuery, WorksheetTemplateControl control, ArrayList<WorksheetRecordListEntity> data, ArrayList<String> rowIds);

    void formaluteCurrentControlValue(WorksheetTemplateControl control, ArrayList<WorksheetTemplateControl> clearFormulaValue, boolean checkRules, boolean noScroll);

    void updateEntityRelevanceRow(WorksheetRecordListEntity entity, RowDetailData rowDetailData, String rowId);

    void handleAddRelevanceRowFiledAndSummry(String controlId, WorksheetTemplateControl control, boolean addRowFlag);

    void refreshButtonInfo();

    void renderCurrentSheetAppId(WorkSheetDetail controls);

    void setStageViewGroupControl(WorksheetTemplateControl control);

    View findSummaryView(WorksheetTemplateControl item);

    void renderRowEntity(WorkSheetRecordHistoryEntity historyEntity, WorksheetTemplateControl control, String rowId);

    void refreshBtnEditRow(RowDetailData rowDetailData);

    /**
     * Takes two controls and two booleans. The second control is a separate relevance control, and
     * the last flag uses the same name as the one in renderRowsIdsValue.
     */
    void onControlValueUpdated(WorksheetTemplateControl control, boolean clearCheckRules, WorksheetTemplateControl relevanceControl, boolean dataSet_formualteControls_liveChange);

    WorkSheetControlPermission getPermissionById(String controlId);

    void renderStageRelevanceRowDetail(String rowId, ArrayList<WorksheetTemplateControl> mRelevanceControls);

    void renderLastSign(SignImage signImage, WorksheetTemplateControl control);

    void renderRowsIdsValue(String[] worksheetIds, ArrayList<WorksheetTemplateControl> myControls, String rowId, boolean dataSet_formualteControls_liveChange);

    void renderDetailAdvancedSetting(WorkSheetDetailAdvanceSetting data);

    /**
     * Returns a boolean and also receives an error listener, so a caller can get both a result and
     * a callback from one check.
     */
    boolean checkRange(WorkSheetRecordDetailFragment.OnErrActionListener listener);

    boolean checkMustInput();

    void needCheckLoaded();

    void intoErrorActivity(int errorCode);

    void formulaError();

    void closeOcrMode();

    void notifyAdapterItemPosChanged(WorksheetTemplateControl control);

    void checkHasNextInputOrSubmit(boolean isClick, boolean touchTop);

    void moveToPosition(int checkHasNextInput);

    void resetOcrIndexAndList();

    boolean hasQueryLoading();

    void moveFragmentByControl(int checkHasNextInput, WorksheetTemplateControl control);

    WorkSheetRowBtn getWorkSheetRowBtn();

    void renderDraftCount(int size);

    /**
     * Takes the same six attachment sources as trueIntoAttachmentUploadActivity below; that method
     * adds a trailing controlId String.
     */
    void intoAttachmentUploadActivity(ArrayList<ImageFile> images, ImageSelectResultEvent imageSelectResultEvent, FileSelectResultEvent fileEvent, NodeSelectResultEvent nodeEvent, EventVideoRecordEnd activeEvent, LinkFileEvent linkFileEvent, List<AttachmentUploadInfo> onlineUploadInfo);

    boolean hasControlRulesCatch();

    void changeToEditMode(boolean canEdit);

    /**
     * Unlike onControlValueUpdated, this variant takes a single control and one isRefresh flag.
     */
    void onControlValueUpdatedNotMove(WorksheetTemplateControl control, boolean isRefresh);

    void renderCanRelevanceList(String[] relationSheetId, String controlId);

    void renderQueryValue(WorkSheetQuery workSheetQueryResult, String rowId, WorksheetTemplateControl control, boolean notRefresh);

    void renderCommentCount(int size);

    void takeOCRPhoto();

    void checkAutoScanRelevance();

    /**
     * Same lists and events as intoAttachmentUploadActivity, with a controlId added at the end.
     */
    void trueIntoAttachmentUploadActivity(ArrayList<ImageFile> imagePaths, ImageSelectResultEvent imageEvent, FileSelectResultEvent fileEvent, NodeSelectResultEvent nodeEvent, EventVideoRecordEnd videoEvent, LinkFileEvent linkEvent, List<AttachmentUploadInfo> onlineUploadInfos, String controlId);

    void getRowDetailAndSendH5Response(ArrayList<WorksheetTemplateControl> result, String rowId, ArrayList<WorksheetTemplateControl> relatedControlsList);

    void allowAddSunRelevance(WorksheetTemplateControl sunRowrelevanceControl, WorkSheetDetail controls, int rowPosition, boolean isBatch, String eventId, SunRowData sunRowData);

    void sendUpdateRowToH5Response(RowDetailData rowDetailData);

    /**
     * The second RowDetailData getter, alongside getRowDetailData.
     */
    RowDetailData getRowDetailDataDymanic();

    void getOcrControlBack(WorkSheetOcrOutData data, ArrayList<AttachmentUploadInfo> attachmentUploadInfoList, WorksheetTemplateControl control);

    void refreshCalculateValue();

    void loadSummaryRole(SummaryRole summaryRole);

    /**
     * Permissions arrive as a list of boxed Integers; nothing in the signature defines which
     * values are allowed.
     */
    void loadRolePermissions(ArrayList<Integer> rolePermissions);

    void refreshItemByControl(WorksheetTemplateControl control);

    /**
     * Takes a single int instead of a control or row id, unlike most refresh methods here.
     */
    void refreshSunRowData(int sunRowRelevanceRef);

    void renderQuerySunRows(ArrayList<WorkSheetRecordHistoryEntity> recordList, WorksheetTemplateControl control, WorkSheetQuery workSheetQuery);

    void loadCurrentCompany(Company currentCompany);

    void initAddRecordData();

    /**
     * Takes the selected departments as a list together with the control they belong to, matching
     * renderCurrentControlRoles below, which takes a roles object and a control.
     */
    void renderCurrentControlDepartment(ArrayList<SelectDepartment> selectedValue, WorksheetTemplateControl control);

    void renderCurrentControlRoles(ContactProjectRolesData data, WorksheetTemplateControl control);

    void renderCompanyWaterMartShow(Company currentCompany);

    /**
     * The only method here with neither parameters nor a return value besides the other
     * no-argument void actions; it takes no state from the caller.
     */
    void hideRefresh();

}
