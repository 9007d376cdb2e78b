/*
 * Hosts the portal page in a WebView and plays its streams through one of two AppPlayer wrappers.
 * onCreate inflates the binding, exposes WebAppInterface to the page, hooks the chrome client, the
 * view client and the error panel to this activity, picks the ExoPlayer wrapper and loads the
 * server URL. From then on appPlayer is never null, which every lifecycle callback relies on.
 * Bridge calls land in bridgeListener, which forwards them to appPlayer, to either video view or
 * to the debug window. Page load errors end in showError, and the panel's try-again action reloads
 * the portal.
 */
package ua.evrerel.iptv.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

import java.util.ArrayList;

import ua.evrerel.iptv.BuildConfig;
import ua.evrerel.iptv.R;
import ua.evrerel.iptv.databinding.ActivityMainBinding;
import ua.evrerel.iptv.js.JsBridgeListener;
import ua.evrerel.iptv.js.WebAppInterface;
import ua.evrerel.iptv.model.Play;
import ua.evrerel.iptv.ui.view.ConnectionErrorView;
import ua.evrerel.iptv.ui.view.webview.AppWebChromeClient;
import ua.evrerel.iptv.ui.view.webview.AppWebViewClient;
import ua.evrerel.iptv.ui.view.webview.WebViewCallback;
import ua.evrerel.iptv.util.AppPlayer;
import ua.evrerel.iptv.util.AppPlayerExo;
import ua.evrerel.iptv.util.AppPlayerIjk;
import ua.evrerel.iptv.util.KeyHelper;
import ua.evrerel.iptv.widget.media.InfoHudViewHolder;

/**
 * The main screen: the portal page in a WebView over the active player. The page drives the player
 * through the bridge named "Android", and remote keys that the page asked for go back to it.
 */
public class MainActivity extends BaseActivity implements WebViewCallback, ConnectionErrorView.OnActionListener {
    public static final String JS_BRIDGE_NAME = "Android";
    /**
     * The page sends and reads these values through setPlayer and getPlayer; setPlayer turns any
     * value other than PLAYER_IJK into PLAYER_EXO.
     */
    public static final int PLAYER_EXO = 0;
    public static final int PLAYER_IJK = 1;
    private static final long STATS_PERIOD_MS = 1000;

    public ActivityMainBinding binding;
    // Written by AppPlayerExo and its event logger.
    public SimpleExoPlayer exoPlayer;
    public DefaultTrackSelector mTrackSelection;
    public EventLogger mEventLogger;
    /**
     * droppedFrames is a running total: after reports of 3 and 4 dropped frames it holds 7.
     */
    public int droppedFrames;
    public long bytesDownloaded;
    public long bitrateEstimate;

    private AppPlayer appPlayer;
    /**
     * -1 matches neither player type, so the first setPlayer call, made in onCreate, always builds
     * a player.
     */
    private int playerType = -1;
    private KeyHelper keyHelper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The x position of the next chart point. It is never reset, so points added after the window
     * is hidden and shown again continue to the right of the old ones.
     */
    private int statsTick;

    // Refreshes the debug window's stats and charts about once a second while it shows.
    private final Runnable statsUpdater = new Runnable() {
        @Override
        public void run() {
            binding.playerStatsDropframes.setText("Dropped frames: " + droppedFrames);
            binding.playerStatsSize.setText("Downloaded: " + bytesDownloaded + " bytes");
            // Each tick adds one point to all three charts at the same x, so their entry counts
            // stay equal and one index reads the newest point of each.
            addChartPoint(binding.playerStatsSpeedChart, bitrateEstimate);
            addChartPoint(binding.playerStatsNwChart, bytesDownloaded);
            addChartPoint(binding.playerStatsHealthChart, droppedFrames);
            statsTick++;
            // Reposts itself, so the loop runs until removeCallbacks is called, as
            // setDebugWindowEnabled(false) and onDestroy do.
            handler.postDelayed(this, STATS_PERIOD_MS);
        }
    };

