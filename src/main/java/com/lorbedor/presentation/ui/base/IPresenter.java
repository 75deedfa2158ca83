package com.lorbedor.presentation.ui.base;

/** A screen's presenter; the base screens hand it the view and end it with the screen. */
public interface IPresenter {
    void setView(IBaseView view);

    void destroy();
}
