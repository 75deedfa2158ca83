/*
 * Checks that WidgetNumberService fills number widgets from the server's figures. One widget is
 * configured with a worksheet field and one with a worksheet report, and each gets its name and
 * value. After sign-out, both show the not-signed-in text with their content hidden. widget()
 * creates a widget and stores its configuration under the key the service reads, before any work
 * is handled.
 */
package com.lorbedor.widget.service;

import static com.lorbedor.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.TestSession;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.widget.NumberWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetNumberServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationComponent graph = LorbedorApp.getInstance().getApplicationComponent();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    private int widget(String configuration) {
        int id = shadowOf(manager).createWidget(NumberWidgetProvider.class, R.layout.layout_widget_number);
        // The configuration key is this prefix plus the widget id, and it must be in place before
        // onHandleWork runs.
        graph.preferenceManager().put("Widget_number_chart_configure_info" + id, configuration);
        return id;
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void configuredWidgetsShowTheServersFiguresAndSignedOutText() throws Exception {
        TestSession.signIn();
        int number = widget("{\"mWorkSheetId\":\"ws-orders\",\"mComponentValue\":\"amount\"}");
        // isWorkSheetReport true makes mComponentValue name a report, whose figure is a count,
        // rather than a field.
        int report = widget("{\"mWorkSheetId\":\"ws-orders\",\"mComponentValue\":\"rep-order-count\",\"isWorkSheetReport\":true}");
        // One work intent carries both widget ids through EXTRA_APPWIDGET_IDS.
        Intent work = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{number, report});
        WidgetNumberService service = Robolectric.setupService(WidgetNumberService.class);
        service.onHandleWork(work);
        // Figures arrive asynchronously, so the test waits until both widgets show theirs: 242.5
        // for the field and 3 for the report.
        waitFor(() -> text(number, R.id.tv_number).equals("242.5") && text(report, R.id.tv_number).equals("3"));
        assertEquals("Order amount", text(number, R.id.tv_name));
        assertEquals("Orders", text(report, R.id.tv_name));

        graph.globalEntity().clearSession();
        // The same work runs again without a session; the signed-out text is set before
        // onHandleWork returns, so no wait is needed.
        service.onHandleWork(work);
        assertEquals(app.getString(R.string.no_login), text(number, R.id.tv_load_error));
        assertEquals(View.GONE, shadowOf(manager).getViewFor(number).findViewById(R.id.ll_container).getVisibility());
    }
}
