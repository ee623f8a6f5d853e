/*
 * Closes the bookmark info sheet, clears the activity's redirectionOpen flag, then jumps to the
 * bookmarked chapter if its id is positive and the book is purchased or bookmark redirect is
 * enabled.
 */
package com.brilebex.activity.read

import com.maxkeppeler.sheets.info.InfoSheet

class ReadeBooksBookmarkDismissAction(
    private var sheet: InfoSheet, private val activity: ReadeBooksActivity
) : () -> Unit {
    override fun invoke() {
        sheet!!.dismiss()
        activity.redirectionOpen = false

        // Both branches require an id above zero, so an id of 0 or -1 never triggers the jump.
        if((activity!!.getIsBookPurchase() && activity.isBookMarkChapterId != -1 && activity.isBookMarkChapterId > 0) || (activity.isBookMarkChapterId != -1 && activity.isBookMarkChapterId > 0 && activity.isBookmarkRedirect)){
            activity!!.setChapterRedirection(activity!!.isBookMarkChapterId)
        }
    }
}
