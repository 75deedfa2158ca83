package com.lorbedor.presentation.util.view.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorbedor.R;
import com.lorbedor.app.utils.KeyBoardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftHandleLayoutTest {
    @Test
    public void keyboardPopAndCloseMoveThePanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoftHandleLayout layout = new SoftHandleLayout(activity, null);
        int mini = activity.getResources().getDimensionPixelOffset(R.dimen.keyboard_layout_mini_height);
        View main = new View(activity);
        LinearLayout panelBox = new LinearLayout(activity);
        View panel = new View(activity);
        panelBox.addView(panel, new LinearLayout.LayoutParams(-1, 0));
        layout.addView(main, new RelativeLayout.LayoutParams(-1, -2));
        layout.addView(panelBox, new RelativeLayout.LayoutParams(-1, -2));
        layout.setAutoHeightLayoutView(panel);
        assertEquals(R.id.id_chat_input_main_view, main.getId());
        assertThrows(IllegalStateException.class, () -> layout.addView(new View(activity), new RelativeLayout.LayoutParams(-1, -2)));

        activity.setContentView(layout);
        // The keyboard opens: the panel takes its height, which is remembered.
        layout.OnSoftKeyboardPop(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_BOTH, layout.getKeyboardState());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(700, panel.getLayoutParams().height);
        assertEquals(700, KeyBoardUtils.getDefKeyboardHeight(activity));

        layout.OnSoftKeyboardClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_NONE, layout.getKeyboardState());
        assertEquals(View.GONE, panel.getVisibility());

        // A closed keyboard that should leave the panel in its place keeps it at least mini high.
        layout.OnSoftKeyboardPop(10);
        layout.closeSoftKeyboard(new android.widget.EditText(activity));
        layout.OnSoftKeyboardClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_FUNC, layout.getKeyboardState());
        assertEquals(mini, panel.getLayoutParams().height);
    }
}
