// Stand-in for ExoPlayer 2.9's TrackGroupArray (exoplayer-core 2.9, not served): named by a listener
// callback; the stand-in player has no track selection and never reports tracks.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    private TrackGroupArray() {
    }
}
