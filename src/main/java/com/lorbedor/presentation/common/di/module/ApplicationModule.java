/*
 * Supplies the application Context, one shared GlobalEntity and a preference manager built on
 * both. The GlobalEntity given to PreferenceManagerImpl is the same instance other singletons,
 * such as RetrofitFactory, receive.
 */
package com.lorbedor.presentation.common.di.module;

import android.content.Context;

import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    GlobalEntity provideGlobalEntity() {
        // Singleton scope makes this the only GlobalEntity in the graph, which keeps the token and
        // user state shared.
        return new GlobalEntity();
    }

    @Provides
    @Singleton
    PreferenceManagerImpl providePreferenceManager(GlobalEntity globalEntity) {
        return new PreferenceManagerImpl(mContext, globalEntity);
    }
}
