// Stand-in for ExoPlayer 2.9's ExoPlaybackException (exoplayer-core 2.9, not served): the error a
// player reports to its listeners.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(String message) {
        super(message);
    }
}
