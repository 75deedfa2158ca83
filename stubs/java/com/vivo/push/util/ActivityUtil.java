// Stand-in for the vendor push SDK's activity helper.
package com.vivo.push.util;

import android.app.Activity;

public final class ActivityUtil {
    /** Whether the activity is in front, so that the push service can show its dialog over it. */
    public static boolean checkActivity(Activity activity) {
        return activity.hasWindowFocus();
    }
}
