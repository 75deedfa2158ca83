/*
 * Stores and reads strings, ints and booleans in one private SharedPreferences file named by
 * PREFERENCES_NAME; the overload is picked by the type of the default or the value.
 */
package com.lorbedor.presentation.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbedor.data.model.global.GlobalEntity;

/** Typed access to the app's shared preferences. */
public class PreferenceManagerImpl {
    public static final String PREFERENCES_NAME = "lorbedor_preferences";
    private final SharedPreferences mPreferences;

    public PreferenceManagerImpl(Context context, GlobalEntity globalEntity) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default's type picks the overload; reading a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public String get(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int get(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    /**
     * apply() writes to disk asynchronously, but the in-memory map is updated at once, so a get
     * right after sees the new value.
     */
    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removing a key that is not stored changes nothing.
     */
    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
