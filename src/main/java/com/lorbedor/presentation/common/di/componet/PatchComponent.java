package com.lorbedor.presentation.common.di.componet;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.widget.service.WidgetNumberService;

import dagger.Component;

/** Graph of the background services that refresh widgets. */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface PatchComponent {
    void inject(WidgetNumberService service);
}
