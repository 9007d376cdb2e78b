package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. Nothing is buffered, so there is nothing to control.
 */
public class DefaultLoadControl {
    public static final class Builder {
        public DefaultLoadControl build() {
            return new DefaultLoadControl();
        }
    }
}
