/*
 * Chrome client for a WebView that forwards page-load progress to a WebViewCallback and writes
 * JavaScript console messages to the debug log.
 */
package ua.evrerel.iptv.ui.view.webview;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Обработчик для отображения ошибок Debug JS из кода в WebView
public class AppWebChromeClient extends WebChromeClient {
    private WebViewCallback webViewCallback;

    public AppWebChromeClient(WebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The progress value is passed unchanged to the callback before the base handler runs.
        webViewCallback.onProgressChangedInWebView(newProgress);
        super.onProgressChanged(view, newProgress);
    }
    @Override
    public boolean onConsoleMessage(ConsoleMessage cmsg) {
        Log.d("WebChromeClient", cmsg.message() + " -- From line "
            + cmsg.lineNumber() + " of "
            + cmsg.sourceId());
        // Returning true marks the console message as handled here.
        return true;
    }
}
