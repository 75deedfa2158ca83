/*
 * Template for the app's screens: subclasses give the layout, injection, presenter, view setup and
 * data load, and the base calls them in a fixed order. It hands the presenter this activity as its
 * view and destroys the presenter with the screen. It also finishes on the up arrow, keeps one
 * reusable loading dialog and exposes the application component and its utilities.
 */
package com.lorbedor.presentation.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.util.common.UtilHolder;

/**
 * Base screen: inflates {@link #getLayoutId()}, runs {@link #initInjector()} in onCreate, and
 * {@link #setView()} then {@link #initData()} once the subclass's onCreate has returned (so views
 * it binds there are ready).
 */
public abstract class BaseActivityV2 extends AppCompatActivity implements IBaseView {
    private IPresenter mPresenter;
    private ProgressDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void setView();

    protected abstract void initData();

    protected abstract IPresenter bindPresenter();

    /**
     * Override to return false to hide the action bar instead of showing the up arrow.
     */
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Null when the theme has no action bar; then neither branch runs.
        if (getSupportActionBar() != null) {
            if (hasToolbar()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                getSupportActionBar().hide();
            }
        }
        // Injection runs before bindPresenter, so an injected presenter field is already set when
        // it is returned.
        initInjector();
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // setView runs before initData, so views found in setView exist when data arrives;
        // AddressBookSelectActivity relies on this for mListView.
        setView();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the window goes away, so it is not left attached to a
        // finished activity.
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    public ApplicationComponent getApplicationComponent() {
        return LorbedorApp.getInstance().getApplicationComponent();
    }

    public UtilHolder util() {
        return getApplicationComponent().utilHolder();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        // Created once and reused by later calls; hideLoadingDialog does nothing if it was never
        // shown.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void finishView() {
        finish();
    }
}
