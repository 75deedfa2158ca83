/*
 * Same flow as ShowGuideDialogTask, but it carries the caller's timeout from
 * showGuideDialogThrottled into the request and answers through ShowGuideDialogTimedCallback. It
 * is queued only after the frequency guard has accepted the call.
 */
package com.vivo.push.guide;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.request.PendingRequest;
import com.vivo.push.restructure.request.RequestDispatcher;
import com.vivo.push.util.ActivityUtil;
import com.vivo.push.util.RequestInfoProvider;

final class ShowGuideDialogTimedTask implements Runnable {
    final NotifyGuideDialogManager manager;
    final Activity activity;
    final IPushActionListener listener;
    /**
     * Passed through unchanged from showGuideDialogThrottled, with no range check in this code.
     */
    final long timeout;

    ShowGuideDialogTimedTask(NotifyGuideDialogManager manager, Activity activity, IPushActionListener listener, long timeout) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        int checkResult = NotifyGuideDialogManager.checkGuideDialogCondition(activity);
        // 校验Activity状态的正确性
        if (checkResult != 0) {
            listener.onStateChanged(checkResult);
            return;
        }

        boolean activityFlag = ActivityUtil.checkActivity(activity);
        // The only difference from the untimed request is timeout as the first GuideDialogParams
        // argument.
        GuideDialogRequest request = new GuideDialogRequest(new GuideDialogParams(timeout, RequestInfoProvider.getInfo(), activityFlag));
        ShowGuideDialogTimedCallback callback = new ShowGuideDialogTimedCallback(this);
        // The fixed 3000L stays the same whatever timeout the caller passed.
        PendingRequest pendingRequest = new PendingRequest<>(request, callback, 3000L);
        RequestDispatcher.getInstance().submit(pendingRequest);
    }
}
