/*
 * Rebuilds the activity's recent-audio data from stored rows and shows or hides the bottom
 * recent-audio bar. The JSON of each row in checkRecentDataAudio is parsed into a MediaStoryData
 * and appended to mListAudio. If mListAudio is then non-empty, one BookData tagged "RA" that wraps
 * it is added to mListAB, and the bar is filled from its first item. The bar is shown or hidden
 * only when the session's show-at-bottom flag is false.
 */
package com.brilebex.activity

import com.google.gson.Gson
import com.brilebex.application.Session
import com.brilebex.pojo.BookData
import com.brilebex.pojo.MediaStoryData

internal class RecentAudioCallback(private val mainActivity: MainActivity) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        if (mainActivity.checkRecentDataAudio == null || mainActivity.checkRecentDataAudio?.size!! <= 0) {
            val recentShowAtBottomAudio: Boolean = Session.getRecentShowAtBottomAudio(mainActivity)!!
            if (!recentShowAtBottomAudio) {
                mainActivity.hideRecentAudioView()
            }
            mainActivity.mListAB?.clear()
        } else {
            // mListAB gets a fresh list here, but mListAudio is appended to rather than recreated,
            // so it keeps any items it already held.
            mainActivity.mListAB = ArrayList()
            for (i in mainActivity.checkRecentDataAudio!!.indices) {
                val gson = Gson()
                val data: MediaStoryData =
                    gson.fromJson(mainActivity.checkRecentDataAudio?.get(i)?.json.toString(), MediaStoryData::class.java)
                mainActivity.mListAudio?.add(data)
            }
        }
        // This test looks at mListAudio, not at the rows, so items already in mListAudio can still
        // show the bar when no rows are present.
        if (mainActivity.mListAudio != null && mainActivity.mListAudio?.size!! > 0) {
            val bookData = BookData()
            bookData.isDataBy = "RA"
            bookData.isAudio = true
            bookData.audioData = mainActivity.mListAudio
            mainActivity.mListAB?.add(bookData)

            val recentShowAtBottomAudio = Session.getRecentShowAtBottomAudio(mainActivity)
            if (!recentShowAtBottomAudio!!) {
                // The bar takes the image path, title, artist and serial number of the first audio
                // item; toString turns a null into the text "null".
                val first = mainActivity.mListAB?.get(0)?.audioData?.get(0)?.mediaImagePath.toString()
                val second = mainActivity.mListAB?.get(0)?.audioData?.get(0)?.mediaTitle.toString()
                val third = mainActivity.mListAB?.get(0)?.audioData?.get(0)?.artistName.toString()
                val fourth = mainActivity.mListAB?.get(0)?.audioData?.get(0)?.multiMediaSrNo.toString()
                mainActivity.showRecentAudioView(first, second, third, fourth)
            }
        } else {
            val recentShowAtBottomAudio2 = Session.getRecentShowAtBottomAudio(mainActivity)
            if (!recentShowAtBottomAudio2!!) {
                mainActivity.hideRecentAudioView()
            }
            mainActivity.mListAB?.clear()
        }
    }
}
