/*
 * Screen around CustomAddressFragment. setView adds the fragment with the location passed in the
 * intent, or reuses the one restored after recreation, and registers this activity as its
 * OnCustomAddressListener. The fragment asks getCurrentLatLng for the device position, which is
 * answered from the last known fixes of the location providers plus a reverse-geocoded address
 * line. Confirming finishes with the fragment's getCustomLocation as the result.
 */
package com.lorbedor.presentation.ui.addressbook;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment;
import com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragmentBundler;
import com.lorbedor.presentation.ui.addressbook.interfaces.OnCustomAddressListener;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.map.LatAndLng;
import com.lorbedor.presentation.ui.map.WorkSheetLocation;

import java.util.List;

/**
 * Hosts the custom address panel for the location in {@link #EXTRA_LOCATION}; the confirm button
 * returns the edited location under the same key with RESULT_OK.
 */
public class CustomAddressActivity extends BaseActivityV2 implements OnCustomAddressListener {
    public static final String EXTRA_LOCATION = "location";

    private CustomAddressFragment mFragment;

    /**
     * The WorkSheetLocation is read back with getParcelableExtra in setView.
     */
    public static Intent intent(Context context, WorkSheetLocation location) {
        return new Intent(context, CustomAddressActivity.class).putExtra(EXTRA_LOCATION, location);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_address;
    }

    /**
     * Nothing to inject; since bindPresenter returns null, the base binds no presenter.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void setView() {
        setTitle(R.string.custom_address);
        // After recreation the fragment manager has restored the fragment, so it is reused; adding
        // another would stack a second copy.
        mFragment = (CustomAddressFragment) getSupportFragmentManager().findFragmentById(R.id.fl_custom_address);
        if (mFragment == null) {
            WorkSheetLocation location = getIntent().getParcelableExtra(EXTRA_LOCATION);
            mFragment = CustomAddressFragmentBundler.build().mCurrentLocation(location).create();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_custom_address, mFragment).commit();
        }
        // Set on a new or a restored fragment alike, so it always points at the current activity
        // instance.
        mFragment.setOnCustomAddressListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Leaving by back or the up arrow returns RESULT_CANCELED instead, with no location.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOCATION, mFragment.getCustomLocation()));
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    /** The newest last known fix of the enabled providers, with the geocoder's address if any. */
    @Override
    public LatAndLng getCurrentLatLng() {
        // Without the permission, a request is started and null is returned at once; the answer
        // arrives later, so only a later call can see a fix.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are read, and the newest fix by getTime wins, so a network fix at
        // 1500 ms beats a GPS fix at 1000 ms.
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        if (best == null) {
            return null;
        }
        String address = null;
        // The address lookup is best effort: no geocoder, no result or any exception leaves
        // address null, and the coordinates are still returned.
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(this).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // no address for this fix
            }
        }
        return new LatAndLng(best.getLatitude(), best.getLongitude(), address);
    }
}
