package com.lorbedor.presentation.ui.worksheet;

import androidx.appcompat.app.AppCompatActivity;

/** A custom page's screen; here only the screen the widget's page buttons open. */
public class CustomPageActivity extends AppCompatActivity {
}
