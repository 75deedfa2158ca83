package com.lorbedor.presentation.util.app;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivity;

/** The app's JavaScript bridge, exposed to its pages as "Android". */
public class MDH5Interface {
    private final Activity mActivity;
    private final WebView mWebView;

    public MDH5Interface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * The label page's result: Base64 of the JSON {"value": data URL of the label image or PDF}.
     * Pages call this off the main thread, so it is handed on to the print screen's UI thread.
     */
    @JavascriptInterface
    public void setGenerateCodeValue(final String base64Json) {
        if (mActivity instanceof MdFileOrImagePrintActivity) {
            mActivity.runOnUiThread(() -> ((MdFileOrImagePrintActivity) mActivity).setBase64Value(base64Json));
        }
    }
}
