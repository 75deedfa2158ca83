/*
 * Drives CustomAddressActivity with a given location and a stubbed device position, then checks
 * what it shows and what it hands back. open grants fine location, sets the last-known GPS fix,
 * starts the activity with the given WorkSheetLocation and drains the main looper. The coordinate
 * label shows y as latitude and x as longitude.
 */
package com.lorbedor.presentation.ui.addressbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.map.WorkSheetLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAddressActivityTest {

    private CustomAddressActivity open(double deviceLat, double deviceLng) {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last-known GPS fix are set before the activity starts; that fix
        // is the position the current-location row takes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(deviceLat);
        fix.setLongitude(deviceLng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        WorkSheetLocation given = new WorkSheetLocation();
        given.title = "Gate";
        given.address = "Old road 1";
        // x holds the longitude and y the latitude, as the label text below shows.
        given.x = 121.47;
        given.y = 31.23;
        CustomAddressActivity activity = Robolectric.buildActivity(CustomAddressActivity.class, CustomAddressActivity.intent(app, given)).setup().get();
        // Runs the work that setup posted to the main looper, so the views hold their final text
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAndCurrentPositionAreHandedBack() {
        CustomAddressActivity activity = open(30.59, 114.3);
        assertEquals("Gate", text(activity, R.id.et_title));
        assertEquals("Old road 1", text(activity, R.id.et_address));
        assertEquals("Latitude 31.23, longitude 121.47", text(activity, R.id.tv_current_lat_lng));

        // Tapping the current-location row replaces the shown coordinates with the device fix.
        activity.findViewById(R.id.tv_add_current_location).performClick();
        assertEquals("Latitude 30.59, longitude 114.3", text(activity, R.id.tv_current_lat_lng));
        // The fix's address (the test geocoder has none) replaces the one shown.
        assertEquals("", text(activity, R.id.et_address));
        ((EditText) activity.findViewById(R.id.et_title)).setText("Warehouse");
        ((EditText) activity.findViewById(R.id.et_address)).setText("2 River St");
        // Confirming returns RESULT_OK with the edited title and address and the fix's coordinates
        // (x = 114.3, y = 30.59), then finishes the activity.
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WorkSheetLocation result = shadowOf(activity).getResultIntent().getParcelableExtra(CustomAddressActivity.EXTRA_LOCATION);
        assertEquals("Warehouse", result.title);
        assertEquals("2 River St", result.address);
        assertEquals(114.3, result.x, 0);
        assertEquals(30.59, result.y, 0);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void zeroLongitudeClearsTheLabel() {
        // A fix with longitude zero leaves the label empty instead of showing coordinates.
        CustomAddressActivity activity = open(10.5, 0);
        activity.findViewById(R.id.tv_add_current_location).performClick();
        assertEquals("", text(activity, R.id.tv_current_lat_lng));
    }
}
