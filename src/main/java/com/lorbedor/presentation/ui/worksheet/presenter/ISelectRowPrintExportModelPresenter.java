/*
 * Declares the presenter contract for printing and exporting selected worksheet rows. Callers load
 * the print templates that apply to a set of rows, ask for PDF or Word file paths, log a custom
 * button's use, and start single or batch code printing. The methods return void, so results must
 * reach the caller by some route outside this interface.
 */
package com.lorbedor.presentation.ui.worksheet.presenter;

import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel;
import com.lorbedor.presentation.ui.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

public interface ISelectRowPrintExportModelPresenter extends IPresenter {


    /**
     * isFilter is passed along with the row ids when listing the templates that fit those rows.
     */
    void getModelList(String appId, String worksheetId, String viewId, String customBtnId, List<String> rowIds, boolean isFilter);

    void getPrintPdfPath(String workSheetId, String workId, String viewId, String customBtnId, String appId, String worksheetId);

    void getWorkFlowDetailInfo(String workflowId, String workFlowId);

    void addLog(String customBtnId, String appId, String worksheetId);

    void getPrintWordPath(String workSheetId, String workId, String viewId, String customBtnId, String appId, String worksheetId);

    void getCodePrintAndIntoPrint(WorkSheetPrintModel model, String customBtnId, String appId, String worksheetId, String viewId);

    /**
     * The loading layout is typed as Object, and the selected rows arrive as an ArrayList of
     * record entities.
     */
    void getBatchCodePrintAndIntoPrint(WorkSheetPrintModel printModel, String customBtnName, String worksheetId, Object loadingProgressLayout, String viewId, ArrayList<WorksheetRecordListEntity> mSelectRowList);

    void getPrintWordPdfPathByNet(WorkSheetPrintModel printModel, String customBtnId, String appId, String worksheetId, String viewId, int customBtnName, String file);

    /**
     * Takes the same inputs as the batch code print method but targets PDF export.
     */
    void getBatchCodePrintAndExportPdf(WorkSheetPrintModel printModel, String customBtnId, String worksheetId, Object loadingProgressLayout, String viewId, ArrayList<WorksheetRecordListEntity> mSelectRowList);
}
