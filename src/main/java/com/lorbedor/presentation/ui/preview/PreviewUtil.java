package com.lorbedor.presentation.ui.preview;

import android.content.Context;
import android.content.Intent;

public class PreviewUtil {
    /** Shows one picture full screen, without editing or sharing. */
    public static void justPreview(Context context, String url) {
        context.startActivity(new Intent(context, ImagePreviewActivity.class).putExtra(ImagePreviewActivity.EXTRA_URL, url));
    }
}
