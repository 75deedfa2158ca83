/*
 * Template for the app's fragments, mirroring BaseActivityV2. Injection and the presenter are set
 * up in onCreate, and the layout is inflated and bound with ButterKnife in onCreateView. The
 * bindings are released in onDestroyView, while the presenter lives until onDestroy. The loading
 * dialog is delegated to the host activity.
 */
package com.lorbedor.presentation.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.util.common.UtilHolder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: {@link #initInjector()} in onCreate; the view is inflated from
 * {@link #getLayoutId()} and bound; {@link #setView()} then {@link #initData()} run once the
 * subclass's onCreateView has returned.
 */
public abstract class BaseFragmentV2 extends Fragment implements IBaseView {
    private IPresenter mPresenter;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void setView();

    protected abstract void initData();

    protected abstract IPresenter bindPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so the bound fields
        // are released here and bound again by the next onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Runs when the fragment itself is destroyed, not its view, so the presenter and its
        // requests survive a view rebuild.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    public ApplicationComponent getAppComponent() {
        return LorbedorApp.getInstance().getApplicationComponent();
    }

    public UtilHolder util() {
        return getAppComponent().utilHolder();
    }

    public Resources res() {
        return getResources();
    }

    @Override
    public Context context() {
        // Null while the fragment is not attached.
        return getContext();
    }

    @Override
    public void showLoadingDialog() {
        // With a host that is not an IBaseView, no dialog is shown.
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).hideLoadingDialog();
        }
    }
}
