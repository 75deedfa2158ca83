/*
 * Lets callers show a short message from a string resource or from text without holding a Context
 * themselves; both overloads use the injected context and LENGTH_SHORT.
 */
package com.lorbedor.presentation.util.common;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

/** Shows short toasts with the application context. */
public class Toastor {
    private final Context mContext;

    @Inject
    public Toastor(Context context) {
        mContext = context;
    }

    public void showToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
