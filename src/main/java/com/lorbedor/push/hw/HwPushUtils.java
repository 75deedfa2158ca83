/*
 * Returns the fixed app ID string used for push registration.
 */
package com.lorbedor.push.hw;

public class HwPushUtils {

    /**
     * 华为推送的 appId
     */
    public static String getCurrentHwAppId() {
        return "YOUR_HW_APP_ID";
    }
}
