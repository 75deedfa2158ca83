package com.lorbedor.presentation.ui.worksheet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.data.model.net.app.AppWorkSheet;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

/** A worksheet's view tabs; here only what the widget's view buttons open it with. */
public class NewWorkSheetViewTabActivity extends AppCompatActivity {
    @Arg
    String mAppId;
    @Arg
    AppWorkSheet mAppWorkSheet;
    @Arg
    String mCurrentViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundler.inject(this);
    }
}
