package com.lorbedor.presentation.ui.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** Keeps the view and the screen's running requests, which end with the screen. */
public abstract class BasePresenter<V extends IBaseView> implements IPresenter {
    protected V mView;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    @Override
    public void setView(IBaseView view) {
        mView = (V) view;
    }

    protected void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    public void destroy() {
        mSubscriptions.clear();
    }
}
