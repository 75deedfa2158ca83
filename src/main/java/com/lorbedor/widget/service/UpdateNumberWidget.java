/*
 * Builds RemoteViews from layout_widget_number for one widget id, shows either the figure with its
 * name or an error text, and hands the result to AppWidgetManager.
 */
package com.lorbedor.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.report.WorkSheetReportDetail;
import com.lorbedor.widget.model.WidgetConfigureInfo;

import java.math.BigDecimal;

/**
 * Draws one number widget: the figure and its name, or the logged-out or failed-to-load text. The
 * constructor runs the whole update.
 */
public class UpdateNumberWidget {
    public UpdateNumberWidget(Context context, int appWidgetId, AppWidgetManager appWidgetManager, WorkSheetReportDetail detail,
                              String worksheetId, Bundle options, boolean isLogin, WidgetConfigureInfo info) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_number);
        // The figure needs both a login and a loaded detail; if either is missing, the error text
        // is shown instead.
        boolean shown = isLogin && detail != null;
        // The container and the error text are toggled opposite each other, so exactly one of them
        // is visible.
        views.setViewVisibility(R.id.ll_container, shown ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.tv_load_error, shown ? View.GONE : View.VISIBLE);
        if (shown) {
            views.setTextViewText(R.id.tv_name, detail.name);
            // stripTrailingZeros alone turns 1200 into 1.2E+3; toPlainString writes it back as
            // 1200, so zero decimals are dropped without scientific notation.
            views.setTextViewText(R.id.tv_number, BigDecimal.valueOf(detail.value).stripTrailingZeros().toPlainString());
        } else {
            // When logged in, a missing detail means loading failed, so the text is
            // failed_to_load; when logged out, it is no_login.
            views.setTextViewText(R.id.tv_load_error, context.getString(isLogin ? R.string.failed_to_load : R.string.no_login));
        }
        // This replaces the widget's whole view, so every visibility and text above has to be set
        // again on each update.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
