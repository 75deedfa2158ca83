/*
 * Looks up strings and colors through the static application context, so it works only after
 * LorbedorApp.onCreate has stored the instance.
 */
package com.lorbedor.app.utils;

import androidx.core.content.ContextCompat;

import com.lorbedor.app.common.LorbedorApp;

/** Resources read through the application context. */
public class ResUtil {
    public static String getStringRes(int resId) {
        return LorbedorApp.getContext().getString(resId);
    }

    /**
     * formatArgs fill the string's format specifiers in order.
     */
    public static String getStringRes(int resId, Object... formatArgs) {
        return LorbedorApp.getContext().getString(resId, formatArgs);
    }

    public static int getColorRes(int resId) {
        return ContextCompat.getColor(LorbedorApp.getContext(), resId);
    }
}
