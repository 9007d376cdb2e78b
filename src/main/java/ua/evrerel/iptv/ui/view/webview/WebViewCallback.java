/*
 * Callback contract for a WebView host covering SSL errors, load errors in two forms and load
 * progress; AppWebChromeClient calls only the progress method.
 */
package ua.evrerel.iptv.ui.view.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface WebViewCallback {
    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
    /**
     * Request-based load error report, taking request and error objects instead of the integer
     * code and strings of the next method.
     */
    void onReceivedErrorInWebViewCodesM(WebView view, WebResourceRequest request, WebResourceError error);
    void onReceivedErrorInWebView(WebView view, int errorCode, String description, String failingUrl);
    void onProgressChangedInWebView(int newProgress);
}
