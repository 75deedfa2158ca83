package com.lorbedor.presentation.ui.scan;

import androidx.appcompat.app.AppCompatActivity;

/** The code scanner; here only the screen the widget's scan buttons open. */
public class QRCodeScannerActivity extends AppCompatActivity {
}
