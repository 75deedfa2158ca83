/*
 * Checks the quick search panel of the worksheet view screen for app-sales, ws-orders and view
 * v-all. Setup signs in, builds the screen and waits for the container fragment in
 * fl_quick_search. That fragment's child manager holds the field list and any page pushed for a
 * field's more action. Relation fields start SelectRelevanceRowActivity, whose picks come back as
 * an EventSelectRelevanceRow on MDEventBus naming a control id. One field adds picks without
 * duplicates; another replaces its single value.
 */
package com.lorbedor.presentation.ui.worksheet.fragment;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorbedor.R;
import com.lorbedor.TestSession;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity;
import com.lorbedor.presentation.ui.worksheet.SelectRelevanceRowActivity;
import com.lorbedor.presentation.ui.worksheet.event.EventSelectRelevanceRow;

import in.workarounds.bundler.Bundler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Quick search in the worksheet view screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchContainerFragmentTest {
    /**
     * The controller is kept so a test can recreate the screen.
     */
    private ActivityController<NewWorkSheetViewTabActivity> controller;
    private NewWorkSheetViewTabActivity activity;
    private QuickSearchContainerFragment container;
    /**
     * The container's child manager: fragment 0 is the field list and fragment 1 is any page
     * pushed on top of it.
     */
    private FragmentManager pages;

    @Before
    public void open() {
        TestSession.signIn();
        Intent intent = Bundler.newWorkSheetViewTabActivity("app-sales", new AppWorkSheet("ws-orders"), null)
                .mCurrentViewId("v-all").intent(RuntimeEnvironment.getApplication());
        // System.err is captured only while the screen loads, and restored in finally even if
        // setup throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            controller = Robolectric.buildActivity(NewWorkSheetViewTabActivity.class, intent).setup();
            activity = controller.get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_quick_search) != null);
        } finally {
            System.setErr(err);
        }
        // The captured output doubles as the failure message, so a failing check prints what was
        // logged.
        assertFalse(log.toString(), log.toString().contains("Exception")); // the filter items reach the field list unlogged
        container = (QuickSearchContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_quick_search);
        pages = container.getChildFragmentManager();
    }

    private View row(int index) {
        // Rows of ll_fields follow the order of fastFilters, so the same index reaches both the
        // row view and its WorkSheetFilterItem.
        return ((LinearLayout) pages.getFragments().get(0).getView().findViewById(R.id.ll_fields)).getChildAt(index);
    }

    private String text(int index, int id) {
        return ((TextView) row(index).findViewById(id)).getText().toString();
    }

    private WorkSheetFilterItem item(int index) {
        return container.mWorkSheetView.fastFilters.get(index);
    }

    /**
     * The looper is drained so the page push, or the picker start, has happened before the caller
     * looks for it.
     */
    private void more(int index) {
        row(index).findViewById(R.id.tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dateMorePageOpensAndGoesBack() {
        assertEquals("Order date", text(0, R.id.tv_name));
        assertEquals("Customers", text(1, R.id.tv_name));
        more(0);
        assertEquals(1, pages.getBackStackEntryCount());
        ListView ranges = pages.getFragments().get(1).getView().findViewById(R.id.lv_ranges);
        // Range item 3 is stored as dateRange 4 and shown as This week; the pick also pops the
        // range page.
        ranges.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pages.getBackStackEntryCount());
        assertEquals(4, item(0).dateRange);
        assertEquals("This week", text(0, R.id.tv_value));

        more(0);
        // Going back from the range page pops it and leaves the chosen range as it was.
        pages.getFragments().get(1).getView().findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pages.getBackStackEntryCount());
        assertEquals(4, item(0).dateRange);
    }

    @Test
    public void restoredScreenOrRemadeViewKeepsOneFieldList() {
        // Signed out, the restored screen's reload fails and its restored container stays.
        LorbedorApp.getInstance().getApplicationComponent().globalEntity().clearSession();
        // Recreation restores the container from saved state; its child manager must then hold one
        // field list, not a second one on top.
        controller.recreate();
        FragmentManager screen = controller.get().getSupportFragmentManager();
        Fragment restored = screen.findFragmentById(R.id.fl_quick_search);
        restored.getChildFragmentManager().executePendingTransactions();
        assertEquals(1, restored.getChildFragmentManager().getFragments().size());
        // Its view made again, as on a return from the back stack.
        screen.beginTransaction().detach(restored).commitNow();
        screen.beginTransaction().attach(restored).commitNow();
        restored.getChildFragmentManager().executePendingTransactions();
        assertEquals(1, restored.getChildFragmentManager().getFragments().size());
    }

    /**
     * The started picker's intent is captured and the picker is built from it; the wait covers the
     * load of its rows.
     */
    private SelectRelevanceRowActivity picker(int index) {
        more(index);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SelectRelevanceRowActivity picker = Robolectric.buildActivity(SelectRelevanceRowActivity.class, intent).setup().get();
        ListView rows = picker.findViewById(R.id.lv_rows);
        waitFor(() -> rows.getAdapter() != null);
        return picker;
    }

    /**
     * A picker that allows one row finishes on the click, so confirm is pressed only if the picker
     * is still open.
     */
    private void pick(int index, int... positions) {
        SelectRelevanceRowActivity picker = picker(index);
        ListView rows = picker.findViewById(R.id.lv_rows);
        for (int position : positions) {
            rows.performItemClick(null, position, position);
        }
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.btn_confirm).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedRowsBecomeFilterValuesOnceEach() {
        // Field 1 adds picks in order and drops duplicates: picking rows 1 and 2 after rows 0 and
        // 1 gives r-1, r-2, r-3.
        pick(1, 0, 1);
        assertEquals(Arrays.asList("r-1", "r-2"), item(1).values);
        assertEquals(24, item(1).filterType);
        assertEquals("Acme, Globex", text(1, R.id.tv_value));
        pick(1, 1, 2);
        assertEquals(Arrays.asList("r-1", "r-2", "r-3"), item(1).values);

        // Field 2 keeps one value, and a later pick replaces it.
        pick(2, 2);
        assertEquals(Arrays.asList("r-3"), item(2).values);
        pick(2, 0);
        assertEquals(Arrays.asList("r-1"), item(2).values);

        // The last pick was for the key-customer control: an event for another control is ignored.
        MDEventBus.getBus().post(new EventSelectRelevanceRow(QuickSearchContainerFragment.class, "c-customers",
                new ArrayList<>(), new ArrayList<>(item(2).relevanceList.subList(1, 2))));
        assertEquals(Arrays.asList("r-1", "r-2", "r-3"), item(1).values);
        assertEquals(Arrays.asList("r-1"), item(2).values);
    }

    @Test
    public void reopenedPickerShowsThePickedRowsTicked() {
        // Picked values go back into the picker, so rows 0 and 1 start checked; confirming
        // unchanged leaves the values as they were.
        pick(1, 0, 1);
        SelectRelevanceRowActivity picker = picker(1);
        ListView rows = picker.findViewById(R.id.lv_rows);
        assertTrue(rows.isItemChecked(0) && rows.isItemChecked(1) && !rows.isItemChecked(2));
        picker.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("r-1", "r-2"), item(1).values);
    }
}
