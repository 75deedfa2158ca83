/*
 * Dagger module that binds two presenter interfaces to their concrete classes, with one instance
 * per activity scope. A screen that asks for ICustomAddressPresenter or
 * IWidgetCustomBtnClickPresenter gets the CustomAddressPresenter or WidgetCustomBtnClickPresenter
 * that Dagger builds and passes in here.
 */
package com.lorbedor.presentation.ui.worksheet.module;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICustomAddressPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.CustomAddressPresenter;
import com.lorbedor.widget.presenter.IWidgetCustomBtnClickPresenter;
import com.lorbedor.widget.presenter.WidgetCustomBtnClickPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkSheetModule {
    @Provides
    @PerActivity
    ICustomAddressPresenter provideCustomAddressPresenter(CustomAddressPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    IWidgetCustomBtnClickPresenter provideWidgetCustomBtnClickPresenter(WidgetCustomBtnClickPresenter presenter) {
        return presenter;
    }
}
