package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. With no tracks loaded, there is nothing to map.
 */
public abstract class MappingTrackSelector {
}
