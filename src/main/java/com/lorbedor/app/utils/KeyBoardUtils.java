package com.lorbedor.app.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorbedor.app.common.LorbedorApp;

/** The soft keyboard: hiding it, and the last measured height that panels open at. */
public class KeyBoardUtils {
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private static final String KEY_DEF_KEYBOARD_HEIGHT = "def_keyboard_height";

    /** The last keyboard height measured on this device, 0 before any. */
    public static int getDefKeyboardHeight(Context context) {
        return LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get(KEY_DEF_KEYBOARD_HEIGHT, 0);
    }

    public static void setDefKeyboardHeight(int height) {
        LorbedorApp.getInstance().getApplicationComponent().preferenceManager().put(KEY_DEF_KEYBOARD_HEIGHT, height);
    }
}
