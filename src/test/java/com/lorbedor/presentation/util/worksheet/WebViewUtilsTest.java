/*
 * Checks WebViewUtils.evaluateMdJS. It evaluates the bundled SDK script in a WebView; when that
 * evaluation answers, it evaluates a second script that hands the same SDK to the page's first
 * iframe. Both scripts are then run under Rhino with small made-up window, document and Android
 * objects. This shows the iframe copy evaluates back to the SDK text unchanged, and md calls reach
 * the Android bridge both directly and relayed through the iframe helper's message listener.
 */
package com.lorbedor.presentation.util.worksheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {
    private static String asset(String name) throws Exception {
        // Assets are read as UTF-8 from the app's jsdemo/MDJSSDK folder, so the text compared is
        // exactly what the WebView was given.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("jsdemo/MDJSSDK/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Object run(Context cx, Scriptable scope, String js) {
        return cx.evaluateString(scope, js, "page", 1, null);
    }

    @Test
    public void sdkThenHelperThenTheSameSdkIntoTheFirstIframe() throws Exception {
        String sdk = asset("md_js_1.0.js");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(activity);
        activity.setContentView(web);
        ShadowWebView shadow = shadowOf(web);
        WebViewUtils.evaluateMdJS(web);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sdk, shadow.getLastEvaluatedJavascript());
        // Answering the first evaluation's callback is what makes the iframe script get evaluated
        // next.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        String iframeJs = shadow.getLastEvaluatedJavascript();

        Context cx = Context.enter();
        try {
            cx.setLanguageVersion(Context.VERSION_ES6);
            Scriptable scope = cx.initStandardObjects();
            // The escaped copy in the iframe script evaluates back to the SDK exactly.
            run(cx, scope, "var got; var document = {querySelector: function () {"
                    + " return {contentWindow: {eval: function (t) { got = t; }}}; }};");
            // The made-up document's querySelector returns an iframe whose contentWindow.eval
            // stores its argument in got, so got holds the copy the script passes on.
            run(cx, scope, iframeJs);
            assertEquals(sdk, Context.toString(scope.get("got", scope)));

            // In a page with the bridge, md's calls reach it, directly and relayed from an iframe.
            run(cx, scope, "var window = this; var calls = []; var listener;"
                    + " window.addEventListener = function (type, l) { listener = l; };"
                    + " var Android = {setGenerateCodeValue: function (v) { calls.push(v); }};");
            // The SDK runs after the bridge and the replaced addEventListener are defined, and the
            // iframe helper after the SDK, so the helper's message listener lands in listener.
            run(cx, scope, sdk);
            run(cx, scope, asset("md_js_iFrameHelper.js"));
            // One direct call, one relayed message, and one message naming an unknown call are
            // made.
            run(cx, scope, "md.setGenerateCodeValue('eyJ2YWx1ZSI6ImEifQ==');"
                    + " listener({data: {mdCall: 'setGenerateCodeValue', args: ['eyJ2YWx1ZSI6ImIifQ==']}});"
                    + " listener({data: {mdCall: 'noSuchCall', args: []}});");
            // Only the two known calls reach the bridge, in order, and the unknown one is dropped
            // without breaking the script.
            assertEquals("eyJ2YWx1ZSI6ImEifQ==,eyJ2YWx1ZSI6ImIifQ==", Context.toString(run(cx, scope, "calls.join(',')")));
        } finally {
            Context.exit();
        }
    }
}
