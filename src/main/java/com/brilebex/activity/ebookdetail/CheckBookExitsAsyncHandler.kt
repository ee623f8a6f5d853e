/*
 * Runs in the background through Anko's doAsync. It fetches the current user's recent-ebook row
 * for this book's serial number into the shared ObjectRef, then passes that same reference to
 * CheckBookExitsUiHandler on the UI thread.
 */
package com.brilebex.activity.ebookdetail

import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentEbooks
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class CheckBookExitsAsyncHandler(var bookExists: Ref.ObjectRef<RecentEbooks>, var activity: eBookDetailActivity) : Function1<AnkoAsyncContext<eBookDetailActivity>, Unit> {

    override fun invoke(it: AnkoAsyncContext<eBookDetailActivity>) {
        bookExists?.element = activity.mDb.brilebexQuery()
            .checkRecentEbooks(
                activity.mBookData.bookSrNo.toString(),
                Utils.getUserID(activity).toInt()
            );
        it.uiThread(CheckBookExitsUiHandler(bookExists, activity))
    }
}
