package com.lorbedor.widget.view;

import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.presentation.ui.base.IBaseView;

/**
 * Callbacks a presenter uses to drive the screen that handles a widget custom-button tap.
 */
public interface IWidgetCustomBtnClickView extends IBaseView {
    void renderWorkSheetDetail(WorkSheetDetail workSheetDetail, boolean appType, String worksheetId);

    void createRow(WorkSheetDetail detail, String view, WorkSheetRowBtn workSheetRowBtn);

    void renderPageDataAndAction(CustomPageData customPageData, int appWidgetId);

    void intoCustomPage(String mPageId, String mAppId);
}
