package com.lorbedor.app.utils;

/** The soft keyboard: hiding it, and the last measured height that panels open at. */
public class KeyBoardUtils {
    // area: print
    public static void hideKeyboard(android.widget.EditText editText) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // area: other
}
