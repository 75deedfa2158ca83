/*
 * Writes debug and error lines to Logcat under one tag; String.valueOf turns a null message or
 * throwable into the text null.
 */
package com.mylibs.assist;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class L {
    private static final String TAG = "Lorbedor";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
