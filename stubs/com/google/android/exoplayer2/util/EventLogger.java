package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. The logger writes the events it hears to the log.
 */
public class EventLogger implements AnalyticsListener {
    private static final String TAG = "EventLogger";

    public EventLogger(MappingTrackSelector trackSelector) {
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        Log.d(TAG, eventTime.realtimeMs + " videoInputFormat " + format.width + "x" + format.height);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        Log.d(TAG, eventTime.realtimeMs + " droppedFrames " + droppedFrames + " in " + elapsedMs + " ms");
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        Log.d(TAG, eventTime.realtimeMs + " bandwidth " + totalBytesLoaded + " bytes in " + totalLoadTimeMs
            + " ms, estimate " + bitrateEstimate);
    }
}
