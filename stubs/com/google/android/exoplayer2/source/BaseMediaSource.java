package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. A media source keeps the item it was made for.
 */
public abstract class BaseMediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
