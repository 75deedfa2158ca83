/*
 * The server calls a widget button's click screen makes: opening a worksheet view, loading a
 * custom page's name or data, starting a process and fetching a row button; each result goes back
 * to the view.
 */
package com.lorbedor.widget.presenter;

import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.presentation.ui.base.IPresenter;

/** Runs the server side of a widget button's action. */
public interface IWidgetCustomBtnClickPresenter extends IPresenter {
    void openWorkSheetView(String worksheetId, String viewId, boolean openViewTab);

    void getPageName(String pageId);

    void getPageDataInto(int action, String pageId);

    void startProcessByPbc(ComponentButton.ButtonListBean btn, String appId, AppDetailData apk, String eventBusId);

    void getBtnByBtnIdAndOpenRow(ComponentButton.ButtonListBean btn, WorkSheetDetail detail, String viewId);
}
