/*
 * Closes the recent-reading sheet, clears redirectionOpen, then jumps to the recent chapter
 * position only if it is above zero, so 0 or negatives leave the reader where it is.
 */
package com.brilebex.activity.read

import com.maxkeppeler.sheets.info.InfoSheet

class ReadeBooksRecentDismissAction(
    private var sheet: InfoSheet,
    private val activity: ReadeBooksActivity
) : () -> Unit {
    override fun invoke() {
        sheet!!.dismiss()
        activity.redirectionOpen = false
        if (activity.isRecentChapterPOS > 0) {
            activity!!.setChapterRedirection(activity!!.isRecentChapterPOS)
        }
    }
}
