package com.mylibs.utils;

import android.media.ExifInterface;

import java.io.IOException;

public class BitmapUtil {
    /** Decodes Base64 image data (no data-URL prefix); null when it is not an image. */
    public static android.graphics.Bitmap getBitmapFromBase64(String base64) {
        try {
            byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
            return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Writes Base64 PDF data (no data-URL prefix) to print.pdf in the app's external files dir. */
    public static void convertBase64ToPdf(String base64, android.content.Context context) throws java.io.IOException {
        java.io.File file = new java.io.File(context.getExternalFilesDir(""), "print.pdf");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(android.util.Base64.decode(base64, android.util.Base64.DEFAULT));
        }
    }

    /** The clockwise turn (0, 90, 180 or 270) that the photo's EXIF orientation asks for. */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
