// Stand-in for ExoPlayer 2.9's Timeline (exoplayer-core 2.9, not served): named by a listener
// callback; the stand-in player plays one item and never reports a timeline.
package com.google.android.exoplayer2;

public final class Timeline {
    private Timeline() {
    }
}
