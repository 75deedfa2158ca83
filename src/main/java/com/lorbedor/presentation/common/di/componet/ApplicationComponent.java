/*
 * Exposes the application-wide objects that dependent graphs such as PatchComponent may inject.
 * Dagger lets a dependent component see only what is listed here. The Singleton-scoped objects are
 * shared, so every screen and service gets the same GlobalEntity and RetrofitFactory.
 */
package com.lorbedor.presentation.common.di.componet;

import android.content.Context;

import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.net.common.RetrofitFactory;
import com.lorbedor.presentation.common.di.module.ApplicationModule;
import com.lorbedor.presentation.util.common.PushManager;
import com.lorbedor.presentation.util.common.UtilHolder;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import javax.inject.Singleton;

import dagger.Component;

/** Application-wide graph; screen graphs depend on it. */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context context();

    PreferenceManagerImpl preferenceManager();

    GlobalEntity globalEntity();

    PushManager pushManager();

    UtilHolder utilHolder();

    RetrofitFactory retrofitFactory();
}
