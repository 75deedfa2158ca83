/*
 * Builds and pushes the RemoteViews for one custom-button home-screen widget. The constructor
 * creates the RemoteViews and calls updateCustomView straight away, so creating an instance
 * performs the update. updateCustomView first applies dark or light theme colours. It then shows
 * either an error message, when the user is logged out or the component is null, or a grid. The
 * grid is fed by a remote adapter service intent that carries the component and page data, and
 * each cell click fills in a template PendingIntent that opens a click-handling activity. Every
 * path ends by sending the views for this single widget id to AppWidgetManager.
 */
package com.lorbedor.widget.service;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lorbedor.R;
import com.lorbedor.app.utils.AppUtil;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.mylibs.assist.L;

import in.workarounds.bundler.Bundler;

import java.util.UUID;

public class UpdateCustomBtnWidget {
    private Context context;
    private int appWidgetId;
    private AppWidgetManager appWidgetManager;
    private RemoteViews remoteViews;
    private final boolean mIsLogin;
    private final CustomPageData mCustomPageData;

    public UpdateCustomBtnWidget(Context context, int appWidgetId, AppWidgetManager appWidgetManager, CustomPageData.CustomPageComponent component, boolean isLogin, CustomPageData customPageData) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
        // The RemoteViews is created once per instance and collects every setter call, so calling
        // updateCustomView again on the same instance sends the earlier actions along with the new
        // ones.
        this.remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_custom_btn);
        this.mIsLogin = isLogin;
        mCustomPageData = customPageData;
        updateCustomView(component);
    }

    public void updateCustomView(CustomPageData.CustomPageComponent component) {
        L.d("组件自定义按钮UpdateWidgetView");

        int[] appWidgetIds = new int[]{appWidgetId};
        if (AppUtil.isBlackTheme(context)) {
            L.d("组件深色主题");
            remoteViews.setTextColor(R.id.tv_name, ResUtil.getColorRes(R.color.white));
            remoteViews.setTextColor(R.id.tv_load_error, ResUtil.getColorRes(R.color.white));
            remoteViews.setInt(R.id.root_view, "setBackgroundColor", ResUtil.getColorRes(R.color.black_alpha70));
        } else {
            L.d("组件浅色主题");
            remoteViews.setTextColor(R.id.tv_name, ResUtil.getColorRes(R.color.text_main));
            remoteViews.setTextColor(R.id.tv_load_error, ResUtil.getColorRes(R.color.text_gray_75));
            remoteViews.setInt(R.id.root_view, "setBackgroundColor", ResUtil.getColorRes(R.color.white_alpha90));
        }

        // The login check runs before the null-component check, so a logged-out user sees the
        // no-login text even when the component is null.
        if (!mIsLogin) {
            remoteViews.setTextViewText(R.id.tv_load_error, ResUtil.getStringRes(R.string.no_login));
            remoteViews.setViewVisibility(R.id.ll_container, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_load_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            return;
        }
        if (component == null) {
            remoteViews.setTextViewText(R.id.tv_load_error, ResUtil.getStringRes( R.string.failed_to_load));
            remoteViews.setViewVisibility(R.id.ll_container, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_load_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            return;
        }
        // Both visibilities are set explicitly so that the success state overrides any error state
        // left by an earlier call on this RemoteViews.
        remoteViews.setViewVisibility(R.id.ll_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tv_load_error, View.GONE);
        // The title row is hidden when the button is missing or its explain text is null or empty.
        if (component.mComponentButton != null && !TextUtils.isEmpty(component.mComponentButton.explain)) {
            remoteViews.setTextViewText(R.id.tv_name, component.mComponentButton.explain);
            remoteViews.setViewVisibility(R.id.tv_name, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.tv_name, View.GONE);
        }

        Intent adapterIntent = Bundler.gridCustomBtnRemoteService()
                .intent(context);
        // An explicit class loader is needed so the Parcelable CustomPageComponent can be
        // unmarshalled from the extras.
        adapterIntent.setExtrasClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
        Bundle bundle = new Bundle();
        // Keys carry the widget id as a suffix: widget 42 stores "component42" and "pageData42"
        // inside "component_bundle42", and the reading side must use the same suffixed keys.
        bundle.putParcelable("component"+appWidgetId, component);
        bundle.putParcelable("pageData"+appWidgetId, mCustomPageData);
        adapterIntent.putExtra("component_bundle"+appWidgetId, bundle);
        adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Unique data so each widget gets its own remote adapter intent
        adapterIntent.setData(Uri.parse(UUID.randomUUID().toString()));

        remoteViews.setRemoteAdapter(R.id.gridView, adapterIntent);
        // Asks the host to re-query the grid's adapter so cached cells are rebuilt from the new
        // data.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridView);

        Intent clickIntent = Bundler.widgetCustomBtnClickHandleActivity(null, mCustomPageData, component)
                .intent(context)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        clickIntent.setExtrasClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
        // Using appWidgetId as the request code keeps one PendingIntent per widget.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, and FLAG_MUTABLE lets each
        // cell's fill-in intent be merged into this template at click time.
        PendingIntent pendingIntentTemplate = PendingIntent.getActivity(context, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.gridView, pendingIntentTemplate);
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

    }
}
