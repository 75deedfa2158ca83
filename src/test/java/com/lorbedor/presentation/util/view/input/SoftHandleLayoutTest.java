/*
 * Checks how SoftHandleLayout moves an input bar, and a panel under it, as the IME opens and
 * closes. keyboard() pushes a made-up IME inset through the view root's InsetsController and
 * drains the main looper so the layout reacts. bottomOf measures where the bar ends in the window.
 * The one test walks the states in order, because each step relies on the keyboard height
 * remembered by the step before.
 */
package com.lorbedor.presentation.util.view.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.InsetsController;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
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
    /** The system shows the keyboard, height pixels high at the window's bottom (0 hides it). */
    private static void keyboard(View view, int height) {
        InsetsController controller = view.getViewRootImpl().getInsetsController();
        // The change is made on a copy of the controller's state, which is then handed back
        // through onStateChanged.
        InsetsState state = new InsetsState(controller.getState(), true);
        Rect window = state.getDisplayFrame();
        // The IME frame spans the window's width from bottom minus height to the bottom, and is
        // visible only when height is above 0, so 0 hides it.
        state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
                .setFrame(window.left, window.bottom - height, window.right, window.bottom).setVisible(height > 0);
        controller.onStateChanged(state);
        // Idling runs the posted inset dispatch and relayout before the caller asserts positions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int bottomOf(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Window y plus height gives the view's bottom edge in window coordinates.
        return location[1] + view.getHeight();
    }

    @Test
    public void panelTakesTheKeyboardsPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ADJUST_NOTHING keeps the window from resizing for the IME, so only the layout's own
        // handling can move the bar.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        SoftHandleLayout layout = new SoftHandleLayout(activity, null);
        int mini = activity.getResources().getDimensionPixelOffset(R.dimen.keyboard_layout_mini_height);
        LinearLayout input = new LinearLayout(activity);
        input.setOrientation(LinearLayout.VERTICAL);
        EditText bar = new EditText(activity);
        View panel = new View(activity);
        input.addView(bar, new LinearLayout.LayoutParams(-1, 40));
        // The panel starts 0 high; SoftHandleLayout sets its height from the keyboard.
        input.addView(panel, new LinearLayout.LayoutParams(-1, 0));
        layout.addView(input, new RelativeLayout.LayoutParams(-1, -2));
        // The second child fills the rest of the layout.
        layout.addView(new View(activity), new RelativeLayout.LayoutParams(-1, -1));
        layout.setAutoHeightLayoutView(panel);
        // The layout gives its first child this id.
        assertEquals(R.id.id_chat_input_main_view, input.getId());
        // Once both children are in, a further addView is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> layout.addView(new View(activity), new RelativeLayout.LayoutParams(-1, -2)));
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        int bottom = bottomOf(bar);
        // With a 300-pixel keyboard, this is the keyboard's top edge in the root's coordinates.
        int keyboardTop = layout.getRootView().getHeight() - 300;

        // The keyboard opens: the panel takes its height (remembered) behind it, the bar just above.
        keyboard(layout, 300);
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_BOTH, layout.getKeyboardState());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(keyboardTop, bottomOf(bar));
        // The remembered height is how far the bar moved up, bottom minus keyboardTop, not the raw
        // 300. The two match only if the bar ended at the root's bottom.
        assertEquals(bottom - keyboardTop, KeyBoardUtils.getDefKeyboardHeight(activity));

        // Closed otherwise (e.g. back): the panel goes and the bar drops to the bottom.
        keyboard(layout, 0);
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_NONE, layout.getKeyboardState());
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(bottom, bottomOf(bar));

        // Closed after closeSoftKeyboard: the panel stays in the keyboard's place, the bar too.
        keyboard(layout, 300);
        // Calling closeSoftKeyboard before the IME hides marks the hide as a switch to the panel,
        // so the state ends as FUNC and the bar stays up.
        layout.closeSoftKeyboard(bar);
        keyboard(layout, 0);
        assertEquals(SoftHandleLayout.KEYBOARD_STATE_FUNC, layout.getKeyboardState());
        assertEquals(keyboardTop, bottomOf(bar));

        // A retained panel is kept at least mini high.
        keyboard(layout, 100);
        layout.closeSoftKeyboard(bar);
        keyboard(layout, 0);
        // A 100-pixel keyboard still leaves the kept panel mini high.
        assertEquals(mini, panel.getLayoutParams().height);
    }
}
