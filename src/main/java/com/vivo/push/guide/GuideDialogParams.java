package com.vivo.push.guide;

import com.vivo.push.util.RequestInfoProvider.RequestInfo;

/**
 * What a guide request tells the push service: the caller's timeout (0 when it gave none), who
 * asks, and whether the activity is in front.
 */
public final class GuideDialogParams {
    public final long timeout;
    public final RequestInfo info;
    public final boolean activityFlag;

    GuideDialogParams(RequestInfo info, boolean activityFlag) {
        this(0, info, activityFlag);
    }

    GuideDialogParams(long timeout, RequestInfo info, boolean activityFlag) {
        this.timeout = timeout;
        this.info = info;
        this.activityFlag = activityFlag;
    }
}
