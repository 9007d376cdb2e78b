package ua.evrerel.iptv.ui.view.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands the page's SSL and load errors to the WebViewCallback. Request-based errors count only
 * for the main frame, so a failed image or script does not stand for a failed page.
 */
public class AppWebViewClient extends WebViewClient {
    private WebViewCallback webViewCallback;

    public AppWebViewClient(WebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        webViewCallback.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            webViewCallback.onReceivedErrorInWebViewCodesM(view, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        webViewCallback.onReceivedErrorInWebView(view, errorCode, description, failingUrl);
    }
}
