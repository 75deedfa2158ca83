package com.lorbedor.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

/** service bundler for {@link WidgetNumberService}: the ids of the widgets to refresh. */
public class WidgetNumberServiceBundler {
  /** The ids are kept when the intent has none. */
  public static void inject(WidgetNumberService target, Intent intent) {
    if (intent != null && intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
      target.appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
    }
  }
}
