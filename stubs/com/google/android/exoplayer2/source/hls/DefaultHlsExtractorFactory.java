package com.google.android.exoplayer2.source.hls;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. The extractor factory that HLS sources are given.
 */
public final class DefaultHlsExtractorFactory {
}
