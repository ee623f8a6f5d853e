/*
 * Runs on the UI thread and uses the recent-ebook row found in the background to choose where the
 * book opens from. If a row exists and its stored file name matches the current book's file name,
 * the EPUB reopens from the local path at its saved position. Otherwise it loads from the book's
 * remote path with no saved position. Both branches set activity.exits, and only the EPUB book
 * type opens anything.
 */
package com.brilebex.activity.ebookdetail

import com.google.gson.Gson
import com.brilebex.application.Constants
import com.brilebex.epub.FolioReader
import com.brilebex.epub.model.locators.ReadLocator
import com.brilebex.brilebex.room.RecentEbooks
import kotlin.jvm.internal.Ref

internal class CheckBookExitsUiHandler(var bookExists: Ref.ObjectRef<RecentEbooks>, var activity: eBookDetailActivity) : Function1<eBookDetailActivity, Unit> {

    override fun invoke(it: eBookDetailActivity) {
        if (bookExists.element != null && bookExists.element?.bookSrNo.toString().length > 0) {
            // Keeps only the text after the last '/': "/files/books/abc.epub" gives "abc.epub".
            // With no slash, lastIndexOf returns -1, so the whole path is kept.
            val fileName = bookExists.element?.filePath.toString().substring(bookExists.element?.filePath.toString().lastIndexOf("/") + 1);
            if (fileName.equals(activity.mBookData.fileName.toString())) {
                // Book is already stored locally: reopen it at the last saved position
                activity.exits = true;
                val NAVIGATION = activity.mBookData.bookType;
                if (NAVIGATION != null && NAVIGATION.toString().length > 0) {
                    if (NAVIGATION.equals(Constants.bookType_EPUB)) {
                        // Restores the saved reading position by parsing lastLocationJson with
                        // Gson into a ReadLocator.
                        activity.folioReader = FolioReader.get()
                            .setOnHighlightListener(activity)
                            .setReadLocatorListener(activity)
                            .setReadLocator(Gson().fromJson(bookExists.element?.lastLocationJson, ReadLocator::class.java))
                            .setPortNumber(8080)
                            .setOnClosedListener(activity)
                        activity.downloadAndLoadEpubFile(bookExists.element?.filePath.toString())
                    }
                }
                // Returning here stops the fallback below from resetting exits to false and
                // loading the remote copy as well.
                return
            }
        }

        activity.exits = false;
        val NAVIGATION = activity.mBookData.bookType;
        if (NAVIGATION != null && NAVIGATION.toString().length > 0) {
            if (NAVIGATION.equals(Constants.bookType_EPUB)) {
                activity.folioReader = FolioReader.get()
                    .setOnHighlightListener(activity)
                    .setReadLocatorListener(activity)
                    .setPortNumber(8080)
                    .setOnClosedListener(activity)
                activity.downloadAndLoadEpubFile(activity.mBookData.bookFilePath.toString())

            }
        }
        return
    }
}
