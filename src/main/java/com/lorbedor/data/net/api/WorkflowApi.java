/*
 * Declares the calls that list the user's apps and then one app's workflow processes. Both are
 * POSTs whose answers arrive inside ApiResponse.
 */
package com.lorbedor.data.net.api;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.common.ApiResponse;
import com.lorbedor.data.model.net.workflow.WorkFlowProcess;

import java.util.ArrayList;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** The signed-in user's apps and their workflow processes. */
public interface WorkflowApi {
    @POST("api/Workflow/GetApps")
    Observable<ApiResponse<ArrayList<HomeApp>>> getApps();

    /**
     * appId is sent as a URL query parameter on a POST with no body, e.g.
     * api/Workflow/GetProcesses?appId=abc.
     */
    @POST("api/Workflow/GetProcesses")
    Observable<ApiResponse<ArrayList<WorkFlowProcess>>> getProcesses(@Query("appId") String appId);
}
