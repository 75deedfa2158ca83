/*
 * Wraps the two number-widget endpoints of WidgetApi. One call sends a report id as a raw JSON
 * body, the other sends a control and worksheet id as a map. Each call takes a fresh service from
 * RetrofitFactory, so the current host is used. Each result is mapped through ApiException.data(),
 * which emits the payload or fails the Observable with an ApiException carrying the server's code
 * and message. The SGHL and LCP variants delegate to the same methods unchanged.
 */
package com.lorbedor.domain.interactor.passport;

import com.google.gson.JsonObject;
import com.lorbedor.data.model.net.worksheet.report.WorkSheetReportDetail;
import com.lorbedor.data.net.api.WidgetApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.data.net.common.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Loads the number widget's figures. The OEM builds (SGHL, LCP) reach the same endpoints of their
 * own server at {@code NetConstant.HOST}.
 */
public class WidgetDataLoadPatch {
    private final RetrofitFactory mRetrofitFactory;

    @Inject
    public WidgetDataLoadPatch(RetrofitFactory retrofitFactory) {
        mRetrofitFactory = retrofitFactory;
    }

    /**
     * Asking the factory each time picks up a host change between calls; the factory reuses its
     * Retrofit instance while the host is unchanged.
     */
    private WidgetApi api() {
        return mRetrofitFactory.create(WidgetApi.class);
    }

    /**
     * For reportId "r1" the body is {"reportId":"r1"}, sent as UTF-8 JSON; pass the result to one
     * of the getWorkSheetReportDetail methods.
     */
    public RequestBody generateReportDetailRequestbody(String reportId) {
        JsonObject body = new JsonObject();
        body.addProperty("reportId", reportId);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }

    public Observable<WorkSheetReportDetail> getWorkSheetReportDetail(RequestBody body) {
        // A response whose success flag is false becomes an onError with ApiException instead of a
        // null detail.
        return api().getReportDetail(body).map(ApiException.data());
    }

    public Observable<WorkSheetReportDetail> getWorkSheetReportDetailSGHL(RequestBody body) {
        return getWorkSheetReportDetail(body);
    }

    public Observable<WorkSheetReportDetail> getWorkSheetReportDetailLCP(RequestBody body) {
        return getWorkSheetReportDetail(body);
    }

    /**
     * The map is serialized by Gson as {"controlId":...,"worksheetId":...}; both keys are always
     * present, with null values if null is passed.
     */
    public Observable<WorkSheetReportDetail> getNumerDetail(String controlId, String worksheetId) {
        Map<String, Object> body = new HashMap<>();
        body.put("controlId", controlId);
        body.put("worksheetId", worksheetId);
        return api().getNumberDetail(body).map(ApiException.data());
    }

    public Observable<WorkSheetReportDetail> getNumerDetailSGHL(String controlId, String worksheetId) {
        return getNumerDetail(controlId, worksheetId);
    }

    public Observable<WorkSheetReportDetail> getNumerDetailLCP(String controlId, String worksheetId) {
        return getNumerDetail(controlId, worksheetId);
    }
}
