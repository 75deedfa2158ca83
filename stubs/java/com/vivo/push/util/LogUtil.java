// Stand-in for the vendor push SDK's logger.
package com.vivo.push.util;

import android.util.Log;

public final class LogUtil {
    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
