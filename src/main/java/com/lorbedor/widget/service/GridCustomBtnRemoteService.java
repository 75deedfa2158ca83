/*
 * Supplies the cells of the custom-button widget's grid. For an adapter intent, onGetViewFactory
 * returns a GridFactory, which reads the widget id and the component from that intent once, in its
 * constructor. getCount and getViewAt then serve that component's button list. onDataSetChanged
 * reloads nothing, so the cells keep the component read at construction.
 */
package com.lorbedor.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;

import java.util.List;

/**
 * Fills the custom-button widget's grid from the component the widget put in its adapter intent
 * ("component_bundle" + id). Each cell's fill-in intent carries the cell's position, the widget id
 * and a copy of the component, which the click screen reads back.
 */
public class GridCustomBtnRemoteService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new GridFactory(getApplicationContext(), intent);
    }

    static class GridFactory implements RemoteViewsFactory {
        private final Context mContext;
        private final int mWidgetId;
        private CustomPageData.CustomPageComponent mComponent;

        GridFactory(Context context, Intent intent) {
            mContext = context;
            // Without this extra the id is INVALID_APPWIDGET_ID, which is 0, so the keys read
            // become "component_bundle0" and "component0".
            mWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // The app's class loader is set on both the intent and the inner bundle so the bundle
            // can unparcel CustomPageComponent.
            intent.setExtrasClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
            Bundle bundle = intent.getBundleExtra("component_bundle" + mWidgetId);
            if (bundle != null) {
                bundle.setClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
                mComponent = bundle.getParcelable("component" + mWidgetId);
            }
            // Held here while the grid lives, so the click screen in this process finds it first.
            WeakDataHolder.getInstance().saveData("component" + mWidgetId, mComponent);
        }

        private List<ComponentButton.ButtonListBean> buttons() {
            // Null when there is no component or no button holder; getCount reports that as zero
            // cells.
            return mComponent == null || mComponent.mComponentButton == null ? null : mComponent.mComponentButton.buttonList;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            // With zero cells getViewAt is never called, so it has no null check of its own.
            return buttons() == null ? 0 : buttons().size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.layout_widget_custom_btn_item);
            // The cell's label is the name of the button at this position.
            views.setTextViewText(R.id.tv_btn_name, buttons().get(position).name);
            // Every cell carries the whole component, both as a Parcelable and as Gson JSON, under
            // keys ending in the widget id: "component7" and "componentjson7" for widget 7.
            Bundle componentBundle = new Bundle();
            componentBundle.putParcelable("component" + mWidgetId, mComponent);
            componentBundle.putString("componentjson" + mWidgetId, new Gson().toJson(mComponent));
            Intent fillIn = new Intent()
                    .putExtra("Grid_click_position", position)
                    .putExtra("widgetId", mWidgetId)
                    .putExtra("component_bundle" + mWidgetId, componentBundle);
            // On a click the fill-in intent is merged into the widget's pending-intent template,
            // so the click screen receives this cell's position and the widget id.
            views.setOnClickFillInIntent(R.id.tv_btn_name, fillIn);
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null makes the system show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, which stays stable, as hasStableIds declares, only
            // while the button list keeps its order.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
