/*
 * Exercises NewHomeActivity against a local stub server that TestSession signs into before each
 * test. start builds the activity and waits until the profile name appears, so checks run after
 * the profile has loaded. click taps a view, drains the main looper and returns the next started
 * activity's intent, or null if none was started. Tests edit the stub's account JSON before start
 * to shape what the screen loads, or after it to mimic changes made elsewhere, and read it back to
 * see what the screen sent.
 */
package com.lorbedor.presentation.ui.home;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorbedor.R;
import com.lorbedor.data.net.common.NetConstant;
import com.lorbedor.TestSession;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.mine.DeveloperConfigActivity;
import com.lorbedor.presentation.ui.mine.PersonalProfileActivity;
import com.lorbedor.presentation.ui.mine.SecuritySettingActivity;
import com.lorbedor.presentation.ui.mine.event.EventUpdatePersonalStatus;
import com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragment;
import com.lorbedor.presentation.ui.preview.ImagePreviewActivity;
import com.lorbedor.presentation.ui.worksheet.offline.OfflineWorkSheetListActivity;
import com.lorbedor.stub.server.HomeRoutes;
import com.lorbedor.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewHomeActivityTest {
    private StubServer server;
    /**
     * Token of the signed-in session, kept so the logout test can check that the server no longer
     * holds it.
     */
    private String token;
    private NewHomeActivity activity;

    @Before
    public void signIn() {
        server = TestSession.signIn();
        token = global().getToken();
    }

    private JsonObject account() {
        // The stub's live JSON for the signed-in account; edits to it change what the server
        // returns on later requests.
        return server.accounts.get(TestSession.ACCOUNT_ID);
    }

    private static GlobalEntity global() {
        return LorbedorApp.getInstance().getApplicationComponent().globalEntity();
    }

    private void start() {
        activity = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // The name only appears once the profile request has returned, so waiting on it orders
        // every later check after loading.
        waitFor(() -> text(R.id.tv_name).equals("Lin Zhou"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started no activity, which the feedback check relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps the positive button of the most recent dialog, which must be a MaterialDialog.
     */
    private static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private int iconOf(int id) {
        // Gives the resource id the drawable was built from, which tells the red-dot safety icon
        // from the plain one.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsSignedInUserFromServer() {
        start();
        assertEquals("Harbor Freight Works", text(R.id.tv_company));
        assertEquals("Operations Lead", text(R.id.tv_profession));
        assertTrue(text(R.id.tv_company_expire_time).contains("2027-06-30"));
        assertTrue(((ImageView) activity.findViewById(R.id.iv_avatar)).getDrawable() != null);
        assertEquals(R.drawable.ic_safety_my_red_dot, iconOf(R.id.iv_safty)); // no email bound yet
    }

    @Test
    public void rowsOpenTheirScreens() {
        start();
        // Developer mode is off until its stored flag is set, so the row starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_developer_mode).getVisibility());
        assertEquals(PersonalProfileActivity.class.getName(), click(R.id.rl_my_info).getComponent().getClassName());
        Intent preview = click(R.id.iv_avatar);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The avatar preview URL is the server host joined to the account's avatar path.
        assertEquals(NetConstant.HOST + "files/avatar-lin.png", preview.getStringExtra(ImagePreviewActivity.EXTRA_URL));
        assertEquals(OfflineWorkSheetListActivity.class.getName(), click(R.id.ll_offline_submit).getComponent().getClassName());
        assertEquals("https://www.lorbedor.com/help/en?from=100", click(R.id.ll_help_center).getDataString());
        // Opening security settings clears first_security_setting, and the safety icon turns from
        // the red-dot version to the plain one.
        assertEquals(SecuritySettingActivity.class.getName(), click(R.id.ll_safty_setting).getComponent().getClassName());
        assertEquals(R.drawable.ic_safety_my, iconOf(R.id.iv_safty));
        assertFalse(LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("first_security_setting", true));
        // Feedback needs a bound email; without one a dialog opens instead of a screen.
        assertEquals(null, click(R.id.ll_feedback)); // no email: the bind prompt instead
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A second start is done after storing DEVELOPER_MODE, and its developer row then opens
        // DeveloperConfigActivity.
        LorbedorApp.getInstance().getApplicationComponent().preferenceManager().put("DEVELOPER_MODE", true);
        start();
        assertEquals(DeveloperConfigActivity.class.getName(), click(R.id.ll_developer_mode).getComponent().getClassName());
    }

    @Test
    public void logoutEndsSessionOnServerAndLocally() {
        start();
        // Logout asks first; only after confirming does the activity finish, the server drop the
        // session and the stored token become empty.
        click(R.id.btn_logout);
        confirmDialog();
        waitFor(() -> activity.isFinishing());
        assertFalse(server.sessions.containsKey(token));
        assertEquals("", global().getToken());
    }

    @Test
    public void statusShownDeletedAndReloaded() {
        start();
        waitFor(() -> text(R.id.tv_status_text).contains("On a business trip"));
        // Deleting the status removes ON_STATUS from the account's status data on the server.
        click(R.id.tv_status_delete);
        confirmDialog();
        waitFor(() -> text(R.id.tv_status_text).equals("Set a status"));
        JsonObject statusData = account().getAsJsonObject(HomeRoutes.STATUS_DATA);
        assertFalse(statusData.has(HomeRoutes.ON_STATUS));

        JsonObject status = new JsonObject();
        status.addProperty("status_id", "s-meeting");
        status.addProperty("remark", "In a meeting");
        // Changes the server copy directly, as another client would; posting
        // EventUpdatePersonalStatus makes the screen fetch the status again.
        statusData.add(HomeRoutes.ON_STATUS, status); // set elsewhere
        MDEventBus.getBus().post(new EventUpdatePersonalStatus());
        waitFor(() -> text(R.id.tv_status_text).contains("In a meeting"));
    }

    @Test
    public void endedStatusCountsAsNone() {
        // An end time that has already passed makes the stored status count as none, so the screen
        // shows the prompt and hides the delete button.
        account().getAsJsonObject(HomeRoutes.STATUS_DATA).getAsJsonObject(HomeRoutes.ON_STATUS).addProperty("end_time", "2026-12-01 18:00:00");
        start();
        waitFor(() -> text(R.id.tv_status_text).equals("Set a status"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_status_delete).getVisibility());

        click(R.id.view_account_info);
        // The status picker is the first child fragment of the activity's first fragment and shows
        // as a dialog, so its views are found in the dialog window, not in the activity.
        SelectPersonalStatusFragment dialog = (SelectPersonalStatusFragment) activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        View root = dialog.requireDialog().getWindow().getDecorView();
        // The picker is prefilled with the remark of the ended status.
        assertEquals("In a meeting", ((TextView) root.findViewById(R.id.et_status_name)).getText().toString());
        root.findViewById(R.id.tv_status_confirm).performClick();
        waitFor(() -> !dialog.isAdded());
        JsonObject stored = account().getAsJsonObject(HomeRoutes.STATUS_DATA).getAsJsonObject(HomeRoutes.ON_STATUS);
        // Confirming stores fresh start and end times rather than the ended ones, so the stored
        // status is not overdue.
        assertFalse(new Gson().fromJson(stored, AccountStatusInfo.class).isOverdue()); // fresh times, not the ended ones
    }

    @Test
    public void accountLanguageDiffersPromptsRestart() {
        // An account language different from the one in use brings up a dialog. Confirming it
        // restarts NewHomeActivity with FLAG_ACTIVITY_CLEAR_TASK.
        account().addProperty("lang", "ja");
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        confirmDialog();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
