package com.vivo.push.guide;

import com.vivo.push.IPushActionListener;

/**
 * Passes the push service's answer to the listener of the timed task that asked.
 */
final class ShowGuideDialogTimedCallback implements IPushActionListener {
    private final ShowGuideDialogTimedTask task;

    ShowGuideDialogTimedCallback(ShowGuideDialogTimedTask task) {
        this.task = task;
    }

    @Override
    public void onStateChanged(int code) {
        task.listener.onStateChanged(code);
    }
}
