package com.mylibs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text helpers. The server's (API) times are China time (GMT+8) in API_FORMAT; the app shows
 * them in the device's time zone.
 */
public final class DateUtil {
    public static final String API_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");

    private DateUtil() {
    }

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    /** The date in the device's time zone; "" for no date. */
    public static String getStr(Date date, String pattern) {
        return date == null ? "" : format(pattern, TimeZone.getDefault()).format(date);
    }

    /** The date in China time, as the server takes it. */
    public static String getChinaDateStr(Date date, String pattern) {
        return format(pattern, CHINA).format(date);
    }

    /** A local time text; null when it does not parse. */
    public static Date getDate(String text, String pattern) {
        return parse(text, pattern, TimeZone.getDefault());
    }

    public static Date getDateFromAPI(String text) {
        return getDateFromAPI(text, API_FORMAT);
    }

    /** A server time text; null when it does not parse. */
    public static Date getDateFromAPI(String text, String pattern) {
        return parse(text, pattern, CHINA);
    }

    private static Date parse(String text, String pattern, TimeZone zone) {
        if (text == null) return null;
        try {
            return format(pattern, zone).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
