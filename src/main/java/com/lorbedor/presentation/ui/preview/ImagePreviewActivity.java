/*
 * Shows the picture at the url passed under EXTRA_URL in a plain full-screen ImageView, loaded
 * through ImageLoader's avatar routine.
 */
package com.lorbedor.presentation.ui.preview;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.presentation.util.imageloader.ImageLoader;

/** One picture, full screen. */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // A missing extra hands a null url to the loader.
        ImageLoader.displayAvatar(this, getIntent().getStringExtra(EXTRA_URL), imageView);
    }
}
