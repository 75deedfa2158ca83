/*
 * Home screen that places MyFragment in fl_home_container.
 */
package com.lorbedor.presentation.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.home.fragment.MyFragment;

/** The launcher: the home screen, showing the Me tab. */
public class NewHomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        // Only on first creation; after recreation the fragment manager restores MyFragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, new MyFragment()).commit();
        }
    }
}
