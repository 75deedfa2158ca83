// Stand-in for the vendor push SDK's call-frequency guard: a call within a second of the last
// accepted one is refused.
package com.vivo.push;

import android.os.SystemClock;

public final class CallFrequencyGuard {
    static final long MIN_INTERVAL_MS = 1000;

    /** lastShowTime is an elapsedRealtime value, 0 while nothing was accepted yet. */
    public static boolean isCallAllowed(long lastShowTime) {
        return lastShowTime == 0 || SystemClock.elapsedRealtime() - lastShowTime >= MIN_INTERVAL_MS;
    }
}
