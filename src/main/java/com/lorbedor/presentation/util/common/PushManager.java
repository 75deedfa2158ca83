package com.lorbedor.presentation.util.common;

import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's push registration. disconnect() drops this device's registration, so no push reaches
 * the signed-out device.
 */
@Singleton
public class PushManager {
    public static final String KEY_PUSH_REG_ID = "push_reg_id";
    private final PreferenceManagerImpl mPreferenceManager;

    @Inject
    public PushManager(PreferenceManagerImpl preferenceManager) {
        mPreferenceManager = preferenceManager;
    }

    public void disconnect() {
        mPreferenceManager.remove(KEY_PUSH_REG_ID);
    }
}
