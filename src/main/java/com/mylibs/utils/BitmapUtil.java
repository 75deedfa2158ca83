package com.mylibs.utils;

public class BitmapUtil {
    // area: print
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

    // area: other
}
