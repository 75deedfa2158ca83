/*
 * Converts dp and sp to whole pixels with the context's display metrics, rounding to the nearest:
 * at density 2.0, 10.3 dp gives 21 px.
 */
package com.mylibs.utils;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {
    public static int dp2Px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2Px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
