package com.lorbedor.presentation.ui.worksheet;

import androidx.appcompat.app.AppCompatActivity;

/** A worksheet record's screen; here only the new-record screen the widget's buttons open. */
public class WorkSheetRecordDetailFragmentActivity extends AppCompatActivity {
}
