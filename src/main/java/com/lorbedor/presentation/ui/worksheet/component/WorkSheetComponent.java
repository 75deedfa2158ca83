/*
 * Dagger component for worksheet screens: it takes bindings from ApplicationComponent and
 * WorkSheetModule, lives in the PerActivity scope, and fills the injected fields of the two
 * targets listed.
 */
package com.lorbedor.presentation.ui.worksheet.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment;
import com.lorbedor.presentation.ui.worksheet.module.WorkSheetModule;
import com.lorbedor.widget.WidgetCustomBtnClickHandleActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = WorkSheetModule.class)
public interface WorkSheetComponent {
    void inject(CustomAddressFragment fragment);
    void inject(WidgetCustomBtnClickHandleActivity activity);
}
