package com.lorbedor.data.util;

import java.util.Locale;

/**
 * An app's time zone arrives as its offset from UTC in minutes.
 */
public class AppTimeZoneUtils {
    private static final AppTimeZoneUtils INSTANCE = new AppTimeZoneUtils();

    public static AppTimeZoneUtils getInstance() {
        return INSTANCE;
    }

    /** 480 gives "UTC+08:00", -150 gives "UTC-02:30". */
    public String getTimeZoneFormatString(int minutes) {
        int abs = Math.abs(minutes);
        return String.format(Locale.US, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+", abs / 60, abs % 60);
    }
}
