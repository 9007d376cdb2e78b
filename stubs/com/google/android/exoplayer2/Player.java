package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. The playback states and the getters that the app and its tests read.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    boolean getPlayWhenReady();

    int getPlaybackState();
}
