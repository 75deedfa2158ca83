package com.lorbedor.presentation.ui.worksheet.offline;

import androidx.appcompat.app.AppCompatActivity;

/** The records saved offline and waiting to be submitted; its content is not part of this slice. */
public class OfflineWorkSheetListActivity extends AppCompatActivity {
}
