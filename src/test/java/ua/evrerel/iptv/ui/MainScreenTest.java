/*
 * Checks the page side of MainActivity: the portal URL and bridge at start, the loader during
 * loading, and the error panel for main-frame, legacy and SSL errors. It also checks reloading
 * from the panel, and a player error that shows the panel over a page that stays visible. Clients
 * are taken from the WebView and called directly with built requests and errors.
 */
package ua.evrerel.iptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;

import java.lang.reflect.Proxy;

import ua.evrerel.iptv.BuildConfig;
import ua.evrerel.iptv.R;

public class MainScreenTest extends ScreenTest {

    private String errorText() {
        return ((TextView) activity.findViewById(R.id.error_text)).getText().toString();
    }

    /**
     * The state that showError leaves with pageFailed true: the panel is shown with the message
     * and the page is gone.
     */
    private void assertPageFailed(String message) {
        assertEquals(View.VISIBLE, activity.binding.connectionErrorView.getVisibility());
        assertEquals(message, errorText());
        assertEquals(View.GONE, activity.binding.webView.getVisibility());
    }

    /**
     * Every WebResourceRequest method answers with mainFrame; AppWebViewClient calls only
     * isForMainFrame, so the other methods are never reached.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
            new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void startLoadsThePortalWithTheBridge() {
        WebView webView = activity.binding.webView;
        assertEquals(BuildConfig.SERVER_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(bridge != null);
        assertEquals(View.GONE, activity.binding.connectionErrorView.getVisibility());
    }

    @Test
    public void loaderShowsWhileThePageLoads() {
        WebView webView = activity.binding.webView;
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.binding.loaderView.getVisibility());
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.binding.loaderView.getVisibility());
    }

    @Test
    public void loadErrorsOfThePageShowThePanel() {
        WebView webView = activity.binding.webView;
        WebViewClient client = webView.getWebViewClient();
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // A subresource failure is dropped by AppWebViewClient, so the panel stays hidden.
        client.onReceivedError(webView, request(false), error);
        assertFalse(activity.binding.connectionErrorView.isVisible());

        client.onReceivedError(webView, request(true), error);
        assertPageFailed("net::ERR_NAME_NOT_RESOLVED");

        // The int-code overload has no main-frame check and always reaches showError.
        client.onReceivedError(webView, WebViewClient.ERROR_TIMEOUT, "net::ERR_TIMED_OUT", BuildConfig.SERVER_URL);
        assertPageFailed("net::ERR_TIMED_OUT");
    }

    @Test
    public void sslErrorCancelsTheLoadAndShowsThePanel() {
        WebView webView = activity.binding.webView;
        // An array element, so the anonymous handler can record the call.
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, BuildConfig.SERVER_URL);
        webView.getWebViewClient().onReceivedSslError(webView, handler, error);
        assertTrue(cancelled[0]);
        assertPageFailed(error.toString());
    }

    @Test
    public void tapOnThePanelLoadsThePortalAgain() {
        WebView webView = activity.binding.webView;
        webView.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "offline", BuildConfig.SERVER_URL);
        // Loads another URL first, so the final check can pass only if the panel really reloaded
        // the portal.
        webView.loadUrl("about:blank");

        // A click on the panel reaches onTryAgain through the listener MainActivity set.
        activity.binding.connectionErrorView.performClick();

        assertFalse(activity.binding.connectionErrorView.isVisible());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(BuildConfig.SERVER_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void ijkPlayerMissingChannelShowsItsErrorOverThePage() {
        // Player 1 is PLAYER_IJK, so the play request below goes to the ijk player.
        bridge.sendDataToAndroid("{\"player\":1}");
        // A path that can't be opened, so the ijk player reports an error.
        bridge.play("{\"url\":\"/no/such/channel.ts\"}");
        idle();
        assertTrue(activity.binding.connectionErrorView.isVisible());
        assertEquals(activity.getString(R.string.err_chanel_not_found), errorText());
        // The player error passes pageFailed false, so the portal stays visible under the panel.
        assertEquals(View.VISIBLE, activity.binding.webView.getVisibility());
    }
}
