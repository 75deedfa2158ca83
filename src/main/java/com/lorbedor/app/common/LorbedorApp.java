/*
 * Starts the process-wide state: stores itself as the static instance behind getInstance and
 * getContext, initialises DBFlow, builds the Dagger application graph and then resets the Retrofit
 * factory through it. A lifecycle callback keeps a count of started minus stopped activities, and
 * isRunForegroundRunning reads that count.
 */
package com.lorbedor.app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.common.di.componet.DaggerApplicationComponent;
import com.lorbedor.presentation.common.di.module.ApplicationModule;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: holds the application graph and tracks whether any screen is in the
 * foreground.
 */
public class LorbedorApp extends Application {
    private static LorbedorApp sInstance;
    private ApplicationComponent mApplicationComponent;
    /**
     * Started minus stopped activities. Going from screen A to B, B starts before A stops, so the
     * count runs 1, 2, 1 and never reaches 0 in between.
     */
    private int mStartedActivities;

    public static LorbedorApp getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the steps below can already reach the context through the
        // static accessors.
        sInstance = this;
        FlowManager.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStartedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Needs the component built above; called before it, mApplicationComponent would still be
        // null.
        setLangCookie();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Hands the app's language to the server: every request carries it (see
     * {@link com.lorbedor.data.net.common.RetrofitFactory}), so the client is rebuilt with the
     * current one.
     */
    public void setLangCookie() {
        mApplicationComponent.retrofitFactory().reset();
    }

    /**
     * True while at least one activity is between onStart and onStop.
     */
    public boolean isRunForegroundRunning() {
        return mStartedActivities > 0;
    }
}
