/*
 * Runs in the background after an EPUB download succeeds. It inserts a RecentEbooks row holding
 * the current user ID, the book serial number, the EPUB type, the downloaded file's path and the
 * book data as JSON. It then switches to the UI thread so DownloadEpubUiHandler can mark the book
 * as present.
 */
package com.brilebex.activity.ebookdetail

import com.google.gson.Gson
import com.krishna.fileloader.pojo.FileResponse
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentEbooks
import java.io.File
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class DownloadEpubAsyncHandler(var activity: eBookDetailActivity, var fileResponse: FileResponse<File>) : Function1<AnkoAsyncContext<EpubFileLoadListener>, Unit> {

    override fun invoke(it: AnkoAsyncContext<EpubFileLoadListener>) {
        // The stored path comes from fileResponse.body. CheckBookExitsUiHandler later splits it on
        // the last '/' and compares the result with mBookData.fileName.
        activity.mDb.brilebexQuery()
            .insertRecentEbooks(
                RecentEbooks(
                    null,
                    Utils.getUserID(activity).toInt(),
                    activity.mBookData.bookSrNo.toString(),
                    Constants.bookType_EPUB,
                    fileResponse.body.toString(),
                    "",
                    false,
                    "",
                    Gson().toJson(activity.mBookData),
                    1,
                    1,
                    0,
                    0,
                )
            )
        // Anko's uiThread skips the block if the weakly held EpubFileLoadListener receiver has
        // already been collected.
        it.uiThread(DownloadEpubUiHandler(activity))
    }
}
