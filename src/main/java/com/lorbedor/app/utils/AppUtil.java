package com.lorbedor.app.utils;

import android.content.Context;
import android.content.res.Configuration;

public class AppUtil {
    /**
     * Compares dotted versions part by part as numbers ("5.10" is above "5.9"); a missing part
     * counts as 0 and a part that is no number as 0. Negative, 0 or positive as v1 is below, equal
     * to or above v2.
     */
    public static int compareVersionV2WithLine(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the system is in its dark theme. */
    public static boolean isBlackTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
