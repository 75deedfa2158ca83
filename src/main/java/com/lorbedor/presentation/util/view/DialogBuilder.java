package com.lorbedor.presentation.util.view;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorbedor.R;

/** The app's dialogs: material dialogs with OK and Cancel buttons unless told otherwise. */
public class DialogBuilder extends MaterialDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
        positiveText(R.string.ok);
        negativeText(R.string.cancel);
    }
}
