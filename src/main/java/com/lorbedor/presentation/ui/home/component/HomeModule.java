/*
 * Dagger module making HomeComponent supply MyFragmentPresenter wherever IMyFragmentPresenter is
 * requested.
 */
package com.lorbedor.presentation.ui.home.component;

import com.lorbedor.presentation.ui.home.presenter.IMyFragmentPresenter;
import com.lorbedor.presentation.ui.home.presenter.MyFragmentPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract IMyFragmentPresenter myFragmentPresenter(MyFragmentPresenter presenter);
}
