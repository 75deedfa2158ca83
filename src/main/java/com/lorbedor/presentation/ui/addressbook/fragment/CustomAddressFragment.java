/*
 * Lets the user build a custom worksheet address from a title and an address typed into two
 * EditTexts, plus a longitude/latitude pair fetched on request. All of this state lives in one
 * WorkSheetLocation, mCurrentLocation, which may arrive from the fragment arguments. setView fills
 * the views from it, then attaches listeners that write every edit straight back into it. Tapping
 * the add-current-location view asks the registered OnCustomAddressListener for a point and passes
 * it through setLatLng. Callers read the result through getCustomLocation, which returns that same
 * live object.
 */
package com.lorbedor.presentation.ui.addressbook.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.presentation.ui.addressbook.interfaces.OnCustomAddressListener;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICustomAddressPresenter;
import com.lorbedor.presentation.ui.addressbook.view.ICustomAddressView;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.map.LatAndLng;
import com.lorbedor.presentation.ui.map.WorkSheetLocation;
import com.lorbedor.presentation.ui.worksheet.component.DaggerWorkSheetComponent;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import in.workarounds.bundler.Bundler;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 工作表字段地址 自定义弹窗
 */
public class CustomAddressFragment extends BaseFragmentV2 implements ICustomAddressView {

    /**
     * Filled from the arguments when present; otherwise setView or initData replaces it with an
     * empty WorkSheetLocation.
     */
    WorkSheetLocation mCurrentLocation;
    EditText mEtTitle;
    TextView mTvCurrentLatLng;
    TextView mTvAddCurrentLocation;
    View mDividerTitle;
    TextView mTvTitle;
    EditText mEtAddress;
    TextView mTvAddress;
    @Inject
    ICustomAddressPresenter mPresenter;

    private String mFullAddress;
    private OnCustomAddressListener mOnCustomAddressListener;

    @Override
    protected void initInjector() {
        Bundler.inject(this);
        // Builds a fresh worksheet component on each call and injects the @Inject presenter field
        // that bindPresenter returns.
        DaggerWorkSheetComponent.builder()
                .applicationComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    protected void setView() {
        // Defaulting first lets the refresh calls and the watchers attached below assume a
        // non-null location.
        if(mCurrentLocation == null){
            mCurrentLocation = new WorkSheetLocation();
        }
        // A null point only redraws the lat/lng label from the location already held.
        refreshCurrentLocation(null);
        refreshTitle();
        refreshAddress();
        initClickListener();
    }

    private void refreshTitle() {
        // Nothing happens when the view is not set, and with no location the field is cleared.
        if (mEtTitle != null) {
            mEtTitle.setText(mCurrentLocation != null ? mCurrentLocation.title : "");
        }
    }
    private void refreshAddress() {
        if (mEtAddress != null) {
            mEtAddress.setText(mCurrentLocation != null ? mCurrentLocation.address : "");
        }
    }

    private void initClickListener() {
        // Clicks do nothing until setOnCustomAddressListener has supplied a listener.
        RxViewUtil.clicks(mTvAddCurrentLocation).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mOnCustomAddressListener != null) {
                    // May return null. Then the location is kept and only redrawn.
                    LatAndLng latAndLng = mOnCustomAddressListener.getCurrentLatLng();
                    setLatLng(latAndLng);
                }
            }
        });

        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the title on the shared location object, so the caller sees
                // the typed text without any save step.
                mCurrentLocation.title = s != null ? s.toString() : "";
            }
        });

        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back for the address, and the setText in refreshAddress also fires
                // it, copying the shown value back.
                mCurrentLocation.address = s != null ? s.toString() : "";
            }
        });
    }

    /**
     * x holds the longitude and y the latitude. A fetched point also replaces the address, which
     * setLatLng then shows in the EditText.
     */
    private void refreshCurrentLocation(LatAndLng latAndLng) {
        if (latAndLng != null) {
            if (mCurrentLocation == null) {
                mCurrentLocation = new WorkSheetLocation();
            }
            mCurrentLocation.x = latAndLng.getLongitude();
            mCurrentLocation.y = latAndLng.getLatitude();
            mCurrentLocation.address = latAndLng.getAddress();
        }
        if (mCurrentLocation != null && mTvCurrentLatLng != null) {
            // A longitude of exactly 0 counts as no point: x=0, y=31.2 shows an empty label, while
            // x=121.5, y=31.2 shows the formatted pair.
            if (mCurrentLocation.x != 0) {
                mTvCurrentLatLng.setText(getLngLatString());
            } else {
                mTvCurrentLatLng.setText("");
            }
        }
    }

    private String getLngLatString() {
        // Latitude (y) is passed to the format resource before longitude (x), the reverse of the
        // field order.
        return ResUtil.getStringRes(R.string.location_lat_lng, String.valueOf(mCurrentLocation.y), String.valueOf(mCurrentLocation.x));
    }

    @Override
    protected void initData() {
        // A location taken from the arguments is kept and its address redrawn; otherwise an empty
        // one is created.
        if (mCurrentLocation == null) {
            mCurrentLocation = new WorkSheetLocation();
        } else {
            refreshAddress();
        }
    }

    /**
     * The address is redrawn after the point is applied because refreshCurrentLocation only
     * updates the lat/lng label.
     */
    public void setLatLng(LatAndLng latAndLng) {
        refreshCurrentLocation(latAndLng);
        refreshAddress();
    }

    @Override
    protected IPresenter bindPresenter() {
        return mPresenter;
    }

    /**
     * Returns the live object the watchers edit, not a snapshot, so later typing still changes it.
     */
    public WorkSheetLocation getCustomLocation() {
        return mCurrentLocation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_address;
    }

    public void setOnCustomAddressListener(OnCustomAddressListener onCustomAddressListener) {
        mOnCustomAddressListener = onCustomAddressListener;
    }
}
