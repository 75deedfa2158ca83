package com.lorbedor.data.net.api;

import com.lorbedor.data.model.net.common.ApiResponse;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface WorksheetApi {
    /** The worksheet's template and views: body worksheetId, appId. */
    @POST("api/Worksheet/GetWorksheetInfo")
    Observable<ApiResponse<WorkSheetDetail>> getWorksheetInfo(@Body Map<String, Object> body);

    /** The rows of a worksheet: body worksheetId, viewId, appId. */
    @POST("api/Worksheet/GetFilterRows")
    Observable<ApiResponse<ArrayList<WorksheetRecordListEntity>>> getFilterRows(@Body Map<String, Object> body);
}
