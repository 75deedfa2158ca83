package com.lorbedor.presentation.ui.base;

import android.content.Context;

/** What every screen offers its presenter. */
public interface IBaseView {
    Context context();

    void showLoadingDialog();

    void hideLoadingDialog();
}
