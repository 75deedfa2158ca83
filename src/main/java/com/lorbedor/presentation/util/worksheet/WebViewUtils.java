/*
 * Loads a bundled md_js script and a helper script from the app's assets and runs them inside a
 * WebView through evaluateJavascript. evaluateMdJS runs the script in the top page, then the
 * helper, and then evals the script inside the first iframe. evaluateIFrameMdJS instead installs a
 * page-side hook that injects the script into every accessible iframe, whether already present or
 * added later. Both embed the script text in JavaScript template literals, which is why escapeJs
 * runs before concatenation. Every evaluation is posted to the WebView, so it runs on that view's
 * thread.
 */
package com.lorbedor.presentation.util.worksheet;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.mylibs.assist.L;

import java.io.IOException;
import java.io.InputStream;

public class WebViewUtils {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile WebViewUtils instance;

    private WebViewUtils(){}

    /**
     * 双重校验锁获取WebViewUtils单例对象
     *
     */
    public static WebViewUtils getInstance() {
        // The unlocked check avoids synchronizing once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (WebViewUtils.class) {
                if (instance == null) {
                    instance = new WebViewUtils();
                }
            }
        }
        return instance;
    }


    public static void evaluateIFrameMdJS(WebView web) {
        try {
            InputStream mjsInputStream = web.getContext().getAssets().open("jsdemo/MDJSSDK/md_js_1.0.js");
            // The buffer is sized by available() and filled with a single read call.
            int size = mjsInputStream.available();
            byte[] fileBytes = new byte[size];
            mjsInputStream.read(fileBytes);
            mjsInputStream.close();

            // Decoded as UTF-8, then escaped before being spliced into the hook script.
            String mjsContent = new String(fileBytes, "UTF-8");

// 一段“注入函数”的 JS 模板
            String jsHook = ""
                    + "(function() {\n"
                    + "  function injectToIframe(iframe) {\n"
                    + "    try {\n"
                    + "      if (!iframe.contentWindow || !iframe.contentWindow.document) {\n"
                    + "        console.warn('iframe contentWindow 不可访问（可能跨域）:', iframe);\n"
                    + "        return;\n"
                    + "      }\n"
                    + "      const doc = iframe.contentWindow.document;\n"
                    + "      const script = doc.createElement('script');\n"
                    + "      script.type = 'text/javascript';\n"
                    + "      script.text = `" + escapeJs(mjsContent) + "`;\n"
                    + "      doc.head.appendChild(script);\n"
                    + "      console.log('✅ 成功注入 iframe:', iframe.src);\n"
                    + "    } catch (e) {\n"
                    + "      console.error('❌ 注入失败:', e);\n"
                    + "    }\n"
                    + "  }\n"
                    + "  window.injectToIframe = injectToIframe;\n"
                    + "  function waitForIframeLoad(iframe, callback) {\n"
                    + "    try {\n"
                    + "      const doc = iframe.contentDocument || iframe.contentWindow.document;\n"
                    + "      if (doc && doc.readyState === 'complete') {\n"
                    + "        callback();\n"
                    + "      } else {\n"
                    + "        iframe.addEventListener('load', function() {\n"
                    + "          setTimeout(callback, 0);\n"
                    + "        }, { once: true });\n"
                    + "      }\n"
                    + "    } catch (e) {\n"
                    + "      console.warn('⚠️ 监听 iframe load 出错（可能跨域）:', iframe.src);\n"
                    + "    }\n"
                    + "  }\n"
                    + "  window.hookIframeInjection = function() {\n"
                    + "    const iframes = document.getElementsByTagName('iframe');\n"
                    + "    console.log('iframe 数量:', iframes.length);\n"
                    + "    for (let i = 0; i < iframes.length; i++) {\n"
                    + "      const iframe = iframes[i];\n"
                    + "      waitForIframeLoad(iframe, function() {\n"
                    + "        injectToIframe(iframe);\n"
                    + "      });\n"
                    + "    }\n"
                    + "  };\n"
                    + "  const observer = new MutationObserver(function(mutations) {\n"
                    + "    mutations.forEach(function(mutation) {\n"
                    + "      mutation.addedNodes.forEach(function(node) {\n"
                    + "        if (node.tagName === 'IFRAME') {\n"
                    + "          console.log('🆕 检测到新 iframe，准备注入');\n"
                    + "          waitForIframeLoad(node, function() {\n"
                    + "            injectToIframe(node);\n"
                    + "          });\n"
                    + "        }\n"
                    + "      });\n"
                    + "    });\n"
                    + "  });\n"
                    + "  observer.observe(document.body || document.documentElement, { childList: true, subtree: true });\n"
                    + "  if (document.readyState === 'complete') {\n"
                    + "    hookIframeInjection();\n"
                    + "  } else {\n"
                    + "    window.addEventListener('load', hookIframeInjection);\n"
                    + "  }\n"
                    + "})();";

// 真正执行注入
            web.post(() -> {
                // The hook defines injectToIframe, which appends a script element holding the code
                // to the iframe's head, and waitForIframeLoad, which calls back at once if the
                // iframe document is complete or else once on its load event. It walks the
                // existing iframes when the page has loaded, and a MutationObserver catches IFRAME
                // nodes added later. Cross-origin frames throw on document access, and the hook
                // catches and logs this. The callback logs success whatever result comes back.
                web.evaluateJavascript(jsHook, result -> L.d("iframe 中注入 md_js 成功"));
            });


        } catch (IOException e) {
            // Unlike the other two loaders, an unreadable asset here reaches the caller as an
            // unchecked exception.
            throw new RuntimeException(e);
        }

    }

    public static void evaluateMdJS(WebView webView) {
        try {
            InputStream mjsInputStream = webView.getContext().getAssets().open("jsdemo/MDJSSDK/md_js_1.0.js");
            int size = mjsInputStream.available();
            byte[] fileBytes = new byte[size];
            mjsInputStream.read(fileBytes);
            mjsInputStream.close();

            String mjsContent = new String(fileBytes, "UTF-8");

            // evaluateJavascript is posted to the view's thread, because WebView calls must run
            // there.
            webView.post(new Runnable() {
                @Override
                public void run() {

                            webView.evaluateJavascript(mjsContent, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    L.d("");
                                    // Runs only after the top-page script has finished evaluating;
                                    // the helper's posted evaluation is queued ahead of the iframe
                                    // eval posted below.
                                    evaluateMdJSHelper(webView);
                                    // 注入页面中第一个 iframe
                                    String js = "(function() {"
                                            + "  var iframe = document.querySelector('iframe');"
                                            + "  if (iframe && iframe.contentWindow) {"
                                            + "    try {"
                                            + "      iframe.contentWindow.eval(`" + escapeJs(mjsContent) + "`);"
                                            + "    } catch(e) { console.error('iframe 注入失败', e); }"
                                            + "  } else { console.warn('iframe 未找到'); }"
                                            + "})();";

                                    // Only the first iframe returned by querySelector is targeted,
                                    // and only if its contentWindow exists; an eval error from a
                                    // cross-origin frame is caught in the page and logged.
                                    webView.post(() -> {
                                        webView.evaluateJavascript(js, result -> {
                                            L.d("iframe 中注入 md_js 成功");
                                        });
                                    });
                                }
                            });
                }
            });

        } catch (IOException e) {
            // Read failures are only printed; nothing is evaluated and the caller is not told.
            e.printStackTrace();
        }


    }

    // 转义 JS 字符串中的特殊字符
    private static String escapeJs(String js) {
        // Backslashes are doubled first, so the escapes added by later replacements are not
        // doubled again. Backtick and dollar are escaped so the text can neither close the
        // template literal nor start a ${} substitution. Example: a`b$c becomes a\`b\$c, and CRLF
        // line ends become \n.
        return js.replace("\\", "\\\\")
                .replace("`", "\\`")
                .replace("$", "\\$")
                .replace("\n", "\\n")
                .replace("\r", "")
                .replace("\"", "\\\"")
                .replace("'", "\\'");
    }


    public static void evaluateMdJSHelper(WebView webView) {

        try {
            String jsHelper;
            // Reads the helper asset the same way as the main script but leaves it unescaped,
            // because it is passed to evaluateJavascript as-is.
            InputStream helperInputStream = webView.getContext().getAssets().open("jsdemo/MDJSSDK/md_js_iFrameHelper.js");
            int size = helperInputStream.available();
            byte[] fileBytes = new byte[size];
            helperInputStream.read(fileBytes);
            helperInputStream.close();
            jsHelper = new String(fileBytes, "UTF-8");

            webView.post(new Runnable() {
                @Override
                public void run() {
                    // The result value is ignored; only an empty log line is written.
                    webView.evaluateJavascript(jsHelper, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            L.d("");
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
