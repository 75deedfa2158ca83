package com.lorbedor.data.net.api;

import com.google.gson.JsonObject;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.common.ApiResponse;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.report.WorkSheetReportDetail;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The server calls of the home-screen widgets and the screen their buttons open. */
public interface WidgetApi {
    /** body: pageId */
    @POST("api/Widget/GetCustomPage")
    Observable<ApiResponse<CustomPageData>> getCustomPage(@Body Map<String, Object> body);

    /** body: worksheetId */
    @POST("api/Widget/GetWorksheetInfo")
    Observable<ApiResponse<WorkSheetDetail>> getWorksheetInfo(@Body Map<String, Object> body);

    /** body: worksheetId, btnId */
    @POST("api/Widget/GetWorksheetBtnById")
    Observable<ApiResponse<WorkSheetRowBtn>> getWorksheetBtnById(@Body Map<String, Object> body);

    /** body: appId, processId, pushUniqueId */
    @POST("api/Widget/StartProcessByPbc")
    Observable<ApiResponse<JsonObject>> startProcessByPbc(@Body Map<String, Object> body);

    /** body: controlId, worksheetId */
    @POST("api/Widget/GetNumberDetail")
    Observable<ApiResponse<WorkSheetReportDetail>> getNumberDetail(@Body Map<String, Object> body);

    /** body: reportId */
    @POST("api/Widget/GetReportDetail")
    Observable<ApiResponse<WorkSheetReportDetail>> getReportDetail(@Body RequestBody body);
}
