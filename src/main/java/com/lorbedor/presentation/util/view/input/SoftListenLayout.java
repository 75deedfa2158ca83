package com.lorbedor.presentation.util.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Tells when the soft keyboard opens, changes height or closes, in a window that keeps its size
 * for it (adjustNothing): on each layout pass it reads the keyboard from the window's IME insets,
 * its height being the part of this layout that the keyboard covers.
 */
public class SoftListenLayout extends RelativeLayout {
    private final int[] mLocation = new int[2];
    private int mKeyboardHeight;

    public SoftListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
    }

    private void checkKeyboard() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        int imeBottom = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int height = 0;
        if (imeBottom > 0) {
            getLocationInWindow(mLocation);
            height = Math.max(0, mLocation[1] + getHeight() - (getRootView().getHeight() - imeBottom));
        }
        if (height != mKeyboardHeight) {
            mKeyboardHeight = height;
            if (height > 0) {
                OnSoftKeyboardPop(height);
            } else {
                OnSoftKeyboardClose();
            }
        }
    }

    /** The keyboard opened or changed height, covering this many pixels of the layout. */
    public void OnSoftKeyboardPop(int height) {
    }

    public void OnSoftKeyboardClose() {
    }
}
