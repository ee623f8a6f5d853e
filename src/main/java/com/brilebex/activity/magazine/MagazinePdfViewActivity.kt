/*
 * Shows a magazine PDF fetched from the "PDFFileLink" intent extra, in a window that blocks screen
 * capture and keeps the display on. onCreate may first report a view of the item through the
 * presenter, then calls loadMagazine. That method downloads or reuses the file with FileLoader and
 * passes the result to the PDFView. A progress dialog covers the wait.
 */
package com.brilebex.activity.magazine

import android.os.Bundle
import android.view.WindowManager
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.pdfview.PDFView
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.application.Utils
import com.brilebex.presenter.magazine.MagazinePdfViewPresenter
import java.io.File

class MagazinePdfViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magazine_pdf)
        // FLAG_SECURE keeps screenshots and recordings from capturing the pages.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A view is only counted when the "ItemSrNo" extra is present and non-empty. The PDF loads
        // either way.
        if (intent.getStringExtra("ItemSrNo") != null && intent.getStringExtra("ItemSrNo").toString().isNotEmpty()) {
            MagazinePdfViewPresenter(this, this).AddItemViewsCount(
                    Utils.getUserID(this),
                    intent.getStringExtra("ItemSrNo").toString(),
                    Utils.getDeviceUniqId(this))
        }

        loadMagazine()
    }

    fun loadMagazine() {
        Utils.showProgressDialog(this, false)
        // Directory type 1 of the file loader
        FileLoader.with(this)
                .load(intent.getStringExtra("PDFFileLink"))
                .fromDirectory("PDFFiles", 1)
                .asFile(object : FileRequestListener<File> {
                    // The dialog is hidden before the file is rendered.
                    override fun onLoad(fileLoadRequest: FileLoadRequest, fileResponse: FileResponse<File>) {
                        val loadedFile = fileResponse.body
                        Utils.hideProgressDialog()
                        findViewById<PDFView>(R.id.activityMainPdfView).fromFile(loadedFile)
                                .show()
                    }

                    // On any load failure the dialog closes and a generic message is shown.
                    // Nothing is retried.
                    override fun onError(fileLoadRequest: FileLoadRequest, throwable: Throwable) {
                        Utils.hideProgressDialog()
                        Utils.showMessage(this@MagazinePdfViewActivity, getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
    }
}
