/*
 * Drives the completed-work-flow filter screen. The screen is opened with a WorkFlowFilter through
 * WorkFlowCompleteFilterActivity.intent. Choices are changed by radio buttons, list dialogs and
 * the contact picker, and the filter handed back is read from the result intent under
 * EXTRA_FILTER. The picker returns its contact through MDEventBus with the event id the screen put
 * into the picker's intent. Reset is disabled for a default filter and enabled once the choices
 * differ.
 */
package com.lorbedor.presentation.ui.workflow;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorbedor.R;
import com.lorbedor.TestSession;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivity;
import com.lorbedor.presentation.ui.addressbook.event.ContactSelectResultEvent;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WorkFlowCompleteFilterActivityTest {
    /**
     * Signs in before building the screen. The 0 passed to intent is the same value isDefault is
     * checked with after a reset.
     */
    private Activity open(WorkFlowFilter filter) {
        TestSession.signIn();
        return Robolectric.buildActivity(WorkFlowCompleteFilterActivity.class,
                WorkFlowCompleteFilterActivity.intent(RuntimeEnvironment.getApplication(), 0, filter)).setup().get();
    }

    /** Clicks the row and picks item `which` of the dialog it opens. */
    private static void pick(Activity activity, int row, int which) throws InterruptedException {
        // The latest dialog is remembered before the click, so the wait ends only once this click
        // has shown a new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(row).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item index is passed as both position and id; the view can be null because only the
        // index is used.
        list.performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choicesEnableResetAndConfirmHandsBackTheFilter() throws Exception {
        Activity activity = open(new WorkFlowFilter());
        View reset = activity.findViewById(R.id.tv_reset);
        // With a default filter the status section is hidden and reset is disabled.
        assertEquals("Filter: handled by me", text(activity, R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_status).getVisibility());
        assertFalse(reset.isEnabled());

        // The looper is drained after the approval choice, before the stopped-status button is
        // clicked.
        activity.findViewById(R.id.rb_handle_result_approval).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rb_status_stoped).performClick();
        // These picks are the purchasing app, its goods-receipt node and the month duration, which
        // comes back as mDurationType 3.
        pick(activity, R.id.rl_select_apk, 1);
        assertEquals("Purchasing", text(activity, R.id.tv_apk_name));
        pick(activity, R.id.rl_select_flownode, 2);
        assertEquals("Goods receipt", text(activity, R.id.tv_flownode_name));
        pick(activity, R.id.rl_select_time_duration, 3);
        assertEquals("Within a month", text(activity, R.id.tv_time_duration));

        activity.findViewById(R.id.rl_select_create_account).performClick();
        // The picker is not started; its intent is captured so the event id can be read and the
        // picker built from that intent below.
        Intent pickerIntent = shadowOf(activity).getNextStartedActivity();
        String eventId = pickerIntent.getStringExtra("m_event_bus_id");
        // A result for another event id leaves the creator alone.
        Contact stray = new Contact();
        stray.fullName = "Stray";
        // An id with one extra character does not match, so the creator still reads All.
        MDEventBus.getBus().post(new ContactSelectResultEvent(WorkFlowCompleteFilterFirstFragment.class, eventId + "x",
                new ArrayList<>(Collections.singletonList(stray))));
        assertEquals("All", text(activity, R.id.tv_account_name));

        AddressBookSelectActivity picker = Robolectric.buildActivity(AddressBookSelectActivity.class, pickerIntent).setup().get();
        ListView contacts = picker.findViewById(R.id.lv_contacts);
        waitFor(() -> contacts.getAdapter() != null);
        // Clicking a contact finishes the picker and posts the contact under the matching id. This
        // sets the creator text and enables reset.
        contacts.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals("Arjun Patel", text(activity, R.id.tv_account_name));
        assertTrue(reset.isEnabled());

        activity.findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WorkFlowFilter result = shadowOf(activity).getResultIntent().getParcelableExtra(WorkFlowCompleteFilterActivity.EXTRA_FILTER);
        // In the result, the approval handle choice is stored as 2 and the stopped status as 4.
        assertEquals(2, result.handleResult);
        assertEquals(4, result.statusResult);
        assertEquals("app-purchase", result.selectApp.appId);
        assertEquals("proc-po-receive", result.selectApp.mSelectedProcess.processId);
        assertEquals("c-0003", result.createAccount.contactId);
        assertEquals(Integer.valueOf(3), result.mDurationType);
    }

    @Test
    public void anotherAppShowsAllFlows() throws Exception {
        Activity activity = open(new WorkFlowFilter());
        pick(activity, R.id.rl_select_apk, 1);
        pick(activity, R.id.rl_select_flownode, 2);
        // Picking another app after a flow node sends the flow node text back to All.
        pick(activity, R.id.rl_select_apk, 2);
        assertEquals("Leave requests", text(activity, R.id.tv_apk_name));
        assertEquals("All", text(activity, R.id.tv_flownode_name));
    }

    @Test
    public void resetRestoresTheDefault() {
        WorkFlowFilter filter = new WorkFlowFilter();
        // A non-default handle result and duration 1 open the screen with reset enabled and the
        // duration shown as Within a day.
        filter.handleResult = 6;
        filter.mDurationType = 1;
        Activity activity = open(filter);
        View reset = activity.findViewById(R.id.tv_reset);
        assertEquals("Within a day", text(activity, R.id.tv_time_duration));
        assertTrue(reset.isEnabled());

        // Reset writes the result intent at once, without a confirm click: handleResult goes back
        // to 0 and mDurationType to null.
        reset.performClick();
        assertFalse(reset.isEnabled());
        assertEquals("All", text(activity, R.id.tv_time_duration));
        WorkFlowFilter result = shadowOf(activity).getResultIntent().getParcelableExtra(WorkFlowCompleteFilterActivity.EXTRA_FILTER);
        assertTrue(result.isDefault(0));
        assertEquals(0, result.handleResult);
        assertNull(result.mDurationType);
    }
}
