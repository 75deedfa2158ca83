package com.lorbedor.presentation.ui.other;

import androidx.appcompat.app.AppCompatActivity;

/** The in-app web page (url, the opening screen, title, options menu hidden or not); its content is not part of this slice. */
public class WebViewActivity extends AppCompatActivity {
}
