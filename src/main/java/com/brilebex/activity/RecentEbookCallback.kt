/*
 * Rebuilds the recent-book list from stored rows, picks one row to feature in the bottom recent
 * bar, and shows or hides that bar. The JSON of each row becomes a BookData tagged "R" in a fresh
 * mList, while the row's chapter position and scroll progress decide whether it becomes the
 * featured row. selected and checkRecentReadBookPos are Ref holders shared with the caller, so the
 * pick is visible outside this class, and a selected that is already true stops any new pick. The
 * bar is touched only when the session's show-at-bottom flag is false.
 */
package com.brilebex.activity

import com.google.gson.Gson
import com.brilebex.application.Session
import com.brilebex.pojo.BookData

import kotlin.jvm.internal.Ref

internal class RecentEbookCallback(
    private val mainActivity: MainActivity,
    private val selected: Ref.BooleanRef,
    private val checkRecentReadBookPos: Ref.IntRef
) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        if (mainActivity.checkRecentData == null || mainActivity.checkRecentData?.size!! <= 0) {
            val recentShowAtBottom: Boolean = Session.getRecentShowAtBottom(mainActivity)!!
            if (!recentShowAtBottom) {
                mainActivity.hideRecentView()
            }
            mainActivity.mList?.clear()
            // Returning here skips the show/hide step at the end; with no rows the bar has already
            // been handled.
            return
        } else {
            mainActivity.mList = ArrayList()
            for (i in mainActivity.checkRecentData!!.indices) {
                val gson = Gson()
                val data: BookData =
                    gson.fromJson(mainActivity.checkRecentData?.get(i)?.json.toString(), BookData::class.java)
                data.isDataBy = "R"

                // A missing, zero or negative scroll position counts as 0.
                val currentChapterScrollPos =
                    if (mainActivity.checkRecentData?.get(i)?.currentChapterScrollPos != null) {
                        if (mainActivity.checkRecentData?.get(i)?.currentChapterScrollPos!! > 0) mainActivity.checkRecentData?.get(
                            i
                        )?.currentChapterScrollPos else 0
                    } else {
                        0
                    }

                // A total of 0 makes percent 0 below, which avoids dividing by zero.
                val totalCurrentChapterScrollPos =
                    if (mainActivity.checkRecentData?.get(i)?.totalCurrentChapterScrollPos != null) {
                        if (mainActivity.checkRecentData?.get(i)?.totalCurrentChapterScrollPos!! > 0) mainActivity.checkRecentData?.get(
                            i
                        )?.totalCurrentChapterScrollPos else 0
                    } else {
                        0
                    }

                // Reading progress within the current chapter, in percent
                val percent = if (totalCurrentChapterScrollPos != 0) {
                    (currentChapterScrollPos!! * 100) / totalCurrentChapterScrollPos!!
                } else {
                    0
                }

                // b is true when at most 75% of the chapter has been read; for example, 300 or 301
                // of 400 gives 75 through integer division, so b is true, while 304 gives 76 and b
                // is false.
                val b = percent <= 75
                // For rows with chapters, the first row whose currentChapterPos differs from
                // totalChapters is picked whatever its progress, or else the first row where they
                // are equal and b is true.
                if (mainActivity.checkRecentData?.get(i)?.chapterShowFlag!!) {
                    if (mainActivity.checkRecentData?.get(i)?.totalChapters != mainActivity.checkRecentData?.get(i)?.currentChapterPos && !selected.element && !b) {
                        checkRecentReadBookPos.element = i
                        selected.element = true
                    } else if (mainActivity.checkRecentData?.get(i)?.totalChapters != mainActivity.checkRecentData?.get(
                            i
                        )?.currentChapterPos && !selected.element && b
                    ) {
                        checkRecentReadBookPos.element = i
                        selected.element = true
                    } else if (mainActivity.checkRecentData?.get(i)?.totalChapters == mainActivity.checkRecentData?.get(
                            i
                        )?.currentChapterPos && !selected.element && b
                    ) {
                        checkRecentReadBookPos.element = i
                        selected.element = true
                    }
                } else {
                    // For rows without chapters, only a row whose currentChapterPos equals
                    // totalChapters and where b is true can be picked.
                    if (mainActivity.checkRecentData?.get(i)?.totalChapters == mainActivity.checkRecentData?.get(i)?.currentChapterPos && !selected.element && b) {
                        checkRecentReadBookPos.element = i
                        selected.element = true
                    }
                }
                mainActivity.mList?.add(data)

            }
        }
        // A negative position means no row was picked, and the bar is hidden. A picked position
        // indexes mList directly because every row is appended in the same order as
        // checkRecentData.
        if (mainActivity.mList != null && mainActivity.mList!!.size > 0 && checkRecentReadBookPos.element >= 0) {
            mainActivity.mList?.get(checkRecentReadBookPos.element)?.isDataBy = "R"
            val recentShowAtBottom = Session.getRecentShowAtBottom(mainActivity)
            if (!recentShowAtBottom!!) {
                // The bar's fields come from the picked book; toString turns a null into the text
                // "null".
                mainActivity.showRecentView(
                    mainActivity.mList?.get(checkRecentReadBookPos.element)?.bookImagePath.toString(),
                    mainActivity.mList?.get(checkRecentReadBookPos.element)?.bookTitle.toString(),
                    mainActivity.mList?.get(checkRecentReadBookPos.element)?.authorName.toString(),
                    mainActivity.mList?.get(checkRecentReadBookPos.element)?.bookSrNo.toString()
                )
            }
        } else {
            val recentShowAtBottom2 = Session.getRecentShowAtBottom(mainActivity)
            if (!recentShowAtBottom2!!) {
                mainActivity.hideRecentView()
            }
        }
    }
}
