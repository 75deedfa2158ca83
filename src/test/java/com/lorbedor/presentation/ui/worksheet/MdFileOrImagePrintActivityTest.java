/*
 * Tests the label print preview screen. The screen loads a local page in its WebView and sends it
 * the worksheet rows as Base64 JSON through a javascript: call. It receives the rendered label
 * back through the Android JavaScript interface, as Base64 of a JSON object holding a data URL. A
 * PDF result is saved as print.pdf and each page is rendered for preview through the shadowed
 * PdfRenderer, while an image result gives one page. Printing goes through HPRTPrinterHelper,
 * whose recorded commands are compared.
 */
package com.lorbedor.presentation.ui.worksheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.R;
import com.lorbedor.ShadowPdfRenderer;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel;
import com.lorbedor.presentation.util.app.MDH5Interface;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.workarounds.bundler.Bundler;
import tspl.HPRTPrinterHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class MdFileOrImagePrintActivityTest {

    // Runs even when an assertion fails, so a port opened in one test can't stop the next test
    // from reaching the device list.
    @After
    public void closePort() {
        HPRTPrinterHelper.PortClose();
    }

    // Each row gets its own URL and a one-item list with its label text. The row count decides
    // whether the page is asked for a PDF or a single image.
    private static WorkSheetPrintModel model(int rows) {
        WorkSheetPrintModel model = new WorkSheetPrintModel();
        for (int i = 1; i <= rows; i++) {
            model.printRowDetails.add(new WorkSheetPrintModel.PrintRowDetail("https://app/row/" + i, new ArrayList<>(Arrays.asList("Row " + i))));
        }
        return model;
    }

    /** Opens the screen and lets its page finish, as the WebView would; returns the page's call. */
    private static MdFileOrImagePrintActivity open(WorkSheetPrintModel model, String expectedCall) {
        Intent intent = Bundler.mdFileOrImagePrintActivity(model).intent(RuntimeEnvironment.getApplication());
        MdFileOrImagePrintActivity activity = Robolectric.buildActivity(MdFileOrImagePrintActivity.class, intent).setup().get();
        // The shadow exposes the loaded URL and the WebViewClient, so the test finishes the page
        // itself.
        ShadowWebView web = shadowOf(activity.mWebView);
        assertEquals("file:///android_asset/app-qr/index.html", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(activity.mWebView, web.getLastLoadedUrl());
        // The code is rebuilt with the same generator the screen uses, so the javascript: URL must
        // embed exactly that string. Decoding it confirms it is JSON with one rows entry per model
        // row.
        String code = WorkSheetControlUtils.generatePrintCode(model, activity);
        assertEquals("javascript:" + expectedCall + "('" + code + "')", web.getLastLoadedUrl());
        JsonObject rows = JsonParser.parseString(new String(Base64.decode(code, Base64.NO_WRAP))).getAsJsonObject();
        assertEquals(model.getPrintRowDetailsSize(), rows.getAsJsonArray("rows").size());
        return activity;
    }

    /** What the label page sends through the bridge: Base64 of {"value": data URL}. */
    private static void sendFromPage(MdFileOrImagePrintActivity activity, String dataUrl) {
        JsonObject value = new JsonObject();
        value.addProperty("value", dataUrl);
        // The bridge is looked up under the name the screen registered. After the value is passed,
        // the main looper is drained so the screen has handled it before any assertion.
        MDH5Interface bridge = (MDH5Interface) shadowOf(activity.mWebView).getJavascriptInterface("Android");
        bridge.setGenerateCodeValue(Base64.encodeToString(value.toString().getBytes(), Base64.NO_WRAP));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sentSince(int count) {
        List<String> commands = HPRTPrinterHelper.commands();
        return commands.subList(count, commands.size());
    }

    @Test
    public void twoRowsPreviewEachPageOfThePdf() throws Exception {
        // Two rows make the page call _generateLabelPdf; one row makes it call _generateLabel.
        MdFileOrImagePrintActivity activity = open(model(2), "_generateLabelPdf");
        // A minimal two-page PDF with page boxes of 200x300 and 300x300.
        byte[] pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 300]>>endobj\n4 0 obj<</Type /Page/Parent 2 0 R/MediaBox[0 0 300 300]>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes();
        sendFromPage(activity, "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP));
        // The decoded bytes are written unchanged to print.pdf in the app's external files
        // directory.
        assertArrayEquals(pdf, Files.readAllBytes(new File(activity.getExternalFilesDir(""), "print.pdf").toPath()));
        assertEquals(2, activity.mRecyclerView.getAdapter().getItemCount());
        // 100x150 mm at 8 dots/mm bounds the 200x300 first page: scaled by 4 to 800x1200.
        Bitmap first = ((BitmapDrawable) activity.mIvPreview.getDrawable()).getBitmap();
        assertEquals(Arrays.asList(800, 1200), Arrays.asList(first.getWidth(), first.getHeight()));
        assertEquals(View.VISIBLE, activity.mLlBatchAction.getVisibility());
        assertEquals("/ 2", activity.mTvTotal.getText().toString());
        // The index field keeps typed values inside the page range: 9 with two pages becomes 2,
        // and 0 becomes 1.
        activity.mTvIndex.setText("9");
        assertEquals("2", activity.mTvIndex.getText().toString());
        activity.mTvIndex.setText("0");
        assertEquals("1", activity.mTvIndex.getText().toString());
    }

    // Native graphics mode makes bitmap decoding real, so bytes that are not a valid PNG actually
    // fail to decode.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void undecodableImageLeavesNoPageAndTheIndexAlone() {
        MdFileOrImagePrintActivity activity = open(model(1), "_generateLabel");
        sendFromPage(activity, "data:image/png;base64,AAAA");
        assertEquals(0, activity.mRecyclerView.getAdapter().getItemCount());
        assertEquals("1", activity.mTvIndex.getText().toString());
    }

    @Test
    public void oneRowPreviewsTheImageAndPrintsIt() {
        MdFileOrImagePrintActivity activity = open(model(1), "_generateLabel");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 300x450 PNG is sent as the label image.
        Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        sendFromPage(activity, "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());
        // With a single page the batch actions are hidden.
        assertEquals(View.GONE, activity.mLlBatchAction.getVisibility());
        assertEquals("/ 1", activity.mTvTotal.getText().toString());

        // No port open: print opens the device list.
        activity.mTvPrint.performClick();
        assertEquals(SelectBlueToothListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once a port is open, print no longer opens the device list. The command count is noted
        // so only this print's commands are compared.
        HPRTPrinterHelper.PortOpen("Bluetooth,00:11:22:33:44:55");
        int sent = HPRTPrinterHelper.commands().size();
        // Sets width 60, horizontal direction and two copies; the height is left as it is and is
        // saved as 150 next to the width.
        activity.mEtWidth.setText("60");
        activity.mRbPrintDirectionHor.setChecked(true);
        activity.mEtPrintCount.setText("2");
        // The print click is followed by the start and next-page clicks before the sent commands
        // are compared.
        activity.mTvPrint.performClick();
        activity.mRlClickToStart.performClick();
        activity.mRlClickToNextPage.performClick();
        // 60x150 mm at 8 dots/mm bounds the 300x450 label: scaled by 480/300 to 480x720.
        assertEquals(Arrays.asList("printAreaSize 60 150", "Direction 1", "CLS", "printImage 0 0 480x720 true false",
                "Print 2 1", "Home", "Formfeed"), sentSince(sent));
        // The label size used for the print is stored under PRINT_WIDTH and PRINT_HEIGHT.
        assertEquals(60, activity.util().preferenceManager().get("PRINT_WIDTH", 0));
        assertEquals(150, activity.util().preferenceManager().get("PRINT_HEIGHT", 0));

        // The menu item disconnects an open port.
        shadowOf(activity).clickMenuItem(R.id.menu_print_status);
        assertEquals(false, HPRTPrinterHelper.IsOpened());
    }
}
