/*
 * Callbacks a screen handling widget custom-button clicks implements: render worksheet details,
 * create a row for a button, render page data with an action code, or open a named custom page.
 */
package com.lorbedor.widget.view;

import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.presentation.ui.base.IBaseView;

public interface IWidgetCustomBtnClickView extends IBaseView {
    void renderWorkSheetDetail(WorkSheetDetail detail, boolean openViewTab, String viewId);

    void createRow(WorkSheetDetail detail, String viewId, WorkSheetRowBtn rowBtn);

    void renderPageDataAndAction(CustomPageData data, int action);

    void intoCustomPage(String pageId, String name);
}
