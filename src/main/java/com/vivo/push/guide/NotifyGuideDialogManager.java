/*
 * Singleton that starts the notification guide dialog flow on a background executor, either
 * directly or throttled by when the last throttled call was accepted. Both entry points hand a
 * task to the executor. The task calls checkGuideDialogCondition and reports any nonzero code to
 * the listener through onStateChanged. A null listener makes either entry point return without
 * doing anything.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.vivo.push.CallFrequencyGuard;
import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.BackgroundExecutor;
import com.vivo.push.util.LogUtil;

public final class NotifyGuideDialogManager {
    /**
     * Elapsed-realtime milliseconds of the last throttled call that passed CallFrequencyGuard, 0
     * before any has. showGuideDialog neither reads nor sets it.
     */
    private long lastShowTime = 0;

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates INSTANCE exactly once.
     */
    private static final class InstanceHolder {
        private static final NotifyGuideDialogManager INSTANCE = new NotifyGuideDialogManager();
    }

    private NotifyGuideDialogManager() {
    }

    public static NotifyGuideDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final void showGuideDialog(Activity activity, IPushActionListener listener) {
        if (listener == null) {
            return;
        }
        // 展示弹窗
        BackgroundExecutor.getInstance().execute(new ShowGuideDialogTask(this, activity, listener));
    }

    public final void showGuideDialogThrottled(Activity activity, IPushActionListener listener, long timeout) {
        if (listener == null) {
            return;
        }
        // 频繁调用，拦截这次调用
        if (!CallFrequencyGuard.isCallAllowed(lastShowTime)) {
            LogUtil.logMessage("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            // A rejected call reports 1002 synchronously on the caller's thread, and lastShowTime
            // keeps its old value.
            listener.onStateChanged(1002);
            return;
        }
        // The time is stored before the task runs, so the next call is throttled even if the
        // task's checks later fail.
        lastShowTime = SystemClock.elapsedRealtime();

        // 展示弹窗
        BackgroundExecutor.getInstance().execute(new ShowGuideDialogTimedTask(this, activity, listener, timeout));
    }

    // 检查Activity是否可见以及功能开关，返回0表示可以展示，否则返回错误码
    static int checkGuideDialogCondition(Activity activity) {
        // Order sets which code wins. An unusable activity gives 8105 before the feature switch
        // (8106) and the blocked check (8107) are tried.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (!PushContext.getInstance().getFeatureConfig().isSupported(16384)) {
                return 8106;
            }
            if (PushContext.getInstance().getActivityChecker().isBlocked(activity)) {
                return 8107;
            }
            return 0;
        }
        // A null, finishing, windowless or non-visible activity gets 8105 here.
        return 8105;
    }
}
