package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayer, which no registry here serves: a plain media engine that decodes
 * nothing. There are no renderers to make.
 */
public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
