package com.lorbedor.presentation.util.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Tells when the soft keyboard opens or closes: the layout (resized with the window) shrinks by
 * the keyboard's height, and grows back when it closes.
 */
public class SoftListenLayout extends RelativeLayout {
    /** A shrink smaller than this is no keyboard (e.g. a status or tool bar). */
    private static final int MIN_KEYBOARD_HEIGHT_DP = 80;
    private int mMaxHeight;
    private boolean mKeyboardShown;

    public SoftListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaxHeight = Math.max(mMaxHeight, h);
        int shrink = mMaxHeight - h;
        if (shrink > MIN_KEYBOARD_HEIGHT_DP * getResources().getDisplayMetrics().density) {
            mKeyboardShown = true;
            OnSoftKeyboardPop(shrink);
        } else if (mKeyboardShown) {
            mKeyboardShown = false;
            OnSoftKeyboardClose();
        }
    }

    /** The keyboard opened, this many pixels high. */
    public void OnSoftKeyboardPop(int height) {
    }

    public void OnSoftKeyboardClose() {
    }
}
