/*
 * Groups the preference store, the toast helper and the feedback-desk manager into one injectable
 * singleton, so a class needs one dependency instead of three. Each accessor returns the instance
 * Dagger passed in, so every caller shares the same three objects.
 */
package com.lorbedor.presentation.util.common;

import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The small helpers every screen reaches through util(). */
@Singleton
public class UtilHolder {
    private final PreferenceManagerImpl mPreferenceManager;
    private final Toastor mToastor;
    private final KF5Manager mKF5Manager;

    @Inject
    public UtilHolder(PreferenceManagerImpl preferenceManager, Toastor toastor, KF5Manager kF5Manager) {
        mPreferenceManager = preferenceManager;
        mToastor = toastor;
        mKF5Manager = kF5Manager;
    }

    public KF5Manager kF5Manager() {
        return mKF5Manager;
    }

    public PreferenceManagerImpl preferenceManager() {
        return mPreferenceManager;
    }

    public Toastor toastor() {
        return mToastor;
    }
}