    // Not the activity itself: its onPause, onStop and onStart would override the lifecycle ones.
    private final JsBridgeListener bridgeListener = new JsBridgeListener() {
        @Override
        public void onPlay(Play play) {
            appPlayer.playVideo(play);
        }

        @Override
        public void onPause() {
            appPlayer.videoPause();
        }

        @Override
        public void onStop() {
            appPlayer.videoStop();
        }

        @Override
        public void onStart() {
            // Called on the bridge thread.
            runOnUiThread(() -> appPlayer.videoStart());
        }

        @Override
        public void setAudioTrack(int position) {
            // Goes to the ijk view whichever player is active; IjkVideoView.selectTrack does
            // nothing while that view has no player.
            binding.videoView.selectTrack(position);
        }

        @Override
        public void setAspect(int position) {
            // position is read as an IjkVideoView AR_* aspect mode for the ijk player and as an
            // ExoPlayer resize mode otherwise.
            if (playerType == PLAYER_IJK) {
                binding.videoView.setAspectRatio(position);
            } else {
                binding.exoplayerView.setResizeMode(position);
            }
        }

        @Override
        public String getTracks() {
            // With the ExoPlayer wrapper the page gets null instead of a track list.
            return appPlayer instanceof AppPlayerIjk ? ((AppPlayerIjk) appPlayer).getTracksJson() : null;
        }

        @Override
        public String getAppVersionString() {
            return BuildConfig.VERSION_NAME;
        }

        @Override
        public int getAppVersionCode() {
            return BuildConfig.VERSION_CODE;
        }

        @Override
        public void setDebugWindowEnabled(boolean enabled) {
            int visibility = enabled ? View.VISIBLE : View.GONE;
            binding.debugRootView.setVisibility(visibility);
            binding.hudView.setVisibility(visibility);
            appPlayer.setDebug(enabled);
            // Removing first leaves at most one pending statsUpdater, so enabling the window twice
            // does not make the stats tick twice a second.
            handler.removeCallbacks(statsUpdater);
            if (enabled) {
                handler.post(statsUpdater);
            }
        }

        @Override
        public int getPlayer() {
            return playerType;
        }

        @Override
        public void setPlayer(int player) {
            // Called on the bridge thread; the players build and show views.
            runOnUiThread(() -> MainActivity.this.setPlayer(player));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built first, since every later step in onCreate takes views from it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebAppInterface webAppInterface = new WebAppInterface(bridgeListener);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Added before the loadUrl below, because the WebView exposes an added interface only to
        // pages loaded after the call; this way the portal sees Android on its first load.
        binding.webView.addJavascriptInterface(webAppInterface, JS_BRIDGE_NAME);
        binding.webView.setWebChromeClient(new AppWebChromeClient(this));
        binding.webView.setWebViewClient(new AppWebViewClient(this));
        binding.connectionErrorView.setListener(this);

        // KeyHelper gets the same WebAppInterface the page talks to, so the keys the page lists
        // through the bridge decide which presses are sent to the WebView; the HUD rows show the
        // pressed and sent keys.
        keyHelper = new KeyHelper(binding.webView, webAppInterface);
        keyHelper.setHudViewHolder(new InfoHudViewHolder(this, binding.hudView));

        // ExoPlayer is the starting player; the page can switch to ijk later through setPlayer.
        setPlayer(PLAYER_EXO);
        binding.webView.loadUrl(BuildConfig.SERVER_URL);
    }

    /**
     * 1 chooses the ijk player, anything else the Exo one. The current player is released before
     * the other is created; the same choice again changes nothing.
     */
    private void setPlayer(int player) {
        // Example: setPlayer(7) and setPlayer(0) both give PLAYER_EXO, and while Exo is already
        // active both return at the next check.
        int type = player == PLAYER_IJK ? PLAYER_IJK : PLAYER_EXO;
        if (type == playerType) {
            return;
        }
        if (appPlayer != null) {
            appPlayer.release();
        }
        appPlayer = type == PLAYER_IJK ? new AppPlayerIjk(this) : new AppPlayerExo(this);
        playerType = type;
    }

    /**
     * Each chart starts with no data. The first call creates one unlabeled data set, and every
     * point goes into that set at index 0 with statsTick as x: a bitrate estimate of 2500000 on
     * the sixth tick becomes (5, 2500000).
     */
    private void addChartPoint(LineChart chart, float value) {
        LineData data = chart.getData();
        if (data == null) {
            data = new LineData(new LineDataSet(new ArrayList<>(), null));
            chart.setData(data);
        }
        data.addEntry(new Entry(statsTick, value), 0);
        chart.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When KeyHelper consumes the event, normal dispatch is skipped, so a key sent to the page
        // does not also reach the focused view.
        return keyHelper.processingKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to whichever wrapper is current.
        appPlayer.playerResume();
    }

    @Override
    protected void onPause() {
        appPlayer.playVideoOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        appPlayer.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The stats loop is stopped first, so no tick stays queued on the main looper after the
        // activity is gone.
        handler.removeCallbacks(statsUpdater);
        appPlayer.release();
        super.onDestroy();
    }

    /**
     * Shows the error panel with the message. pageFailed hides the page too; the players pass
     * false, so the page stays.
     */
    public void showError(String message, boolean pageFailed) {
        binding.connectionErrorView.show(message);
        if (pageFailed) {
            binding.webView.setVisibility(View.GONE);
        }
    }

    public void showError(boolean pageFailed) {
        showError(getString(R.string.VideoView_error_text_unknown), pageFailed);
    }

    @Override
    public void onTryAgain() {
        // Undoes what showError(..., true) did and loads the server URL again, whatever page was
        // last loaded.
        binding.connectionErrorView.hide();
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(BuildConfig.SERVER_URL);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() rejects the certificate and ends the load; passing true hides the page behind
        // the panel, which shows the error's text.
        handler.cancel();
        showError(error.toString(), true);
    }

    @Override
    public void onReceivedErrorInWebViewCodesM(WebView view, WebResourceRequest request, WebResourceError error) {
        // getDescription returns a CharSequence; its text, for example net::ERR_NAME_NOT_RESOLVED,
        // becomes the panel message.
        showError(String.valueOf(error.getDescription()), true);
    }

    @Override
    public void onReceivedErrorInWebView(WebView view, int errorCode, String description, String failingUrl) {
        showError(description, true);
    }

    @Override
    public void onProgressChangedInWebView(int newProgress) {
        // Example: progress 40 shows the loader, and 100 hides it.
        binding.loaderView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
