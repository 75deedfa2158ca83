package com.mylibs.utils;

import android.os.Build;

import java.util.Locale;

public class SystemUtil {
    /** The phone's system as push services name it: "emui", "miui", "coloros", "funtouch", else "". */
    public static String getPushRomName() {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.US);
        switch (maker) {
            case "huawei":
            case "honor":
                return "emui";
            case "xiaomi":
                return "miui";
            case "oppo":
                return "coloros";
            case "vivo":
                return "funtouch";
            default:
                return "";
        }
    }
}
