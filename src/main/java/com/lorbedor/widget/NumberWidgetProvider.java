package com.lorbedor.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.lorbedor.widget.service.WidgetNumberService;

/** The number widget: each update hands the widgets, with their options, to the refresh service. */
public class NumberWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        for (int id : appWidgetIds) {
            intent.putExtra("WidgetNumberOptionsBundle" + id, appWidgetManager.getAppWidgetOptions(id));
        }
        WidgetNumberService.enqueueWork(context, intent);
    }
}
