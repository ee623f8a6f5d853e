/*
 * Asks a newly built ReadeBooksPresenter to add a follow from the current user to the book's
 * userID, skipping the request entirely when the book data has no userID.
 */
package com.brilebex.activity.read

import android.content.Context

import com.brilebex.application.Utils
import com.brilebex.presenter.read.ReadeBooksPresenter

class ReadeBooksFollowAction(private var activity: ReadeBooksActivity) : () -> Unit {
    override fun invoke() {
        // mBookData itself must already be loaded, since !! throws on null.
        if (activity.mBookData!!.userID != null) {
            val presenter = ReadeBooksPresenter(activity as Context, activity)
            presenter!!.addFollowByUser(
                activity!!.mBookData!!.userID.toString(),
                Utils.getUserID(activity as Context)
            )
        }
    }
}
