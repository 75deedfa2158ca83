/*
 * Tests editing the signed-in account's personal status in three ways. One goes end to end through
 * the home screen's status dialog and the server returned by TestSession.signIn(). One calls the
 * fragment's canSubmit checks directly. One calls the presenter that fills begin and end times
 * from a duration option. Expected times are built by the china helpers with
 * DateUtil.getChinaDateStr and API_FORMAT, so times are compared as formatted strings. Begin times
 * carry second 0 and end times second 59, so every range covers whole minutes.
 */
package com.lorbedor.presentation.ui.mine;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorbedor.R;
import com.lorbedor.TestSession;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.model.net.contact.AccountStatusInfo.DurationOption;
import com.lorbedor.presentation.ui.home.NewHomeActivity;
import com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment;
import com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragment;
import com.lorbedor.presentation.ui.mine.presenter.EditPersonStatusDetailPresenter;
import com.lorbedor.stub.server.HomeRoutes;
import com.lorbedor.stub.server.StubServer;
import com.mylibs.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PersonalStatusEditTest {

    @Test
    public void remarkAndCustomTimeSetInTheDialogShowOnTheMeTabFromTheServer() {
        StubServer server = TestSession.signIn();
        NewHomeActivity activity = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        TextView tabStatus = activity.findViewById(R.id.tv_status_text);
        // Waits until the home screen has loaded the account's status from the server. Its remark
        // is shown in the dialog below as "On a business trip".
        waitFor(() -> tabStatus.getText().toString().contains("business trip"));

        activity.findViewById(R.id.view_account_info).performClick();
        idle();
        // The Me tab is taken as the first fragment of the activity, and the status dialog as the
        // first child fragment of that tab, so this relies on the order getFragments returns.
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        SelectPersonalStatusFragment dialog = (SelectPersonalStatusFragment) tab.getChildFragmentManager().getFragments().get(0);
        View root = dialog.requireDialog().getWindow().getDecorView();
        EditText remark = root.findViewById(R.id.et_status_name);
        assertEquals("On a business trip", remark.getText().toString());

        // A remark of only whitespace counts as empty: confirm shows the not-empty toast and the
        // dialog stays added.
        remark.setText(" ");
        root.findViewById(R.id.tv_status_confirm).performClick();
        idle();
        assertEquals(text(R.string.status_remark_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        remark.setText("Writing tests");
        RecyclerView durations = root.findViewById(R.id.rv_duration);
        // Duration rows are addressed by adapter position. Picking Today keeps the custom time row
        // hidden, while Custom needs a start and end from the pickers.
        durations.findViewHolderForAdapterPosition(4).itemView.performClick(); // today
        assertEquals(View.GONE, root.findViewById(R.id.ll_custom_time).getVisibility());
        durations.findViewHolderForAdapterPosition(6).itemView.performClick(); // custom
        pick(root, R.id.et_start_time, 9, 30);
        pick(root, R.id.et_end_time, 17, 45);
        root.findViewById(R.id.tv_status_confirm).performClick();
        // Confirming closes the dialog and saves to the server. The wait ends only when the dialog
        // is gone and the tab text shows the new remark, so the screen has reloaded the saved
        // status.
        waitFor(() -> !dialog.isAdded() && tabStatus.getText().toString().contains("Writing tests"));

        // Reads what the server stored under the account's status data, so these checks cover the
        // request the app sent rather than the dialog's fields.
        JsonObject stored = server.accounts.get(TestSession.ACCOUNT_ID).getAsJsonObject(HomeRoutes.STATUS_DATA).getAsJsonObject(HomeRoutes.ON_STATUS);
        assertEquals("Writing tests", stored.get("remark").getAsString());
        assertEquals(DurationOption.Custom, stored.get("duration_option").getAsInt());
        assertEquals(china(9, 30, 0), stored.get("begin_time").getAsString());
        // The picked end minute 17:45 is stored as 17:45:59, the last second of that minute, while
        // the begin keeps second 0.
        assertEquals(china(17, 45, 59), stored.get("end_time").getAsString());
        assertTrue(tabStatus.getText().toString().contains("2031-03-04 09:30"));
    }

    @Test
    public void canSubmitRefusesEmptyRemarkMissingTimesAndBeginAfterEnd() {
        // Each step fills one more field and expects the next toast, so the assertions follow the
        // order canSubmit checks in: remark, begin, end, then end before begin. Begin 10:00:00
        // with end 09:59:59 is refused, and end 10:00:59 in the same minute passes.
        EditPersonStatusDetailFragment fragment = new EditPersonStatusDetailFragment();
        AccountStatusInfo info = new AccountStatusInfo();
        info.setDuration_option(DurationOption.Custom);
        fragment.setData(info);
        info.setRemark("  ");
        assertRefused(fragment, R.string.status_remark_not_empty);
        info.setRemark("Away");
        assertRefused(fragment, R.string.start_time_cannot_be_empty);
        info.setBegin_time("2031-03-04 10:00:00");
        assertRefused(fragment, R.string.end_time_cannot_be_empty);
        info.setEnd_time("2031-03-04 09:59:59");
        assertRefused(fragment, R.string.schedule_end_time_cant_early_than_start_time);
        info.setEnd_time("2031-03-04 10:00:59");
        assertTrue(fragment.canSubmit(true));
    }

    @Test
    public void durationOptionsSetBeginAndEnd() throws InterruptedException {
        // The presenter reads the clock itself: start well clear of a minute (and day) boundary.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 50) {
            Thread.sleep(500);
        }
        // The presenter is built with both constructor arguments null; only its time calculations
        // are exercised.
        EditPersonStatusDetailPresenter presenter = new EditPersonStatusDetailPresenter(null, null);
        // Expected times start from the current minute with seconds and millis cleared. For
        // example, at 14:07:33, Hours_2 expects 14:07:00 to 16:07:59.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Each pair is a duration option and its length in minutes.
        int[][] cases = {{DurationOption.Minutes_30, 30}, {DurationOption.Hours_1, 60}, {DurationOption.Hours_2, 120}, {DurationOption.Hours_4, 240}};
        for (int[] c : cases) {
            AccountStatusInfo info = changedTo(presenter, c[0]);
            assertEquals(china(now, 0), info.getBegin_time());
            Calendar end = (Calendar) now.clone();
            end.add(Calendar.MINUTE, c[1]);
            assertEquals(china(end, 59), info.getEnd_time());
        }
        // Today ends at 23:59:59 of the current day. Tomorrow moves dayEnd one date forward, then
        // zeroes the hour and minute of a copy, giving 00:00:00 to 23:59:59 of the next day.
        Calendar dayEnd = (Calendar) now.clone();
        dayEnd.set(Calendar.HOUR_OF_DAY, 23);
        dayEnd.set(Calendar.MINUTE, 59);
        AccountStatusInfo today = changedTo(presenter, DurationOption.Today);
        assertEquals(china(now, 0), today.getBegin_time());
        assertEquals(china(dayEnd, 59), today.getEnd_time());
        AccountStatusInfo tomorrow = changedTo(presenter, DurationOption.Tomorrow);
        dayEnd.add(Calendar.DATE, 1);
        Calendar dayStart = (Calendar) dayEnd.clone();
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        assertEquals(china(dayStart, 0), tomorrow.getBegin_time());
        assertEquals(china(dayEnd, 59), tomorrow.getEnd_time());
        // Custom clears both times, even though changedTo seeded a begin time, so the user has to
        // pick them.
        AccountStatusInfo custom = changedTo(presenter, DurationOption.Custom);
        assertNull(custom.getBegin_time());
        assertNull(custom.getEnd_time());

        // a custom range that has ended is cleared; one still running stays
        custom.setBegin_time("2020-01-01 09:00:00");
        custom.setEnd_time("2020-01-01 10:00:59");
        // Both cases share the same past begin time, so the end time alone decides whether
        // checkCustomTime clears the range.
        presenter.checkCustomTime(custom);
        assertNull(custom.getBegin_time());
        assertNull(custom.getEnd_time());
        custom.setBegin_time("2020-01-01 09:00:00");
        custom.setEnd_time("2099-01-01 10:00:59");
        presenter.checkCustomTime(custom);
        assertEquals("2099-01-01 10:00:59", custom.getEnd_time());
    }

    /**
     * Every option starts from the same stale begin time with Hours_1 as the second argument. This
     * shows that the stale begin is always overwritten or cleared.
     */
    private static AccountStatusInfo changedTo(EditPersonStatusDetailPresenter presenter, int option) {
        AccountStatusInfo info = new AccountStatusInfo();
        info.setBegin_time("2020-01-01 00:00:00");
        info.setDuration_option(option);
        presenter.onDurationOptionChanged(info, DurationOption.Hours_1);
        return info;
    }

    /**
     * A refusal is identified by its message: canSubmit(true) must return false and the latest
     * toast must equal the string resource.
     */
    private static void assertRefused(EditPersonStatusDetailFragment fragment, int toast) {
        assertFalse(fragment.canSubmit(true));
        assertEquals(text(toast), ShadowToast.getTextOfLatestToast());
    }

    /** Picks 2031-03-04 at hour:minute in the picker the time field opens. */
    private static void pick(View root, int field, int hour, int minute) {
        // Clicking the field opens the picker, whose date, time and OK views are found under the
        // same dialog root.
        root.findViewById(field).performClick();
        ((DatePicker) root.findViewById(R.id.dp_date)).updateDate(2031, Calendar.MARCH, 4);
        TimePicker time = root.findViewById(R.id.tp_time);
        time.setHour(hour);
        time.setMinute(minute);
        root.findViewById(R.id.btn_picker_ok).performClick();
    }

    /**
     * The date comes from the set call and the seconds from the caller, formatted as the app
     * formats times.
     */
    private static String china(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(2031, Calendar.MARCH, 4, hour, minute);
        return china(c, second);
    }

    /**
     * Works on a clone so the caller's Calendar, such as now or dayEnd, keeps its own seconds for
     * later steps.
     */
    private static String china(Calendar c, int second) {
        Calendar copy = (Calendar) c.clone();
        copy.set(Calendar.SECOND, second);
        return DateUtil.getChinaDateStr(copy.getTime(), DateUtil.API_FORMAT);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
