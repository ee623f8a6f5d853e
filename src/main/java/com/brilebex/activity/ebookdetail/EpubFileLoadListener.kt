/*
 * Handles the result of an EPUB file download. On error it hides the progress dialog and shows a
 * generic retry message. On success it hides the dialog and opens the downloaded file in the
 * activity's FolioReader, using the shared Config and the book data serialized as JSON. It then
 * starts DownloadEpubAsyncHandler in the background to record the book.
 */
package com.brilebex.activity.ebookdetail

import com.google.gson.Gson
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.brilebex.application.Utils
import com.brilebex.epub.Config
import com.brilebex.R
import java.io.File
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync

internal class EpubFileLoadListener(private var activity: eBookDetailActivity, private var config: Ref.ObjectRef<Config>) : FileRequestListener<File> {

    override fun onError(fileLoadRequest: FileLoadRequest, throwable: Throwable) {
        Utils.hideProgressDialog()
        Utils.showMessage(activity, activity.getString(R.string.m_somthing_went_wrong_please_try_again_later))
    }

    override fun onLoad(fileLoadRequest: FileLoadRequest, fileResponse: FileResponse<File>) {
        val filePath = fileResponse.body
        Utils.hideProgressDialog()
        // If folioReader was never set, nothing opens here, but the recent-ebooks insert below
        // still runs.
        activity.folioReader?.setConfig(config.element, true)?.openBook(
            filePath.toString(),
            Gson().toJson(activity.mBookData),
            Utils.getCurrentLanguage(activity)
        );
        // Record the downloaded book in the recent e-books table
        doAsync(task = DownloadEpubAsyncHandler(activity, fileResponse))
    }

}
