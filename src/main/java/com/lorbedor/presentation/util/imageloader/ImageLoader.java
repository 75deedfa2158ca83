/*
 * Loads an avatar from a URL on a background thread and sets it on an ImageView on the main
 * thread, with a placeholder shown until then.
 */
package com.lorbedor.presentation.util.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorbedor.R;
import com.lorbedor.presentation.util.rx.RxUtil;

import java.io.InputStream;
import java.net.URL;

import rx.Observable;

public class ImageLoader {
    /** Shows the default avatar, then the picture at url once it has loaded. */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        // Set first so the view drops any earlier picture while loading, and so an empty url still
        // ends on the default avatar.
        imageView.setImageResource(R.drawable.ic_avatar_default);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Observable.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }).compose(RxUtil.applyAsySchedulers()).subscribe(bitmap -> {
            // decodeStream returns null for data it cannot decode; then the default avatar stays,
            // as it does when the download throws and the empty error handler runs.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }, e -> { });
    }
}
