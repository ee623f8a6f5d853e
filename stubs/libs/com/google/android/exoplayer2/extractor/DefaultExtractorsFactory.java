// Stand-in for ExoPlayer 2.9's DefaultExtractorsFactory (exoplayer-core 2.9, not served): the
// stand-in player leaves reading the container format to Android's MediaPlayer.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
