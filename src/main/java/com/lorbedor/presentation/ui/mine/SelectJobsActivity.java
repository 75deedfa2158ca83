package com.lorbedor.presentation.ui.mine;

import androidx.appcompat.app.AppCompatActivity;

/** Destination: a screen outside this slice (MineComponent injects it). */
public class SelectJobsActivity extends AppCompatActivity {
}
