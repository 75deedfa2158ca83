package com.lorbedor.presentation.ui.worksheet.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorbedor.presentation.ui.worksheet.event.EventWorkFlowPushSocket;

/** Matches workflow pushes to the screen whose button started the process. */
public class WorkSheetBtnWorkFlowUniqueIdUtils {
    /** A push for this screen's id shows its message and ends the screen; others are not its own. */
    public static void handleWorkFlowPushEvent(EventWorkFlowPushSocket event, Class<?> source, Activity activity, String eventBusId) {
        if (event == null || TextUtils.isEmpty(eventBusId) || !eventBusId.equals(event.pushUniqueId)) return;
        if (!TextUtils.isEmpty(event.message)) {
            Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
