package com.lorbedor.presentation.util.common;

import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The small helpers every screen reaches through util(). */
@Singleton
public class UtilHolder {
    private final PreferenceManagerImpl mPreferenceManager;
    private final Toastor mToastor;

    @Inject
    public UtilHolder(PreferenceManagerImpl preferenceManager, Toastor toastor) {
        mPreferenceManager = preferenceManager;
        mToastor = toastor;
    }

    public PreferenceManagerImpl preferenceManager() {
        return mPreferenceManager;
    }

    public Toastor toastor() {
        return mToastor;
    }
}
