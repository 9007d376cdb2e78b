package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. It keeps the media source, play-when-ready, the
 * playback state and the analytics listeners; as it loads nothing, a prepared source stays
 * buffering and no listener is called by the engine itself. Like the real player, it may only be
 * used on the thread that built it.
 */
public class SimpleExoPlayer implements Player {
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private BaseMediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private final Looper applicationLooper = Looper.myLooper();

    public static final class Builder {
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            return this;
        }

        public Builder setTrackSelector(MappingTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    /**
     * The stand-in's own: the listeners that a real engine would report its events to.
     */
    public List<AnalyticsListener> getAnalyticsListeners() {
        return analyticsListeners;
    }

    public void setMediaSource(BaseMediaSource mediaSource) {
        verifyApplicationThread();
        this.mediaSource = mediaSource;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    public void prepare() {
        verifyApplicationThread();
        if (mediaSource != null) {
            playbackState = STATE_BUFFERING;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        verifyApplicationThread();
        playbackState = STATE_IDLE;
    }

    public void release() {
        verifyApplicationThread();
        playbackState = STATE_IDLE;
        analyticsListeners.clear();
    }

    private void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }
}
