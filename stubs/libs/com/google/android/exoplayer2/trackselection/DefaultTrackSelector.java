// Stand-in for ExoPlayer 2.9's DefaultTrackSelector (exoplayer-core 2.9, not served): the stand-in
// player plays the media's default tracks, so there is nothing to configure.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
}
