/*
 * Checks the watermark drawing and photo decoding helpers on real pixels, which is why native
 * graphics mode is on. bandHeight draws red text on a white 400×600 image and counts how many rows
 * at the bottom-right the watermark changed. jpeg writes a temporary JPEG with a chosen EXIF
 * orientation for the decoding test.
 */
package com.lorbedor.presentation.ui.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import org.robolectric.RuntimeEnvironment;

import com.mylibs.utils.BitmapUtil;
import com.mylibs.utils.DisplayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMaskUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Walks up the rightmost column from the bottom and stops at the first white pixel. A result
     * of 0 means the bottom-right corner was left untouched.
     */
    private int bandHeight(int location, String... blocks) {
        Bitmap white = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        WaterMaskParam param = new WaterMaskParam();
        param.txt = Arrays.asList(blocks);
        param.itemCount = 10;
        param.txtColor = Color.RED;
        param.location = location;
        Bitmap marked = WaterMaskUtils.drawTxt(context, white, param);
        // The source bitmap is still white, so drawTxt draws on a new bitmap rather than into the
        // one passed in.
        assertEquals(Color.WHITE, white.getPixel(399, 599));
        int y = 599;
        while (y >= 0 && marked.getPixel(399, y) != Color.WHITE) {
            y--;
        }
        return 599 - y;
    }

    @Test
    public void bottomLocationsGetABandAsTallAsTheBlocksPlusPadding() {
        // The band is expected to be the text blocks plus 12 dp of padding above and below.
        int padding = 2 * DisplayUtil.dp2Px(context, 12);
        int one = bandHeight(WaterMaskParam.DefWaterMaskParam.Location.left_bottom, "2026-12-16 10:30");
        int two = bandHeight(WaterMaskParam.DefWaterMaskParam.Location.right_bottom, "2026-12-16 10:30", "2026-12-16 10:30");
        assertTrue(one > padding);
        // The second block adds its own height and the 20px gap.
        assertEquals(one - padding + 20, two - one, 1);
        // A top location puts nothing at the bottom, so the corner stays white.
        assertEquals(0, bandHeight(WaterMaskParam.DefWaterMaskParam.Location.left_top, "2026-12-16 10:30"));
    }

    private String jpeg(int width, int height, int orientation) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The orientation tag is written into the finished JPEG, so the decoder must rotate from
        // EXIF alone.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getPath();
    }

    @Test
    public void decodesUprightFromExifAndSamplesLargePhotos() throws Exception {
        String turned = jpeg(40, 20, ExifInterface.ORIENTATION_ROTATE_90);
        assertEquals(90, BitmapUtil.readPictureDegree(turned));
        Bitmap upright = WaterMaskUtils.getOrginBitmap(turned);
        // A 40×20 image tagged as turned 90 degrees comes back 20 wide and 40 high.
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());

        // A 2200-pixel-wide photo is sampled down to half width, 1100.
        Bitmap sampled = WaterMaskUtils.getBitmap(jpeg(2200, 1000, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(1100, sampled.getWidth());
    }
}
