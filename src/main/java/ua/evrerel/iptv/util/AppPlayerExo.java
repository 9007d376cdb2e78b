/*
 * Drives ExoPlayer playback for MainActivity. The constructor builds the track selector and
 * player, stores both in public fields of the activity and binds the player to the activity's
 * exoplayer_view. playVideo picks an HLS or progressive media source from the URL, and the pause,
 * resume, stop and release methods act on the shared mActivity.exoPlayer. release sets that field
 * to null, and only videoStop checks it for null, so a new instance must be built before other
 * calls. With debug on, MyEventLogger copies resolution, dropped frames and bandwidth into
 * activity fields and a stats text view.
 */
package ua.evrerel.iptv.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Log;

import ua.evrerel.iptv.R;
import ua.evrerel.iptv.model.Play;
import ua.evrerel.iptv.ui.MainActivity;

public class AppPlayerExo implements AppPlayer {
    private final String TAG = "PlayerExo";

    private Context mContext;
    /**
     * View from the activity layout that renders the player; videoStart calls onResume on it.
     */
    private PlayerView exoplayerView;
    private MainActivity mActivity;
    private boolean debug;
    /**
     * The logger kept for removal: setDebug detaches this instance before attaching a new one, or
     * detaches it on false.
     */
    private EventLogger mEventLogger;


    public AppPlayerExo(MainActivity mainActivity) {
        mActivity = mainActivity;
        mContext = mainActivity;
        debug = false;
        // PlayerInit runs after the fields are set because it reads mActivity and mContext and
        // writes the player into the activity.
        PlayerInit();
    }

    private void PlayerInit() {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        exoplayerView = mActivity.findViewById(R.id.exoplayer_view);
        // Keeps the playback controls from appearing on their own when playback starts, pauses or
        // ends.
        exoplayerView.setControllerAutoShow(false);

        // The track selector lives on the activity so the player built below and the loggers
        // created in setDebug share the same instance.
        mActivity.mTrackSelection = new DefaultTrackSelector(mContext);
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().build();
        // The player is published through mActivity.exoPlayer; every other method here reaches it
        // through that field, not a local reference.
        mActivity.exoPlayer = new SimpleExoPlayer.Builder(mContext, renderersFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(mActivity.mTrackSelection)
            .build();

        if (debug == true) {
            mEventLogger = new MyEventLogger(mActivity.mTrackSelection);
            mActivity.mEventLogger = new MyEventLogger(mActivity.mTrackSelection);
            mActivity.exoPlayer.addAnalyticsListener(mEventLogger);
        }

        exoplayerView.setPlayer(mActivity.exoPlayer);
        exoplayerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void playVideoOnPause() {
        // Clearing play-when-ready before stop means a later prepare will not start playing by
        // itself.
        mActivity.exoPlayer.setPlayWhenReady(false);
        mActivity.exoPlayer.stop();
    }

    /**
     * Extends the library EventLogger with copies of resolution, dropped-frame count and bandwidth
     * into the activity for the on-screen stats.
     */
    class MyEventLogger extends EventLogger {
        public MyEventLogger(MappingTrackSelector trackSelector) {
            super(trackSelector);
        }

        @Override
        public void onVideoInputFormatChanged(@NonNull AnalyticsListener.EventTime eventTime, @NonNull Format format) {
            super.onVideoInputFormatChanged(eventTime, format);
            // A new video format rewrites the resolution text, for example "Video Resolution:
            // 1920x1080", and resets the dropped-frame total to zero.
            mActivity.binding.playerStatsRes.setText("Video Resolution: " + format.width + "x" + format.height);
            mActivity.droppedFrames = 0;
        }

        @Override
        public void onDroppedVideoFrames(@NonNull AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
            super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
            // Counts accumulate across reports, so reports of 3 and 5 give 8 until the next format
            // change resets it.
            mActivity.droppedFrames += droppedFrames;
        }

        @Override
        public void onBandwidthEstimate(@NonNull AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
            super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
            // Both values are overwritten on every estimate, so the activity holds only the latest
            // report.
            mActivity.bytesDownloaded = totalBytesLoaded;
            mActivity.bitrateEstimate = bitrateEstimate;
        }
    }

    @Override
    public void videoStart() {
        // Starts the activity's IJK video view as well, then resumes the Exo view and sets the
        // player to play.
        mActivity.binding.videoView.start();
        exoplayerView.onResume();
        mActivity.exoPlayer.setPlayWhenReady(true);
        // Keeps the screen on during playback; no method in this class clears the flag.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void playVideo(Play play) {
        // A null Play or an empty URL only shows a short toast and leaves the current media source
        // in place.
        if (play == null || TextUtils.isEmpty(play.getUrl())) {
            Toast.makeText(mActivity, "Error: empty Url", Toast.LENGTH_SHORT).show();
            return;
        }
        BaseMediaSource mediaSource;
        String agent = com.google.android.exoplayer2.util.Util.getUserAgent(mContext, "ipnet IPTV");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, agent);

        // Any URL containing ".m3u8" anywhere is treated as an HLS playlist; every other URL goes
        // through the progressive extractors.
        if (play.getUrl().contains(".m3u8")) {
            Uri uri = Uri.parse(play.getUrl().replaceAll("hls\\+", ""));
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            DefaultHlsExtractorFactory defaultHlsExtractorFactory = new DefaultHlsExtractorFactory();
            hlsFactory.setExtractorFactory(defaultHlsExtractorFactory);
            mediaSource = hlsFactory.createMediaSource(MediaItem.fromUri(uri));
        } else {
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            // Lets the transport-stream extractor treat non-IDR keyframes as sync points, so
            // playback can begin without waiting for an IDR frame.
            defaultExtractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, defaultExtractorsFactory)
                .createMediaSource(MediaItem.fromUri(play.getUrl()));
        }
        // The new source replaces the previous one; prepare starts loading, and play-when-ready
        // makes playback begin once enough is buffered.
        mActivity.exoPlayer.setMediaSource(mediaSource);
        mActivity.exoPlayer.prepare();
        mActivity.exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void videoStop() {
        // The null check lets videoStop run after release has cleared the player; in that case it
        // only logs.
        if (mActivity.exoPlayer != null) {
            mActivity.exoPlayer.stop();
        } else {
            Log.d(TAG, "Null Pointer Exception mActivity");
        }
    }

    @Override
    public void videoPause() {
        mActivity.exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void playerResume() {
        mActivity.exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void release() {
        // The player is stopped before release, then the activity field is cleared and the view
        // hidden; the track selector stays on the activity.
        mActivity.exoPlayer.stop();
        mActivity.exoPlayer.release();
        mActivity.exoPlayer = null;
        mActivity.binding.exoplayerView.setVisibility(View.GONE);
    }

    @Override
    public void setDebug(boolean debug) {
        // Each true call replaces the logger kept in mEventLogger with a fresh one, so only one is
        // attached. A false call detaches the logger stored there.
        this.debug = debug;
        if (debug == true) {
            mActivity.exoPlayer.removeAnalyticsListener(mEventLogger);
            mEventLogger = new MyEventLogger(mActivity.mTrackSelection);
            mActivity.exoPlayer.addAnalyticsListener(mEventLogger);
        } else {
            mActivity.exoPlayer.removeAnalyticsListener(mEventLogger);
        }
    }

    @Override
    public boolean getDebug() {
        return false;
    }

    @Override
    public void onStop() {

    }
}
