/*
 * Listens to player events and, when playback begins, records the current item as a recently
 * visited audio book in the local database. It does this only for items the user does not own
 * whose publish flag matches Constants.publisFlag_Y. Writes run on a background thread through
 * Anko doAsync. The activity's isExits flag decides between replacing an existing row and
 * inserting a first one. Every other player callback is empty.
 */
package com.brilebex.activity.audio

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.gson.Gson
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentAudioBooks
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class InitializePlayerListener(
    private val activity: a_b_AudioPlayDetail_Activity,
) : Player.EventListener {

    /**
     * Guards against overlapping writes. It is set on the UI thread before the background work
     * starts and cleared in uiThread once the write finishes, so repeated state changes with
     * playWhenReady true start no new write until then.
     */
    private var isWriting = false


    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // If mItem is null, toString yields "null", which is then passed to Utils.isMine as the
        // owner ID.
        if (!Utils.isMine(activity, activity.mItem?.userID.toString())) {
            // The comparison is case-sensitive because ignoreCase is false.
            if (activity.mItem?.publishFlag.equals(
                    Constants.publisFlag_Y,
                    false
                )
            ) {


                if (playWhenReady && !isWriting) {
                    isWriting = true
                    // When a row is already known, the old row for this item and user is deleted
                    // before the insert. This keeps a single entry for the pair and resets
                    // lastPosition to 0.
                    if (activity.isExits) {
                        doAsync {
                            activity.mDb.brilebexQuery()
                                .deleteRecentAudioBook(
                                    activity.mItem?.multiMediaSrNo.toString(),
                                    Utils.getUserID(activity).toInt()
                                )
                            // The row stores a Gson JSON snapshot of mItem with a null ID. mItem!!
                            // throws if the item was cleared before this background block ran.
                            activity.mDb.brilebexQuery()
                                .insertRecentVisitAudio(
                                    RecentAudioBooks(
                                        recentVisitAudioID = null,
                                        UserID = Utils.getUserID(activity).toInt(),
                                        multiMediaSrNo = activity.mItem?.multiMediaSrNo.toString(),
                                        json = Gson().toJson(activity.mItem!!),
                                        lastPosition = 0
                                    )
                                )
                            // Back on the UI thread, the item is marked as existing so that later
                            // plays take the delete-then-insert path, and the write guard is
                            // released.
                            uiThread {
                                activity.isExits = true
                                isWriting = false
                            }
                        }

                    } else {
                        // First play with no known row, so a plain insert is enough.
                        doAsync {
                            activity.mDb.brilebexQuery()
                                .insertRecentVisitAudio(
                                    RecentAudioBooks(
                                        recentVisitAudioID = null,
                                        UserID = Utils.getUserID(activity).toInt(),
                                        multiMediaSrNo = activity.mItem?.multiMediaSrNo.toString(),
                                        json = Gson().toJson(activity.mItem!!),
                                        lastPosition = 0
                                    )
                                )
                            uiThread {
                                activity.isExits = true
                                isWriting = false
                            }
                        }
                    }

                }
            }

        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

    override fun onPlayerError(error: ExoPlaybackException?) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onSeekProcessed() {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {}
}
