/*
 * Runs off the caller's thread to check the activity with checkGuideDialogCondition. On a nonzero
 * code it hands that code to the listener and stops. Otherwise it builds a GuideDialogRequest from
 * RequestInfoProvider info and the ActivityUtil flag, pairs it with a ShowGuideDialogCallback and
 * submits both to RequestDispatcher as a PendingRequest.
 */
package com.vivo.push.guide;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.request.PendingRequest;
import com.vivo.push.restructure.request.RequestDispatcher;
import com.vivo.push.util.ActivityUtil;
import com.vivo.push.util.RequestInfoProvider;

final class ShowGuideDialogTask implements Runnable {
    final NotifyGuideDialogManager manager;
    final Activity activity;
    final IPushActionListener listener;

    ShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity, IPushActionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int clientNotifyCheckResult = NotifyGuideDialogManager.checkGuideDialogCondition(activity);
        // 校验Activity状态的正确性
        if (clientNotifyCheckResult != 0) {
            listener.onStateChanged(clientNotifyCheckResult);
            return;
        }

        boolean activityFlag = ActivityUtil.checkActivity(activity);
        GuideDialogRequest request = new GuideDialogRequest(new GuideDialogParams(RequestInfoProvider.getInfo(), activityFlag));

        // The callback gets this whole task, whose manager, activity and listener are
        // package-visible final fields.
        ShowGuideDialogCallback callback = new ShowGuideDialogCallback(this);
        // 3000L is fixed and is not set by the caller.
        PendingRequest pendingRequest = new PendingRequest<>(request, callback, 3000L);
        RequestDispatcher.getInstance().submit(pendingRequest);
    }
}
