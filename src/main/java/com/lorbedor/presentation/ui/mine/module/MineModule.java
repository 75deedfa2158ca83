/*
 * Dagger module that binds the presenter interface to EditPersonStatusDetailPresenter, so anything
 * injecting the interface gets the constructor-injected class, scoped with PerActivity.
 */
package com.lorbedor.presentation.ui.mine.module;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.presentation.ui.mine.presenter.EditPersonStatusDetailPresenter;
import com.lorbedor.presentation.ui.mine.presenter.IEditPersonStatusDetailPresenter;

import dagger.Module;
import dagger.Provides;

/** The Me graph's presenters. */
@Module
public class MineModule {
    @Provides
    @PerActivity
    IEditPersonStatusDetailPresenter provideEditPersonStatusDetailPresenter(EditPersonStatusDetailPresenter presenter) {
        return presenter;
    }
}
