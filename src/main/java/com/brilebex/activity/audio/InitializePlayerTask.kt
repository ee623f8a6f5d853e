/*
 * Looks up a saved recent-audio row for the current item and user on a background thread and
 * stores it in a shared reference. On the UI thread, a found row marks the item as existing, seeks
 * the player to the saved lastPosition and starts playback.
 */
package com.brilebex.activity.audio

import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentAudioBooks
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class InitializePlayerTask(
    private val audioExists: Ref.ObjectRef<RecentAudioBooks>,
    private val activity: a_b_AudioPlayDetail_Activity,

    ) : Function1<AnkoAsyncContext<a_b_AudioPlayDetail_Activity>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<a_b_AudioPlayDetail_Activity>) {
        audioExists.element =
            activity.mDb.brilebexQuery()
                .checkRecentVisitAudio(
                    activity.mItem?.multiMediaSrNo.toString(),
                    Utils.getUserID(activity).toInt()
                )
        // The reference is written on the background thread and read here on the UI thread. A null
        // result leaves isExits and playback unchanged.
        asyncContext.uiThread {
            if (audioExists.element != null) {
                if (audioExists.element?.multiMediaSrNo.toString() != null
                ) {
                    activity.isExits = true
                    activity.exoplayerView?.player?.seekTo(audioExists.element?.lastPosition!!)
                    activity.exoplayerView?.player?.playWhenReady = true
                }


            }


        }
    }
}
