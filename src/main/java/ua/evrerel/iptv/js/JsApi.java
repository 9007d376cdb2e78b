/*
 * Builds and runs JavaScript in a WebView; each script gets a trailing semicolon, and its result
 * is discarded.
 */
package ua.evrerel.iptv.js;

import android.webkit.WebView;

public class JsApi {

    public static void evaluateJavascript(WebView webView, String script) {
        webView.evaluateJavascript(script + ";", null);
    }

    public static String getOnKeyDownJs(int keyCode) {
        return "javascript:device.onKeyDown(" + keyCode + ")";
    }
}
