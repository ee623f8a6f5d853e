/*
 * Sends a new magazine and its files to the server through Retrofit and hands the results back to
 * the AddMagazineActivity screen. uploadImage compresses a bitmap into a JPEG cache file and posts
 * it as the multipart part "BookImageUpload". uploadPDFFile posts the given file as
 * "ItemEbookUpload". On success, both pass the server's returned file name and path to the view.
 * AddItems submits the item fields as strings, and on success it opens the author account screen
 * and closes this one. Every call is enqueued asynchronously, so its callback runs after the
 * method has returned and works on mContext and mView.
 */
package com.brilebex.presenter.magazine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.magazine.AddMagazineActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.magazine.AddMagazineContract

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bound to one activity: mContext supplies session data, strings and the cache directory, and
 * mView receives every result.
 */
class AddMagazinePresenter(val mContext: Context, val mView: AddMagazineActivity) : AddMagazineContract {

    override fun AddItems(UserID: String,
                          ItemTitle: String,
                          ItemTitleEN: String,
                          terms_and_condition: String,
                          ItemFlag: String,
                          ItemImage: String,
                          ItemPDF: String,
                          ItemAbout: String) {

        try {

            // The endpoint is entry 48 of the list from Session.getPostAPI. If that lookup throws,
            // the outer catch only logs it, so no request is sent and the user sees nothing. The
            // second and third arguments are sent as empty strings.
            var call = RService.api().call(this.mContext)
                    .add_item_megaizin(Session.getPostAPI(this.mContext)[48],
                            "",
                            "",
                            ItemTitle,
                            ItemTitleEN,
                            terms_and_condition,
                            ItemFlag,
                            ItemImage,
                            ItemPDF,
                            ItemAbout)

            // The request runs in the background and AddItems returns at once, so results reach
            // the user only through this callback.
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    // Navigation happens only if Utils.checkResponseWithMessage accepts the
                    // response; otherwise the add screen stays open.
                    if (Utils.checkResponseWithMessage(this@AddMagazinePresenter.mContext, response)) {

                        this@AddMagazinePresenter.mView.startActivity(
                                Intent(this@AddMagazinePresenter.mContext, AuthorMyAccountActivity::class.java)
                                        .putExtra("Type", Constants.type_EMagazine)
                                        .putExtra("UserID", Utils.getUserID(this@AddMagazinePresenter.mContext))

                        )

                        // The refresh flag is stored as "Y" before finish(), so it is already set
                        // when this screen closes.
                        Session.setMagazineRefresh(this@AddMagazinePresenter.mContext, "Y")

                        // Finishing after startActivity removes the add screen, so back navigation
                        // does not return to it.
                        this@AddMagazinePresenter.mView.finish()

                    }
                }

                // Runs on transport or parsing failure, where no response was received.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(this@AddMagazinePresenter.mContext, this@AddMagazinePresenter.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                }
            })
        } catch (e: Exception) {
            // Errors while building or enqueuing the call are only logged, with no message to the
            // user.
            e.printStackTrace()
        }

    }


    override fun uploadImage(bitmap: Bitmap) {

        try {

            // The name comes from the current time in milliseconds, so two calls in the same
            // millisecond target the same file and the later write overwrites it.
            val f = File(this.mContext.cacheDir, "/" + System.currentTimeMillis() + ".jpeg")
            try {
                // A failure here is ignored, because FileOutputStream below creates the file
                // itself when it is missing.
                f.createNewFile()
            } catch (e: IOException) { }


            val bos = ByteArrayOutputStream()
            // The JPEG is encoded in memory at quality 70 of 100 before being written to disk.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
            val bitmapdata = bos.toByteArray()
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(f)
                fos!!.write(bitmapdata)
                fos!!.flush()
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(this.mContext, this.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                // If the write fails, the user is told and no upload is attempted.
                return
            } catch (e: OutOfMemoryError) {
                // An out-of-memory error is only logged, and the upload continues with whatever
                // the file holds.
                e.printStackTrace()
            } finally {
                // Repeating close() after the successful close above has no further effect on a
                // FileOutputStream.
                try { fos?.close() } catch (e: IOException) { }
            }


            val requestBody = RequestBody.Companion.create( "multipart/form-data".toMediaType(), f)
            val imgsize = f.length() / 1024
            val df = DecimalFormat("0.00")

            // The part's filename is the full cache path, not just the generated name.
            val profilePictureFile = MultipartBody.Part.createFormData("BookImageUpload", f!!.absolutePath, requestBody)

            // The map is empty, so the request carries no extra text parts besides the file.
            val map = HashMap<String, RequestBody>()

            // Both uploads use entry 93 of Session.getPostAPI as their endpoint.
            var call = RService.api().call(this.mContext)
                    .upload_file(Session.getPostAPI(this.mContext)[93], map, profilePictureFile)

            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithFailMsg(this@AddMagazinePresenter.mContext, response)) {

                        this@AddMagazinePresenter.mView.setImage(false)
                        // If the body or its fileName is null, toString() yields the text "null",
                        // and that is what the view receives.
                        this@AddMagazinePresenter.mView.setPictureLink(response.body()?.fileName.toString())
                        // The preview is loaded from the server's filePath, not from the local
                        // cache file.
                        Utils.loadImageNormal(response.body()?.filePath.toString(), this@AddMagazinePresenter.mView.findViewById<ImageView>(R.id.imgUploadedPaintMagazine))
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(this@AddMagazinePresenter.mContext, this@AddMagazinePresenter.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Uploads the given file to the same endpoint as uploadImage, under the part
     * "ItemEbookUpload". On success, the view gets the returned name and link, and the preview
     * button is shown.
     */
    override fun uploadPDFFile(file: File) {

        try {

            val f = File(this.mContext.cacheDir, "/" + System.currentTimeMillis() + ".png")

            try {
                f.createNewFile()
            } catch (e: IOException) {

            }


            val bos = ByteArrayOutputStream()
            val bitmapdata = bos.toByteArray()

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(f)
                fos.write(bitmapdata)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }


            // The request body streams the file argument.
            val requestBody = RequestBody.Companion.create( "multipart/form-data".toMediaType(), file)
            val imgsize = f.length() / 1024
            val df = DecimalFormat("0.00")

            val pdfMultipartFile = MultipartBody.Part.createFormData("ItemEbookUpload", file.absolutePath, requestBody)

            val map = HashMap<String, RequestBody>()

            var call = RService.api().call(this.mContext)
                    .upload_file(Session.getPostAPI(this.mContext)[93], map, pdfMultipartFile)

            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithFailMsg(this@AddMagazinePresenter.mContext, response)) {

                        // As with the image, a null body or field reaches the view as the text
                        // "null".
                        this@AddMagazinePresenter.mView.setPdfFileName(response.body()?.fileName.toString())
                        this@AddMagazinePresenter.mView.setPdfFileLink(response.body()?.filePath.toString())
                        // The preview button becomes visible only after a successful upload.
                        this@AddMagazinePresenter.mView.findViewById<AppCompatButton>(R.id.btnPreviewMagazine).setVisibility(View.VISIBLE)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(this@AddMagazinePresenter.mContext, this@AddMagazinePresenter.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                }
            })

        } catch (e: Exception) {
            // Errors while preparing or enqueuing the upload are only logged.
            e.printStackTrace()

        }


    }

}
