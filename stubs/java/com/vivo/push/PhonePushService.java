// Stand-in for the phone's push service (a system app on the device): it answers a guide-dialog
// request from its own state, which a run sets.
package com.vivo.push;

import com.vivo.push.guide.GuideDialogRequest;

public final class PhonePushService {
    public static final int GUIDE_SHOWN = 0;
    public static final int GUIDE_REFUSED = 8101;
    private static volatile boolean guideAllowed = true;

    public static void setGuideAllowed(boolean allowed) {
        guideAllowed = allowed;
    }

    /** The guide is shown when it is allowed and the caller's activity is in front. */
    public static int answer(GuideDialogRequest request) {
        return guideAllowed && request.params.activityFlag ? GUIDE_SHOWN : GUIDE_REFUSED;
    }
}
