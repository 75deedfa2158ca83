/*
 * Refreshes each custom-button widget when the system asks for an update. It reads the widget's
 * saved JSON configuration; if a user is signed in, it fetches the custom page off the main thread
 * and hands the matching button component to UpdateCustomBtnWidget, which draws it. Widgets with
 * no saved configuration are skipped. With nobody signed in, a widget gets no component and false,
 * and no request is made.
 */
package com.lorbedor.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.net.api.WidgetApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.widget.model.WidgetConfigureInfo;
import com.lorbedor.widget.service.UpdateCustomBtnWidget;

import java.util.Collections;

/**
 * The custom-button widget. Its stored configuration ("Widget_custom_btn_configure_info" + id)
 * names the custom page (mWorkSheetId) and the button component (mComponentValue); each update
 * loads that page from the server and draws the component.
 */
public class CustomBtnWidgetProvider extends AppWidgetProvider {
    public static final String CONFIGURE_INFO = "Widget_custom_btn_configure_info";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ApplicationComponent app = LorbedorApp.getInstance().getApplicationComponent();
        for (int id : appWidgetIds) {
            // The key is the prefix plus the widget id, so widget 42 reads
            // "Widget_custom_btn_configure_info42"; the empty default marks a widget that was
            // never configured.
            String json = app.preferenceManager().get(CONFIGURE_INFO + id, "");
            if (TextUtils.isEmpty(json)) {
                continue;
            }
            WidgetConfigureInfo info = new Gson().fromJson(json, WidgetConfigureInfo.class);
            // This check comes after parsing; a signed-out user leads to UpdateCustomBtnWidget
            // with no component, false and no page data, and no request is sent.
            if (TextUtils.isEmpty(app.globalEntity().getCurUserId())) {
                new UpdateCustomBtnWidget(context, id, appWidgetManager, null, false, null);
                continue;
            }
            // Each widget makes its own request, and results arrive on the main thread after
            // onUpdate has returned; a failure passes no component, true and no page data.
            app.retrofitFactory().create(WidgetApi.class)
                    .getCustomPage(Collections.<String, Object>singletonMap("pageId", info.mWorkSheetId))
                    .map(ApiException.data())
                    .compose(RxUtil.applyAsySchedulers())
                    .subscribe(data -> new UpdateCustomBtnWidget(context, id, appWidgetManager, component(data, info.mComponentValue), true, data),
                            e -> new UpdateCustomBtnWidget(context, id, appWidgetManager, null, true, null));
        }
    }

    /**
     * Returns the first component whose id equals componentId, or null when the page has no
     * components or none match; TextUtils.equals also treats two nulls as equal.
     */
    private static CustomPageData.CustomPageComponent component(CustomPageData data, String componentId) {
        if (data.components != null) {
            for (CustomPageData.CustomPageComponent component : data.components) {
                if (TextUtils.equals(component.componentId, componentId)) {
                    return component;
                }
            }
        }
        return null;
    }
}
