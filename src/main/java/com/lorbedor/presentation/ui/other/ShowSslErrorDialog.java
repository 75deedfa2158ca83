package com.lorbedor.presentation.ui.other;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lorbedor.R;

/** Asks whether to go on to a page whose certificate failed; shown as soon as it is made. */
public class ShowSslErrorDialog {

    public interface OnDialogClickListener {
        void onPostive();

        void onNegative();
    }

    public ShowSslErrorDialog(Context context, final OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.ssl_error_title)
                .setMessage(R.string.ssl_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ssl_error_continue, (dialog, which) -> listener.onPostive())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onNegative())
                .show();
    }
}
