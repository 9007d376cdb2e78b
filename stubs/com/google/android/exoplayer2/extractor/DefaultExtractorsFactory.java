package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. It keeps the TS extractor flags that are set on it.
 */
public final class DefaultExtractorsFactory {
    private int tsExtractorFlags;

    public DefaultExtractorsFactory setTsExtractorFlags(int flags) {
        tsExtractorFlags = flags;
        return this;
    }
}
