package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.presentation.ui.addressbook.ipresenter.ICustomAddressPresenter;
import com.lorbedor.presentation.ui.addressbook.view.ICustomAddressView;
import com.lorbedor.presentation.ui.base.BasePresenter;

import javax.inject.Inject;

/** The custom address panel keeps its state in its view; the presenter only holds the view. */
public class CustomAddressPresenter extends BasePresenter<ICustomAddressView> implements ICustomAddressPresenter {
    @Inject
    public CustomAddressPresenter() {
    }
}
