/*
 * Checks the codes NotifyGuideDialogManager reports to an IPushActionListener when asked to show
 * the notification guide dialog. Each listener call puts its code on a blocking queue. next()
 * waits up to 15 seconds for one, since most answers come back asynchronously. The tests change
 * shared switches in PhonePushService and PushContext, and these are put back after each test so
 * the next one starts allowed, supported and unblocked.
 */
package com.vivo.push.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PhonePushService;
import com.vivo.push.restructure.PushContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotifyGuideDialogManagerTest {
    private final NotifyGuideDialogManager manager = NotifyGuideDialogManager.getInstance();
    private final BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
    private final IPushActionListener listener = codes::add;
    /**
     * windowFocusChanged(true) gives the activity window focus, as a visible foreground activity
     * would have.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();

    @After
    public void restore() {
        PhonePushService.setGuideAllowed(true);
        PushContext.getInstance().getFeatureConfig().setSupported(16384, true);
        PushContext.getInstance().getActivityChecker().setBlocked(Activity.class, false);
    }

    private int next() throws InterruptedException {
        // poll returns null on timeout, so a missing answer fails the test instead of hanging it.
        Integer code = codes.poll(15, TimeUnit.SECONDS);
        assertNotNull(code);
        return code;
    }

    @Test
    public void visibleActivityGetsServiceAnswer() throws Exception {
        manager.showGuideDialog(activity, listener);
        assertEquals(PhonePushService.GUIDE_SHOWN, next());
        // With the guide disallowed, the same call gets GUIDE_REFUSED from the service.
        PhonePushService.setGuideAllowed(false);
        manager.showGuideDialog(activity, listener);
        assertEquals(PhonePushService.GUIDE_REFUSED, next());
    }

    @Test
    public void conditionCodes() throws Exception {
        // Each condition is turned on alone: feature 16384 unsupported gives 8106, and a blocked
        // activity class gives 8107.
        PushContext.getInstance().getFeatureConfig().setSupported(16384, false);
        manager.showGuideDialog(activity, listener);
        assertEquals(8106, next());
        PushContext.getInstance().getFeatureConfig().setSupported(16384, true);
        PushContext.getInstance().getActivityChecker().setBlocked(Activity.class, true);
        manager.showGuideDialog(activity, listener);
        assertEquals(8107, next());
        activity.finish();
        // The block is still on here, yet the finished activity gives 8105, so the finished check
        // comes before the blocked one.
        manager.showGuideDialog(activity, listener);
        assertEquals(8105, next());
    }

    @Test
    public void throttledCallTooSoonIsRefusedAtOnce() throws Exception {
        int[] refused = {0};
        // A second call within the 2000 ms window is refused at once, before the call returns, so
        // a plain array read is enough. The first call still gets GUIDE_SHOWN through the queue.
        manager.showGuideDialogThrottled(activity, listener, 2000);
        manager.showGuideDialogThrottled(activity, code -> refused[0] = code, 2000);
        assertEquals(1002, refused[0]);
        assertEquals(PhonePushService.GUIDE_SHOWN, next());
    }
}
