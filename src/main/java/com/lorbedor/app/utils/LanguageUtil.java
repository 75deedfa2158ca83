package com.lorbedor.app.utils;

import java.util.Locale;

/** The app's language, as the server and the web pages name it. */
public class LanguageUtil {
    /** "zh-Hans", "zh-Hant", "ja" or "en". */
    public static String getAppLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            return "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) ? "zh-Hant" : "zh-Hans";
        }
        return "ja".equals(language) ? "ja" : "en";
    }

    /** The site's path prefix for the app's language: none for simplified Chinese, else "/en" and so on. */
    public static String getAddUrlPathByLanguage() {
        String lang = getAppLanguage();
        return "zh-Hans".equals(lang) ? "" : "/" + lang;
    }

    /** The help centre's language: "zh", "zh-Hant", "ja" or "en". */
    public static String getHelpCenterByLanguage() {
        String lang = getAppLanguage();
        return "zh-Hans".equals(lang) ? "zh" : lang;
    }
}
