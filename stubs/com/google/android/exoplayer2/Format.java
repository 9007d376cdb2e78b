package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. The video size of a format.
 */
public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
