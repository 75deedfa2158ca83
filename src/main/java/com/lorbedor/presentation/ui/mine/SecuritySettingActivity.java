package com.lorbedor.presentation.ui.mine;

import androidx.appcompat.app.AppCompatActivity;

/** A screen the Me tab opens; its content is not part of this slice. */
public class SecuritySettingActivity extends AppCompatActivity {
}
