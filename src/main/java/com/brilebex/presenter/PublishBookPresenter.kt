/*
 * Loads a book's details, content types and categories for the publish-book screen, submits the
 * publish request and uploads cover images. Each method builds its parameters, enqueues an
 * asynchronous Retrofit call and, in the callback, writes results into the activity passed at
 * construction (its item and mBookImage fields, the setContentType, setCategory and loadData
 * methods, and its views). The context and the activity are shared by every callback. Results
 * arrive later on the callbacks, so the activity's fields are only filled once each call returns.
 * A failed getBookData closes the screen, while failures in the other calls only show a message.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.PublishBook

import java.io.File
import java.text.DecimalFormat
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/********************
 * @Description   : PublishBookPresenter class using for  Controller to get all data from APIs
 ***********************/
class PublishBookPresenter(
    val mContext: Context,
    val mView: b_j_PublishBook_Activity
) : PublishBook {

    /**
     * Get data of books
     */
    override fun getBookData(BookSrNo: String) {
        // This try only covers building and enqueuing the request; exceptions inside the callbacks
        // are not caught here because they run later. A caught exception is just printed, so no
        // callback runs and the screen is left as it is.
        try {
            //check internet is available
            if (Utils.verifyAvailableNetwork(mContext)) {
                //set book id
                val getBookData = JSONObject()
                // A JSONException from put is only logged, and the request is still sent with
                // whatever keys were added before it.
                try {
                    getBookData.put("Flag", Constants.flag_Details)
                    getBookData.put("BookSrNo", BookSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The parameters are not sent as a body: the JSONObject's text form is appended
                // directly to the endpoint string taken at index 19 of the session's GET list.
                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] + getBookData)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // When checkResponse rejects the response, the else branch shows the
                            // server message and finishes the activity.
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.bookDetailData != null) {
                                    //get book details
                                    mView.item = response.body()?.bookDetailData!!
                                    // Only a non-empty bookType lets the flag, title, EPUB
                                    // handling and loadData run. With a null or empty type nothing
                                    // further happens, and the screen stays open without loadData
                                    // being called.
                                    if (mView.item?.bookType != null && mView.item?.bookType.toString().isNotEmpty()
                                    ) {
                                        // The response flag is compared with the two constants.
                                        // Any other value, including null, leaves the item's
                                        // existing chaptersShowFlag untouched.
                                        if (response.body()?.chaptersShowFlag.equals(Constants.chapterShow_N)) {
                                            mView.item?.chaptersShowFlag = false
                                        } else if (response.body()?.chaptersShowFlag.equals(Constants.chapterShow_Y)) {
                                            mView.item?.chaptersShowFlag = true
                                        }

                                        //set book title
                                        mView.findViewById<TextView>(R.id.txt_publish_book_title).text =
                                            response.body()?.bookDetailData?.bookTitle

                                        //check if book type is epub
                                        if (mView.item?.bookType != null && mView.item?.bookType.toString() == Constants.bookType_EPUB) {
                                            //show price paid button and mark book as paid
                                            mView.findViewById<TextView>(R.id.btn_price_paid).visibility =
                                                View.VISIBLE
                                            // For EPUB books the price-paid button is shown and
                                            // setBookPaid runs before loadData, so loadData sees
                                            // the book already marked as paid.
                                            mView.setBookPaid()
                                        }

                                        //load all data from that method
                                        mView.loadData()
                                    }

                                } else {
                                    //show error and finish activity
                                    Utils.showMessage(mContext, response.body()?.message.toString())
                                    // A valid response without bookDetailData still closes the
                                    // screen, because there is nothing to show.
                                    mView.finish()
                                }
                            } else {
                                //show error message and finish activity
                                Utils.showMessage(mContext, response.body()?.message.toString())
                                mView.finish()
                            }
                        }

                        // A transport failure here also finishes the activity. The other methods
                        // in this class keep the screen open on failure.
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                            )
                            mView.finish()
                        }
                    })
            } else {
                //show error
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                // Only getBookData checks connectivity first. The other calls are enqueued without
                // this check and rely on onFailure.
                mView.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get Content Type Data
     */
    override fun GetContentTypeData() {

        // Requests the content types with an empty ContentSrNo and is_active set to "Y", appended
        // as JSON text to the endpoint at index 11.
        try {
            //set parameter
            val getContentTypesParam = JSONObject()
            try {
                getContentTypesParam.put(
                    "ContentSrNo", ""
                )
                getContentTypesParam.put(
                    "is_active", "Y"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[11] + getContentTypesParam)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // A null or empty list means setContentType is never called and no
                            // message is shown.
                            if (response.body()?.getContentTypeData != null && response.body()?.getContentTypeData!!.size > 0) {
                                //set content type
                                mView.setContentType(response.body()?.getContentTypeData!!)
                            }
                        }
                    }

                    // A failure only shows a generic message, and the content-type list stays
                    // unfilled.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Get Category
     */
    override fun GetCategoryData() {
        // Requests categories with ParentID "0" and Level "0", using the same append-to-URL
        // pattern with the endpoint at index 6.
        try {
            //set parameter
            val getCategory = JSONObject()
            try {
                getCategory.put("ParentID", "0")
                getCategory.put("Level", "0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[6] + getCategory)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // As with content types, setCategory is only called for a non-empty
                            // list. A rejected response or an empty list changes nothing on
                            // screen.
                            if (response.body()?.getCategoryData != null && response.body()?.getCategoryData!!.size > 0) {
                                mView.setCategory(response.body()?.getCategoryData!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publish Book
     */
    override fun PublishBook(
        UserID: String, BookSrNo: String, ContentSrNo: String, CatSrNo: String, BookPrice: String,
        BookCharge: String, BookImage: String, BookSummery: String, Xclusive: String, ContestID: String
    ) {
        // The fields are passed straight to publis_ebook as separate arguments, together with the
        // POST endpoint at index 23 of the session list.
        try {

            //call api
            RService.api().call(mContext).publis_ebook(
                Session.getPostAPI(mContext)[23] as String, BookSrNo, ContentSrNo, CatSrNo, BookPrice,
                BookCharge, BookImage, BookSummery, Xclusive, ContestID
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // On success the session flags are stored before the dialog is shown, so they
                    // are already "Y" by the time the user sees the message.
                    if (Utils.checkResponseWithFailMessageDialogTwo(mContext, response)) {
                        //show success message
                        Session.setBookDraftFlag(mContext, "Y")
                        Session.setMyAccountBookRefresh(mContext, "Y")

                        // The dialog cannot be cancelled, so the user must press OK. OK starts
                        // MainActivity with NEW_TASK and CLEAR_TASK, which clears the existing
                        // task, and then finishes this activity.
                        AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.app_name))
                            .setCancelable(false)
                            .setMessage(response.body()?.message.toString())
                            .setPositiveButton(mContext.getString(R.string.l_Ok)) { _, _ ->
                                mView.startActivity(
                                    Intent(mContext, MainActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                                // finish runs after startActivity, so this screen closes only once
                                // the new task has been requested.
                                mView.finish()
                            }
                            .show()
                    } else {
                        //set enable button
                        mView.findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                    }
                }

                // Both this failure path and the rejected-response branch re-enable
                // txt_publish_book. Either way the button is left enabled for another attempt.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                    //set enable button
                    mView.findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upload image api
     */
    override fun uploadImage(bitmap: Bitmap) {
        // The bitmap is written to a file, that file is compressed, and the result is written to a
        // file again. The final File is what gets uploaded, not the original bitmap.
        try {
            //get filepath from bitmap
            val bitmapPath = Utils.getBitmapFilePath(mContext, Utils.compressImage(mContext, Utils.getBitmapFilePath(mContext, bitmap)))
            //create request body
            val bookCoverPage: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), bitmapPath)
            val file_size = bitmapPath.length()
            //set decimal format
            val df = DecimalFormat("0.00")
            //add request body
            val img: MultipartBody.Part = MultipartBody.Part.createFormData(
                "BookImageUpload",
                bitmapPath.absolutePath,
                bookCoverPage
            )
            // The map passed as the part map is empty, so the only form data sent is the
            // BookImageUpload file part.
            val type_width_height: MutableMap<String, RequestBody> = HashMap()
            //call api
            RService.api().call(mContext)
                .upload_file(Session.getPostAPI(mContext)[93] as String, type_width_height, img)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // On success the server's fileName is stored in mBookImage, and the
                        // preview shows the local bitmap rather than a copy fetched back from the
                        // server.
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            //set file name
                            mView.mBookImage = response.body()?.fileName.toString()
                            //set image uploaded
                            mView.findViewById<ImageView>(R.id.img_uploaded_book)
                                .setImageBitmap(bitmap)
                        }
                    }

                    // On failure mBookImage and the preview keep their previous values, and only a
                    // message is shown.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the given file to the same endpoint at index 93 with the same part name as
     * uploadImage, but without compressing it first. The preview is then loaded from the path
     * returned by the server.
     */
    override fun uploadBookCoverPage(file: File) {
        try {
            //create request body
            val bookCoverPage: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), file)
            //add request body
            val img: MultipartBody.Part = MultipartBody.Part.createFormData(
                "BookImageUpload",
                file.absolutePath,
                bookCoverPage
            )
            // The map is empty here as well, so only the file part is sent.
            val type_width_height: MutableMap<String, RequestBody> = HashMap()
            //call api
            RService.api().call(mContext)
                .upload_file(Session.getPostAPI(mContext)[93] as String, type_width_height, img)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // checkResponseWithFailMsg decides success. Only then are mBookImage and
                        // the preview updated; otherwise both keep their earlier values.
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            //set file name
                            mView.mBookImage = response.body()?.fileName.toString()
                            //set image uploaded
                            val path = response.body()?.filePath.toString()
                            // Unlike uploadImage, the image shown comes from the server's
                            // filePath, loaded through Utils.loadImage into the same ImageView.
                            Utils.loadImage(path, mView.findViewById<ImageView>(R.id.img_uploaded_book))
                        }
                    }

                    // A transport failure shows the generic message and leaves the earlier cover
                    // and file name in place.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                })
        } catch (e: Exception) {
            // Exceptions thrown while creating the request body or enqueuing the call are only
            // printed, and no upload is attempted.
            e.printStackTrace()
        }
    }

}
