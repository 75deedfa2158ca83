package com.lorbedor.data.model.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

/**
 * The signed-in session as a login leaves it in the preferences: the token and the current user's
 * id. Both are empty when nobody is signed in.
 */
public class GlobalEntity {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_CUR_USER_ID = "cur_user_id";
    public static final String KEY_CUR_USER = "cur_user";

    private SharedPreferences preferences() {
        return LorbedorApp.getContext().getSharedPreferences(PreferenceManagerImpl.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getCurUserId() {
        return preferences().getString(KEY_CUR_USER_ID, "");
    }

    public String getToken() {
        return preferences().getString(KEY_TOKEN, "");
    }

    public void signIn(String curUserId, String token) {
        preferences().edit().putString(KEY_CUR_USER_ID, curUserId).putString(KEY_TOKEN, token).apply();
    }

    /** The signed-in user as last loaded from the server; empty until then. */
    public CurUser getCurUser() {
        CurUser user = new Gson().fromJson(preferences().getString(KEY_CUR_USER, null), CurUser.class);
        return user != null ? user : new CurUser();
    }

    public void setCurUser(CurUser user) {
        preferences().edit().putString(KEY_CUR_USER, new Gson().toJson(user)).apply();
    }

    public void clearSession() {
        preferences().edit().remove(KEY_CUR_USER_ID).remove(KEY_TOKEN).remove(KEY_CUR_USER).apply();
    }
}
