package com.vivo.push.guide;

/**
 * The request to the push service to show the notification guide dialog.
 */
public final class GuideDialogRequest {
    public final GuideDialogParams params;

    GuideDialogRequest(GuideDialogParams params) {
        this.params = params;
    }
}
