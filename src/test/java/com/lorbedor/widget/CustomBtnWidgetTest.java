/*
 * Drives the custom-button home-screen widget end to end. The provider draws the configured
 * component's name and button grid, the grid service's factory builds the cells, and tapping a
 * cell opens WidgetCustomBtnClickHandleActivity. That screen opens a worksheet view tab or starts
 * a workflow. Taps are rebuilt the way a widget host makes them: the template PendingIntent's
 * saved intent, filled in with the cell's fill-in intent read from the RemoteViews actions. The
 * second test checks where the click screen finds its component: the weak holder first, then a
 * parcelable, then JSON.
 */
package com.lorbedor.widget;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorbedor.R;
import com.lorbedor.TestSession;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.net.worksheet.CustomPageData.CustomPageComponent;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity;
import com.lorbedor.stub.server.WidgetRoutes;
import com.lorbedor.widget.service.GridCustomBtnRemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import in.workarounds.bundler.Bundler;

@RunWith(RobolectricTestRunner.class)
public class CustomBtnWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationComponent graph = LorbedorApp.getInstance().getApplicationComponent();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The host taps cell `position`: the widget's template intent filled in with the cell's. */
    private Intent template(int widgetId) {
        // FLAG_NO_CREATE fetches the pending intent the widget already registered with the widget
        // id as request code, instead of making a new one.
        PendingIntent template = PendingIntent.getActivity(app, widgetId, new Intent(app, WidgetCustomBtnClickHandleActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        return shadowOf(template).getSavedIntent();
    }

    private Activity tap(int widgetId, RemoteViewsService.RemoteViewsFactory grid, int position) {
        Intent fillIn = null;
        // RemoteViews keeps its actions in the private mActions list; the SetOnClickResponse
        // action carries the cell's fill-in intent. If several match, the last one wins.
        for (Object action : (List<?>) ReflectionHelpers.getField(grid.getViewAt(position), "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                fillIn = ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        // The saved intent is copied so fillIn leaves the template untouched for later taps.
        Intent click = new Intent(template(widgetId));
        // With flags 0, fillIn sets only the fields the template leaves unset and merges in the
        // cell's extras.
        click.fillIn(fillIn, 0);
        return Robolectric.buildActivity(WidgetCustomBtnClickHandleActivity.class, click).setup().get();
    }

    @Test
    public void signedInWidgetDrawsButtonsAndTapsRunTheirActions() throws Exception {
        TestSession.signIn();
        int id = shadowOf(manager).createWidget(CustomBtnWidgetProvider.class, R.layout.layout_widget_custom_btn);
        // The widget's configuration is stored under CONFIGURE_INFO plus its id before onUpdate
        // reads it. It names worksheet page-dispatch and component cmp-actions.
        graph.preferenceManager().put(CustomBtnWidgetProvider.CONFIGURE_INFO + id, "{\"mWorkSheetId\":\"page-dispatch\",\"mComponentValue\":\"cmp-actions\"}");
        new CustomBtnWidgetProvider().onUpdate(app, manager, new int[]{id});
        View widget = shadowOf(manager).getViewFor(id);
        // onUpdate fills the views asynchronously, so the test waits for the component's name to
        // appear.
        waitFor(() -> text(widget, R.id.tv_name).equals("Quick actions"));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.ll_container).getVisibility());

        // The grid, filled from the adapter intent the widget wrote.
        Intent adapter = new Intent(app, GridCustomBtnRemoteService.class).putExtra("appWidgetId", id);
        Bundle bundle = new Bundle();
        bundle.putParcelable("component" + id, template(id).getParcelableExtra("m_component"));
        adapter.putExtra("component_bundle" + id, bundle);
        RemoteViewsService.RemoteViewsFactory grid = Robolectric.setupService(GridCustomBtnRemoteService.class).onGetViewFactory(adapter);
        // The configured component has 7 buttons, and cell 0 shows the first one's name.
        assertEquals(7, grid.getCount());
        assertEquals("Orders by region", text(grid.getViewAt(0).apply(app, new FrameLayout(app)), R.id.tv_btn_name));

        // 2: the worksheet's view tab, from the server's worksheet detail.
        Activity screen = tap(id, grid, 0);
        // The screen starts the view tab only after the worksheet detail comes back, so the test
        // waits for a started activity.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewWorkSheetViewTabActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("app-sales", opened.getStringExtra("m_app_id"));
        assertEquals("v-all", opened.getStringExtra("m_current_view_id"));

        // 6: the button's workflow, started on the server under this screen's push id.
        Activity flow = tap(id, grid, 1);
        // The click screen finishes once the workflow start is done. The last entry of
        // WidgetRoutes.started() is then read for its processId and accountId.
        waitFor(flow::isFinishing);
        JsonObject started = WidgetRoutes.started().get(WidgetRoutes.started().size() - 1).getAsJsonObject();
        assertEquals("proc-inspect", started.get("processId").getAsString());
        assertEquals(TestSession.ACCOUNT_ID, started.get("accountId").getAsString());

        // 6 with no page data handed over: the page is loaded by its id, then the workflow starts.
        int count = WidgetRoutes.started().size();
        // Only the page id and click position 1 are given, with no page data. The screen must
        // fetch the page itself, and exactly one more start is expected.
        Intent bare = Bundler.widgetCustomBtnClickHandleActivity(null, null, template(id).getParcelableExtra("m_component"))
                .mPageId("page-dispatch").intent(app).putExtra("Grid_click_position", 1);
        Activity loaded = Robolectric.buildActivity(WidgetCustomBtnClickHandleActivity.class, bare).setup().get();
        waitFor(loaded::isFinishing);
        assertEquals(count + 1, WidgetRoutes.started().size());

        // Clearing the session signs the app out. The next onUpdate shows the no_login text and
        // hides the container, and the test checks this without waiting.
        graph.globalEntity().clearSession();
        new CustomBtnWidgetProvider().onUpdate(app, manager, new int[]{id});
        assertEquals(app.getString(R.string.no_login), text(widget, R.id.tv_load_error));
        assertEquals(View.GONE, widget.findViewById(R.id.ll_container).getVisibility());
    }

    private CustomPageComponent component(String buttonName) {
        // Each component has one button named after its source, so mBtn.name tells which source
        // the screen used.
        return new Gson().fromJson("{\"button\":{\"buttonList\":[{\"name\":\"" + buttonName + "\"}]}}", CustomPageComponent.class);
    }

    private String clickedButton(int widgetId, boolean parcelable, boolean json) {
        Bundle bundle = new Bundle();
        if (parcelable) bundle.putParcelable("component" + widgetId, component("parcel"));
        if (json) bundle.putString("componentjson" + widgetId, new Gson().toJson(component("json")));
        Intent intent = new Intent(app, WidgetCustomBtnClickHandleActivity.class)
                .putExtra("widgetId", widgetId).putExtra("component_bundle" + widgetId, bundle);
        // create() alone is enough for the screen to pick its component and set mBtn.
        return Robolectric.buildActivity(WidgetCustomBtnClickHandleActivity.class, intent).create().get().mBtn.name;
    }

    @Test
    public void clickScreenFindsTheComponentInHolderThenParcelThenJson() {
        CustomPageComponent held = component("held");
        // Widget 91 also gets a parcel and JSON, yet the held component wins. Widget 92 has
        // nothing held, so the parcel wins. Widget 93 has only JSON.
        WeakDataHolder.getInstance().saveData("component" + 91, held);
        assertEquals("held", clickedButton(91, true, true));
        assertEquals("parcel", clickedButton(92, true, true));
        assertEquals("json", clickedButton(93, false, true));
        assertTrue(held.mComponentButton.buttonList.size() == 1); // the holder keeps only weak references
    }
}
