/*
 * Gives typed access to the views of the activity_main layout, so MainActivity and the tests reach
 * each view through a final field instead of looking it up by id. inflate inflates the layout with
 * no parent and wraps its root in ActivityMainBindingImpl. The protected constructor stores each
 * view it receives, and the fields never change after that.
 */
package ua.evrerel.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.exoplayer2.ui.PlayerView;

import ua.evrerel.iptv.R;
import ua.evrerel.iptv.ui.view.ConnectionErrorView;
import ua.evrerel.iptv.widget.media.IjkVideoView;

/**
 * Binding of layout activity_main: one field for each view with an id, set by
 * ActivityMainBindingImpl in this order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final TextView browserError;
    @NonNull public final Button chanel;
    @NonNull public final ConnectionErrorView connectionErrorView;
    @NonNull public final RelativeLayout container;
    @NonNull public final RelativeLayout content;
    @NonNull public final LinearLayout debugRootView;
    @NonNull public final TextView debugView;
    @NonNull public final PlayerView exoplayerView;
    @NonNull public final TableLayout hudView;
    @NonNull public final ProgressBar loaderView;
    @NonNull public final TextView playerStatsDropframes;
    @NonNull public final LineChart playerStatsHealthChart;
    @NonNull public final LineChart playerStatsNwChart;
    @NonNull public final TextView playerStatsRes;
    @NonNull public final TextView playerStatsSize;
    @NonNull public final LineChart playerStatsSpeedChart;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final IjkVideoView videoView;
    @NonNull public final WebView webView;

    /**
     * The views arrive in the same order as the fields. Several share a type (three LineChart, two
     * RelativeLayout, two ProgressBar, five TextView), so swapping two of them would still compile
     * but put views in the wrong fields.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView browserError, Button chanel, ConnectionErrorView connectionErrorView,
            RelativeLayout container, RelativeLayout content, LinearLayout debugRootView, TextView debugView,
            PlayerView exoplayerView, TableLayout hudView, ProgressBar loaderView,
            TextView playerStatsDropframes, LineChart playerStatsHealthChart, LineChart playerStatsNwChart,
            TextView playerStatsRes, TextView playerStatsSize, LineChart playerStatsSpeedChart,
            ProgressBar progressBar, IjkVideoView videoView, WebView webView) {
        // The binding component, root view and local field count go to ViewDataBinding first; the
        // view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.browserError = browserError;
        this.chanel = chanel;
        this.connectionErrorView = connectionErrorView;
        this.container = container;
        this.content = content;
        this.debugRootView = debugRootView;
        this.debugView = debugView;
        this.exoplayerView = exoplayerView;
        this.hudView = hudView;
        this.loaderView = loaderView;
        this.playerStatsDropframes = playerStatsDropframes;
        this.playerStatsHealthChart = playerStatsHealthChart;
        this.playerStatsNwChart = playerStatsNwChart;
        this.playerStatsRes = playerStatsRes;
        this.playerStatsSize = playerStatsSize;
        this.playerStatsSpeedChart = playerStatsSpeedChart;
        this.progressBar = progressBar;
        this.videoView = videoView;
        this.webView = webView;
    }

    /**
     * The root is inflated without a parent and is not attached, so it has no layout params from a
     * container until the caller adds it, as MainActivity does with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMainBindingImpl(null, inflater.inflate(R.layout.activity_main, null, false));
    }
}
