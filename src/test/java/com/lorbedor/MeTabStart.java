/*
 * Robolectric test that signs in against the stub server, launches NewHomeActivity, waits for the
 * Me tab's name to fill, then prints five of its text fields by resource name.
 */
package com.lorbedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lorbedor.presentation.ui.home.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the server stand-in, the stored session, the launcher under Robolectric,
 * and what the Me tab shows. Run: mvn -B -q test -Dtest=MeTabStart
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabStart {
    @Test
    public void start() throws InterruptedException {
        TestSession.signIn();
        Activity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // Polls up to 250 times, 20 ms apart (about 5 s), because the name fills only after the
        // looper runs pending work; if it never fills, the test still prints whatever is there.
        for (int i = 0; i < 250 && text(home, R.id.tv_name).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle delivers anything posted after the name appeared, so the other fields are
        // current when they are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Me tab");
        for (int id : new int[]{R.id.tv_name, R.id.tv_company, R.id.tv_profession, R.id.tv_company_expire_time, R.id.tv_status_text}) {
            System.out.println("  " + home.getResources().getResourceEntryName(id) + ": " + text(home, id));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
