// Stand-in for ExoPlayer 2.9's PlaybackParameters (exoplayer-core 2.9, not served): named by a
// listener callback; the stand-in player plays at normal speed only and never reports them.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    private PlaybackParameters() {
    }
}
