/*
 * Dagger component in PerActivity scope, depending on ApplicationComponent and using HomeModule,
 * that injects the fields of MyFragment.
 */
package com.lorbedor.presentation.ui.home.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.home.fragment.MyFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(MyFragment fragment);
}
