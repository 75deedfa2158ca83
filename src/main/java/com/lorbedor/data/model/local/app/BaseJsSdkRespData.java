package com.lorbedor.data.model.local.app;

/**
 * Base of the data that the app hands back to a JS-SDK call.
 */
public class BaseJsSdkRespData {
    public BaseJsSdkRespData() {
    }
}
