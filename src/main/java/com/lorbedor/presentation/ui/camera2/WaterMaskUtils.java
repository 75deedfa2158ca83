/*
 * Stamps watermark text onto camera bitmaps and loads photos from disk with rotation applied. The
 * main path is drawTxt handing every text string to newDrawText. For bottom locations,
 * checkBackground first lays a translucent black band over the lower part of the image. Each
 * string is then wrapped with StaticLayout and drawn onto a mutable copy, stacked so the last
 * block ends just above the bottom edge; location only decides whether the band is drawn, and the
 * text block always sits at the lower left. The drawTextTo* helpers place one unwrapped string at
 * a corner or the centre through drawTextToBitmap.
 */
package com.lorbedor.presentation.ui.camera2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.mylibs.utils.BitmapUtil;
import com.mylibs.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterMaskUtils {

    /**
     * Returns a new bitmap with each string of waterMaskParam.txt rendered as its own wrapped
     * block. The input bitmap is never drawn on, because both the band and the text go onto new
     * bitmaps.
     */
    public static Bitmap drawTxt(Context context, Bitmap bitmap, WaterMaskParam waterMaskParam) {
        List<List<String>> txtByRows = new ArrayList<>();
        for (int i = 0; i < waterMaskParam.txt.size(); i++) {
            String txt = waterMaskParam.txt.get(i);
            if (TextUtils.isEmpty(txt)) {
                continue;
            }
            int maxRow = txt.length() / waterMaskParam.itemCount;
            if (maxRow == 0) {
                List<String> rowTxt = new ArrayList<>();
                rowTxt.add(txt);
                txtByRows.add(rowTxt);
            } else {
                if (txt.length() % waterMaskParam.itemCount != 0) {
                    maxRow += 1;
                }
                List<String> rowTxt = new ArrayList<>();
                for (int j = 0; j < maxRow; j++) {
                    int startRow = j * waterMaskParam.itemCount;
                    String s = null;
                    if (j == (maxRow - 1)) {
                        s = txt.substring(startRow, txt.length());
                    } else {
                        s = txt.substring(startRow, (j + 1) * waterMaskParam.itemCount);
                    }
                    rowTxt.add(s);
                }

                txtByRows.add(rowTxt);
            }
        }
        int offset = bitmap.getWidth() / waterMaskParam.itemCount;
        return newDrawText(context, waterMaskParam.txt, bitmap, waterMaskParam);
    }

    /**
     * Lays out each block at 12sp with a gray shadow, wrapped to the image width minus 12dp of
     * padding on each side. It then draws the blocks top to bottom with a 20px gap between
     * neighbours.
     */
    private static Bitmap newDrawText(Context context, List<String> txtBlocks, Bitmap bitmap, WaterMaskParam waterMaskParam) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(waterMaskParam.txtColor);
        textPaint.setTextSize(DisplayUtil.sp2Px(context, 12));
        textPaint.setAntiAlias(true);
        textPaint.setShadowLayer(3, 3, 3, Color.GRAY);
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        // The same offset serves as the left and right padding and as the gap between the last
        // block and the bottom edge.
        int offset = DisplayUtil.dp2Px(context, 12);
        int paddingLeftAndPaddingRight = offset * 2;
        int maxWidth = bitmap.getWidth() - paddingLeftAndPaddingRight;
        List<StaticLayout> staticLayoutList = new ArrayList<>();
        int staticLayoutHeightTotal = 0;
        for (int j = 0; j < txtBlocks.size(); j++) {
            StaticLayout staticLayout = new StaticLayout(txtBlocks.get(j), textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, false);
            staticLayoutList.add(staticLayout);
            // Each block adds its height plus a 20px gap, and the trailing gap is removed below.
            // For example, blocks of 40, 50 and 60px sum to 210, then 190.
            staticLayoutHeightTotal += 20;
            staticLayoutHeightTotal += staticLayout.getHeight();
        }
        if (!txtBlocks.isEmpty()) {
            staticLayoutHeightTotal -= 20;
        }
        // The band is the text height plus two offsets. With 190px of text and a 36px offset the
        // band is 262px tall, and the text starts one offset below the band's top.
        bitmap = checkBackground(waterMaskParam.location, bitmap, staticLayoutHeightTotal + paddingLeftAndPaddingRight);
        // Canvas needs a mutable bitmap, so the copy is made mutable; a null config falls back to
        // ARGB_8888.
        Bitmap newBitmap = bitmap.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, true);
        Canvas myCanvas = new Canvas(newBitmap);
        //左下的上一个步骤是画个遮罩，所以需要额外移动。
        float startY = newBitmap.getHeight() - (staticLayoutHeightTotal + offset);
        for (int j = 0; j < staticLayoutList.size(); j++) {
            StaticLayout staticLayout = staticLayoutList.get(j);
            // save and restore undo each translate, so blocks do not accumulate offsets and each
            // is placed only by the current startY.
            myCanvas.save();
            myCanvas.translate(offset, startY);
            staticLayout.draw(myCanvas);
            myCanvas.restore();
            // This advance must mirror the height sum above; otherwise the final block would no
            // longer end one offset above the bottom edge.
            startY += 20;
            startY += staticLayout.getHeight();
        }
        return newBitmap;
    }

    /**
     * Only left_bottom and right_bottom get the darkening band. Any other location returns the
     * bitmap unchanged, so the text lands directly on the photo.
     */
    private static Bitmap checkBackground(int position, Bitmap bitmap, float height) {
        if (position == WaterMaskParam.DefWaterMaskParam.Location.left_bottom ||
                position == WaterMaskParam.DefWaterMaskParam.Location.right_bottom) {
            return drawBackground(bitmap, height);
        } else {
            return bitmap;
        }
    }

    /**
     * Draws the source onto a fresh ARGB_8888 bitmap of the same size. It then fills the bottom
     * `height` pixels across the full width with black at alpha 51 of 255, about 20% opacity.
     */
    private static Bitmap drawBackground(Bitmap bitmap, float height) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.BLACK);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // The alpha must be set after setColor, because setColor replaces the alpha with that of
        // Color.BLACK, which is opaque.
        paint.setAlpha(51);
        // A null paint draws the source unscaled at the origin, so the band covers the image's own
        // bottom rows.
        myCanvas.drawBitmap(bitmap, 0, 0, null);
        myCanvas.drawRect(0, newBitmap.getHeight() - height, newBitmap.getWidth(), newBitmap.getHeight(), paint);
        return newBitmap;
    }

    private static Bitmap checkType(Context context, Bitmap bitmap, String txt, int txtSize, WaterMaskParam waterMaskParam, int offset) {
        int padding = DisplayUtil.dp2Px(context, 16);
        if (waterMaskParam.location == WaterMaskParam.DefWaterMaskParam.Location.left_top) {
            return drawTextToLeftTop(context, bitmap, txt, txtSize, waterMaskParam.txtColor, padding, offset);
        } else if (waterMaskParam.location == WaterMaskParam.DefWaterMaskParam.Location.right_top) {
            return drawTextToRightTop(context, bitmap, txt, txtSize, waterMaskParam.txtColor, padding, offset);
        } else if (waterMaskParam.location == WaterMaskParam.DefWaterMaskParam.Location.left_bottom) {
            return drawTextToLeftBottom(context, bitmap, txt, txtSize, waterMaskParam.txtColor, padding, offset);
        } else if (waterMaskParam.location == WaterMaskParam.DefWaterMaskParam.Location.right_bottom) {
            return drawTextToRightBottom(context, bitmap, txt, txtSize, waterMaskParam.txtColor, padding, offset);
        } else {
            return drawTextToCenter(context, bitmap, txt, txtSize, waterMaskParam.txtColor);
        }
    }

    /*
     * 绘制文字到左上方
     * @param context 上下文，一般为activity
     * @param bitmap 源图片
     * @param txt 源图片的水印文字
     * @param txtSize
     *            字体大小
     * @param txtColor
     *            字体颜色
     * @param paddingLeft
     *            应绘制文字与左侧的间距
     * @param paddingTop
     *            应绘制文字与顶部的间距
     * @return bitmap 已经绘制好文字的图片
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String txt,
                                           int txtSize, int txtColor, int paddingLeft, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txtColor);
        paint.setTextSize(txtSize);
        Rect bounds = new Rect();
        // getTextBounds gives the tight box around the glyphs. Callers use its width for right
        // alignment and its height for top and centre alignment.
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        // drawText takes y as the baseline, so adding the bounds height puts the top of the glyphs
        // about paddingTop below the image top.
        return drawTextToBitmap(context, bitmap, txt, paint, bounds,
                paddingLeft,
                paddingTop + bounds.height());
    }

    /*
     * 绘制文字到右边底部
     * @param context 上下文，一般为activity
     * @param bitmap 源图片
     * @param txt 源图片的水印文字
     * @param txtSize
     *            字体大小
     * @param txtColor
     *            字体颜色
     * @param paddingRight
     *            应绘制文字与右侧的间距
     * @param paddingBottom
     *            应绘制文字与底部的间距
     * @return bitmap 已经绘制好文字的图片
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String txt,
                                               int txtSize, int txtColor, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txtColor);
        paint.setTextSize(txtSize);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        // The x value right-aligns the text: width 1080, text 300px and padding 48 give x = 732.
        // The baseline sits paddingBottom above the bottom, so descenders reach below that line.
        return drawTextToBitmap(context, bitmap, txt, paint, bounds,
                bitmap.getWidth() - bounds.width() - paddingRight,
                bitmap.getHeight() - paddingBottom);
    }

    /*
     * 绘制文字到右上方
     * @param context 上下文，一般为activity
     * @param bitmap 源图片
     * @param txt 源图片的水印文字
     * @param txtSize
     *            字体大小
     * @param txtColor
     *            字体颜色
     * @param paddingRight
     *            应绘制文字与右侧的间距
     * @param paddingTop
     *            应绘制文字与顶部的间距
     * @return bitmap 已经绘制好文字的图片
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String txt,
                                            int txtSize, int txtColor, int paddingRight, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txtColor);
        paint.setTextSize(txtSize);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        // Uses the right-aligned x from drawTextToRightBottom and the baseline rule from
        // drawTextToLeftTop.
        return drawTextToBitmap(context, bitmap, txt, paint, bounds,
                bitmap.getWidth() - bounds.width() - paddingRight,
                paddingTop + bounds.height());
    }

    /*
     * 绘制文字到左下方
     * @param context 上下文，一般为activity
     * @param bitmap 源图片
     * @param txt 源图片的水印文字
     * @param txtSize
     *            字体大小
     * @param txtColor
     *            字体颜色
     * @param paddingLeft
     *            应绘制文字与左侧的间距
     * @param paddingBottom
     *            应绘制文字与底部的间距
     * @return bitmap 已经绘制好文字的图片
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String txt,
                                              int txtSize, int txtColor, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txtColor);
        paint.setTextSize(txtSize);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        // Puts the baseline paddingBottom above the image bottom, with no height correction.
        return drawTextToBitmap(context, bitmap, txt, paint, bounds,
                paddingLeft, bitmap.getHeight() - paddingBottom);
    }

    /*
     * 绘制文字到中间
     * @param context 上下文，一般为activity
     * @param bitmap 源图片
     * @param txt 源图片的水印文字
     * @param txtSize
     *            字体大小
     * @param txtColor
     *            字体颜色
     * @return bitmap 已经绘制好文字的图片
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String txt,
                                          int txtSize, int txtColor) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txtColor);
        paint.setTextSize(txtSize);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        // For a 1080x1920 image and a 300x40 text box, x is 390 and the baseline is 980. The glyph
        // box then spans about 940 to 980, centred on 960.
        return drawTextToBitmap(context, bitmap, txt, paint, bounds,
                (bitmap.getWidth() - bounds.width()) / 2,
                (bitmap.getHeight() + bounds.height()) / 2);
    }

    /**
     * The last two arguments are the x and the baseline y passed to drawText, not paddings. Each
     * call copies the bitmap, so the source is left as it was and a new bitmap is returned.
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String txt,
                                           Paint paint, Rect bounds, int paddingLeft, int paddingTop) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(txt, paddingLeft, paddingTop, paint);
        return bitmap;
    }

    /**
     * Decodes at full resolution. If decoding yields null, rotaingImageView also returns null.
     * Math.abs lets negative angles trigger a rotation too.
     */
    public static Bitmap getOrginBitmap(String filePath) {
        Bitmap image = BitmapFactory.decodeFile(filePath);
        int bitMapDegree = BitmapUtil.readPictureDegree(filePath);
        if (Math.abs(bitMapDegree) > 0) {
            image = rotaingImageView(bitMapDegree, image);
        }
        return image;
    }

    public static Bitmap getBitmap(String filePath) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;//设置为true,不获取图片
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight; the second
        // decode below produces the pixels.
        BitmapFactory.decodeFile(filePath, option);
        option.inJustDecodeBounds = false;
        int inSampleSize = 1;
        // Landscape images are limited to a 1080 width and portrait images to a 1920 height, with
        // truncating division. For example, 4000x3000 gives 3 (from 3.70), and 1500x1000 gives 1.
        // Square images take neither branch and decode at full size.
        if (option.outWidth > option.outHeight && option.outWidth > 1080) {
            inSampleSize = (int) (option.outWidth / 1080f);
        } else if (option.outWidth < option.outHeight && option.outHeight > 1920) {
            inSampleSize = (int) (option.outHeight / 1920f);
        }
        // Keeps the sample size at least 1.
        option.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;

        Bitmap image = BitmapFactory.decodeFile(filePath, option);
        int bitMapDegree = BitmapUtil.readPictureDegree(filePath);
        if (Math.abs(bitMapDegree) > 0) {
            image = rotaingImageView(bitMapDegree, image);
        }
        return image;
    }

    /**
     * Rotates through a matrix. createBitmap fits the result to the rotated bounds, so 90 degrees
     * swaps width and height, and the true flag filters while rotating. A null input returns null.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }
}
