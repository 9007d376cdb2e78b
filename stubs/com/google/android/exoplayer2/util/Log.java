package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. Its logging goes to Android's log.
 */
public final class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
