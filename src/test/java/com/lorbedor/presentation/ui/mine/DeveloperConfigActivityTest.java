/*
 * Opens the developer settings screen under Robolectric and checks its first row. The row shows
 * its title, and its switch starts unchecked. Clicking the row stores true under the
 * DEVELOPER_MODE preference and checks the switch.
 */
package com.lorbedor.presentation.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeveloperConfigActivityTest {
    @Test
    public void rowShowsTheStoredSwitchAndATapTogglesIt() {
        DeveloperConfigActivity activity = Robolectric.buildActivity(DeveloperConfigActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Runs the work posted to the main looper, so the list's first row is bound before its
        // title and switch are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Developer mode", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertFalse(((Switch) list.getChildAt(0).findViewById(R.id.switch_open)).isChecked());

        list.getChildAt(0).performClick();
        // The click's effects are drained from the looper again before the preference and the
        // switch are read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("DEVELOPER_MODE", false));
        assertTrue(((Switch) list.getChildAt(0).findViewById(R.id.switch_open)).isChecked());
    }
}
