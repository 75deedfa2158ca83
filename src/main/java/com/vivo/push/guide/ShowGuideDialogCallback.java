package com.vivo.push.guide;

import com.vivo.push.IPushActionListener;

/**
 * Passes the push service's answer to the listener of the task that asked.
 */
final class ShowGuideDialogCallback implements IPushActionListener {
    private final ShowGuideDialogTask task;

    ShowGuideDialogCallback(ShowGuideDialogTask task) {
        this.task = task;
    }

    @Override
    public void onStateChanged(int code) {
        task.listener.onStateChanged(code);
    }
}
