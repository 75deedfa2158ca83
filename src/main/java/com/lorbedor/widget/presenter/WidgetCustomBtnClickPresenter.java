/*
 * Carries out a widget button's server calls for its click screen. Each public method builds a
 * request body, sends it through WidgetApi, unwraps the response with ApiException.data() and
 * passes the result to one view callback. run() puts every call on the io threads, delivers
 * results on the main thread and registers the subscription with add(). On any error it shows a
 * toast and finishes the activity, so the view's context must be an Activity.
 */
package com.lorbedor.widget.presenter;

import android.app.Activity;

import com.lorbedor.R;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.net.api.WidgetApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.data.net.common.RetrofitFactory;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.util.common.UtilHolder;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.widget.view.IWidgetCustomBtnClickView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class WidgetCustomBtnClickPresenter extends BasePresenter<IWidgetCustomBtnClickView> implements IWidgetCustomBtnClickPresenter {
    private final RetrofitFactory mRetrofitFactory;
    private final UtilHolder mUtil;

    @Inject
    public WidgetCustomBtnClickPresenter(RetrofitFactory retrofitFactory, UtilHolder util) {
        mRetrofitFactory = retrofitFactory;
        mUtil = util;
    }

    /**
     * The API is fetched from the factory on each call; the presenter keeps no request state
     * between calls.
     */
    private WidgetApi api() {
        return mRetrofitFactory.create(WidgetApi.class);
    }

    /**
     * Reads the arguments as alternating keys and values: body("a", 1, "b", 2) gives {a=1, b=2}.
     * Keys must be Strings and the count even; an odd count throws ArrayIndexOutOfBoundsException
     * at the last key.
     */
    private static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        return body;
    }

    /** Runs the call; a failure is shown and ends the (transparent) screen. */
    private <T> void run(Observable<T> call, Action1<T> onData) {
        // add() comes from BasePresenter; every call made through run() shares this error path.
        add(call.compose(RxUtil.applyAsySchedulers()).subscribe(onData, e -> {
            // An ApiException shows the server's message; any other error shows the generic
            // load-failure text.
            mUtil.toastor().showToast(e instanceof ApiException ? e.getMessage() : mView.context().getString(R.string.failed_to_load));
            ((Activity) mView.context()).finish();
        }));
    }

    @Override
    public void openWorkSheetView(String worksheetId, String viewId, boolean openViewTab) {
        run(api().getWorksheetInfo(body("worksheetId", worksheetId)).map(ApiException.data()),
                detail -> mView.renderWorkSheetDetail(detail, openViewTab, viewId));
    }

    @Override
    public void getPageName(String pageId) {
        run(api().getCustomPage(body("pageId", pageId)).map(ApiException.data()),
                data -> mView.intoCustomPage(pageId, data.name));
    }

    /**
     * action is passed through unchanged, for the view to act on once the page arrives.
     */
    @Override
    public void getPageDataInto(int action, String pageId) {
        run(api().getCustomPage(body("pageId", pageId)).map(ApiException.data()),
                data -> mView.renderPageDataAndAction(data, action));
    }

    @Override
    public void startProcessByPbc(ComponentButton.ButtonListBean btn, String appId, AppDetailData apk, String eventBusId) {
        // btn.value is sent as the process id, and eventBusId as pushUniqueId, so the workflow
        // push for this start can be matched to this screen; on success the screen only shows a
        // toast and finishes, and no view callback runs.
        run(api().startProcessByPbc(body("appId", appId, "processId", btn.value, "pushUniqueId", eventBusId)).map(ApiException.data()),
                result -> {
                    mUtil.toastor().showToast(R.string.widget_process_started);
                    ((Activity) mView.context()).finish();
                });
    }

    @Override
    public void getBtnByBtnIdAndOpenRow(ComponentButton.ButtonListBean btn, WorkSheetDetail detail, String viewId) {
        // Looks up the button by the worksheet's id and the button's mCustomBtnId; the view then
        // creates the row with the returned button.
        run(api().getWorksheetBtnById(body("worksheetId", detail.mWorksheetId, "btnId", btn.mCustomBtnId)).map(ApiException.data()),
                rowBtn -> mView.createRow(detail, viewId, rowBtn));
    }
}
