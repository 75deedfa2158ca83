/*
 * A JobIntentService that refreshes number widgets. After onCreate injects the data-loading
 * dependency, Bundler.inject fills appWidgetIds from the incoming intent. For each id, the service
 * reads that widget's saved JSON configuration from preferences. If no user is logged in, it
 * renders the logged-out state at once. Otherwise it requests either a worksheet report detail or
 * a number detail from one of three endpoint variants chosen through OemTypeEnumBiz, then passes
 * the result, or null on error, to UpdateNumberWidget. Widgets with no stored configuration or an
 * empty mComponentValue are skipped.
 */
package com.lorbedor.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.net.worksheet.report.WorkSheetReportDetail;
import com.lorbedor.domain.interactor.passport.WidgetDataLoadPatch;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.common.di.componet.DaggerPatchComponent;
import com.lorbedor.presentation.service.common.BaseJobIntentService;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.widget.model.WidgetConfigureInfo;
import com.mylibs.assist.L;

import in.workarounds.bundler.Bundler;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

public class WidgetNumberService extends BaseJobIntentService {
    /**
     * Set in onCreate by the Dagger component and null before then.
     */
    @Inject
    WidgetDataLoadPatch mWidgetDataLoadPatch;
    /**
     * Obtained lazily on the first onHandleWork and reused afterwards.
     */
    private AppWidgetManager appWidgetManager;
    /**
     * Filled only by Bundler.inject from the intent extras, and not assigned anywhere else in this
     * class.
     */
    int[] appWidgetIds;
    public static void enqueueWork(Context context, Intent intent) {
        // JobIntentService needs the same job id every time for a given service class, so all work
        // for this service is enqueued under 100001.
        enqueueWork(context, WidgetNumberService.class, 100001, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerPatchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection is repeated in onHandleWork because work delivered through the job scheduler
        // does not pass through onStartCommand.
        Bundler.inject(this, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundler.inject(this, intent);
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(this);
        }
        L.d("组件onHandleWork:"+(appWidgetIds==null?0: appWidgetIds.length));
        // With no ids there is nothing to refresh, so the work ends here.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }
        for (int appWidgetId : appWidgetIds) {
            // The options bundle key is suffixed with the widget id, for example
            // "WidgetNumberOptionsBundle7", and it may be null if the intent lacks it.
            Bundle options = intent.getBundleExtra("WidgetNumberOptionsBundle"+appWidgetId);
            // The empty-string default means a widget that was never configured fails the check
            // below and is skipped.
            String json = util().preferenceManager().get("Widget_number_chart_configure_info"+appWidgetId, "");
            if (!TextUtils.isEmpty(json)) {

                WidgetConfigureInfo configureInfo = new Gson().fromJson(json, WidgetConfigureInfo.class);
                L.d("组件onHandleWork:"+configureInfo.toString());
                // An empty current user id counts as logged out: no request is made, and the
                // widget is rendered with a null detail and the login flag false.
                if (TextUtils.isEmpty(LorbedorApp.getInstance().getApplicationComponent().globalEntity().getCurUserId())) {
                    new UpdateNumberWidget(this, appWidgetId, appWidgetManager, null, configureInfo.mWorkSheetId, options
                            , false, configureInfo);
                } else {
                    // Without a component value there is nothing to request, so this widget is
                    // left as it was.
                    if (TextUtils.isEmpty(configureInfo.mComponentValue)) {
                        continue;
                    }
                    if (configureInfo.isWorkSheetReport){
                        RequestBody body = mWidgetDataLoadPatch.generateReportDetailRequestbody(configureInfo.mComponentValue);
                        // The three getters differ only in the backend variant, and the final
                        // fallback serves every case the two OEM checks reject.
                        Observable<WorkSheetReportDetail> observable = OemTypeEnumBiz.isGYJM() ? mWidgetDataLoadPatch.getWorkSheetReportDetailSGHL(body) :
                                OemTypeEnumBiz.isLcp() ? mWidgetDataLoadPatch.getWorkSheetReportDetailLCP(body)
                                        : mWidgetDataLoadPatch.getWorkSheetReportDetail(body);
                        observable
                                .compose(RxUtil.applyAsySchedulers())
                                .subscribe(new Subscriber<WorkSheetReportDetail>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed load still passes true as the login flag, with
                                        // a null detail, which keeps it apart from the logged-out
                                        // call above.
                                        new UpdateNumberWidget(WidgetNumberService.this, appWidgetId, appWidgetManager, null, configureInfo.mWorkSheetId, options
                                                , true, configureInfo);
                                    }

                                    @Override
                                    public void onNext(WorkSheetReportDetail workSheetReportDetail) {
                                        new UpdateNumberWidget(WidgetNumberService.this, appWidgetId, appWidgetManager, workSheetReportDetail, configureInfo.mWorkSheetId, options
                                                , true, configureInfo);
                                    }
                                });
                    }else{
                        // The number-detail request takes the worksheet id as well as the
                        // component value, and it uses the same three-way backend choice as the
                        // report branch.
                        Observable<WorkSheetReportDetail> observable = OemTypeEnumBiz.isGYJM() ? mWidgetDataLoadPatch.getNumerDetailSGHL(configureInfo.mComponentValue, configureInfo.mWorkSheetId) :
                                OemTypeEnumBiz.isLcp() ? mWidgetDataLoadPatch.getNumerDetailLCP(configureInfo.mComponentValue, configureInfo.mWorkSheetId) :
                                        mWidgetDataLoadPatch.getNumerDetail(configureInfo.mComponentValue, configureInfo.mWorkSheetId);
                        observable
                                .compose(RxUtil.applyAsySchedulers())
                                .subscribe(new Subscriber<WorkSheetReportDetail>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        L.d("组件onError"+e.getMessage());
                                        new UpdateNumberWidget(WidgetNumberService.this, appWidgetId, appWidgetManager, null, configureInfo.mWorkSheetId, options
                                                , true, configureInfo);
                                    }

                                    @Override
                                    public void onNext(WorkSheetReportDetail workSheetReportDetail) {
                                        L.d("组件WorkSheetReportDetail");
                                        new UpdateNumberWidget(WidgetNumberService.this, appWidgetId, appWidgetManager, workSheetReportDetail, configureInfo.mWorkSheetId, options
                                                , true, configureInfo);
                                    }
                                });
                    }
                }
            }
        }
    }


}
