/*
 * Presenter for the add-column screen: it sends a column's fields to a POST endpoint, loads a
 * stored column through a GET endpoint, and uploads bitmaps as multipart files. Every request is
 * queued with Retrofit's enqueue, so each method returns at once and the callbacks later write
 * results back into mView, either through its setters or by finding views by id. The three upload
 * methods share one pattern: compress the bitmap into a timestamped file in the cache directory,
 * wrap it as a multipart part, then post it to the same endpoint. Only the cover upload reports a
 * file name to the view through setImageName; the two editor uploads instead splice the returned
 * path into the editor's HTML.
 */
package com.brilebex.presenter

import android.content.Context
import android.graphics.Bitmap

import com.chinalwb.are.AREditText
import com.libizo.CustomEditText
import com.brilebex.R
import com.brilebex.activity.c_c_AddColumns_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.c_c_AddColumns_Contract

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.HashMap

import jp.wasabeef.richeditor.RichEditor

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own beyond the context used for requests and messages and the activity
 * that receives results.
 */
class c_c_AddColumns_Presenter(val mContext: Context, val mView: c_c_AddColumns_Activity) :
    c_c_AddColumns_Contract {

    override fun AddColumns(
        Language: String,
        UserID: String,
        LekhTitle: String,
        LekhDescription: String,
        terms_and_condition: String,
        LekhID: String,
        LekhMainTitle: String,
        LekhImage: String
    ) {
        val obj = JSONObject()
        // The last argument is "Y" when Constants.launchEditorImageUploadFetures is true and an
        // empty string otherwise; the endpoint is whatever entry 67 of the stored POST list holds.
        RService.api().call(mContext).add_column(Session.getPostAPI(mContext).get(67), LekhTitle, LekhDescription, terms_and_condition, LekhID, LekhMainTitle, LekhImage, if(Constants.launchEditorImageUploadFetures){"Y"}else {""})
            .enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // The view hears about success only when checkResponseWithFailMsg passes; a
                    // body with no message reaches columnPublish as the text "null", because
                    // toString on a null value gives that string.
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.columnPublish(response.body()?.message.toString())
                    }
                }

                // A transport failure only shows the generic message; the view is not told, so it
                // keeps whatever state it had before the call.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
    }

    /**
     * The filter travels as the JSON object's string form appended to the GET endpoint; for LekhID
     * "12" the URL ends with an object holding is_active and "LekhID":"12".
     */
    override fun DailyLekhData(LekhID: String) {
        val obj = JSONObject()
        // A JSONException here is only logged, and the request is still sent with the fields
        // already added.
        try {
            obj.put("is_active", Constants.is_active_Y())
            obj.put("LekhID", LekhID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(64) + obj)
            .enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // This uses checkResponse rather than checkResponseWithFailMsg, unlike the
                    // other calls in this presenter.
                    if (Utils.checkResponse(mContext, response)) {
                        // Fill the form with the stored column
                        if (response.body()?.dailyLekhDetailData != null) {
                            mView.findViewById<CustomEditText>(R.id.edt_content_title_column)
                                .setText(response.body()?.dailyLekhDetailData?.lekhTitle?.toString() ?: "")

                            mView.findViewById<CustomEditText>(R.id.edt_column_name)
                                .setText(response.body()?.dailyLekhDetailData?.lekhMainTitle?.toString() ?: "")
                            // A null description reaches the editor as an empty string.
                            mView.setNewText(response.body()?.dailyLekhDetailData?.lekhDescription?.toString() ?: "")
                            // setImageName is called even when the column has no image, so an
                            // empty name replaces any name the view held before.
                            var filename = ""
                            if (response.body()?.dailyLekhDetailData?.lekhImage != null) {
                                filename =
                                    response.body()?.dailyLekhDetailData?.lekhImage.toString()
                            }
                            mView.setImageName(filename)
                            // The image view is loaded only when the server returned an image;
                            // otherwise it keeps its current picture.
                            if (response.body()?.dailyLekhDetailData?.lekhImage != null) {
                                Utils.loadImage(
                                    response.body()?.dailyLekhDetailData?.lekhImage.toString(),
                                    mView.findViewById(R.id.img_uploaded_lekh)
                                )
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
    }

    /**
     * Uploads the column's cover image as JPEG at quality 70, and on success shows it in
     * img_uploaded_lekh.
     */
    override fun uploadImage(bitmap: Bitmap) {
        try {
            var file: File?
            var fos: FileOutputStream? = null
            // The name comes from the current time in milliseconds, so two calls within the same
            // millisecond use the same file; the leading slash still resolves inside the cache
            // directory.
            file =
                File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".jpeg")
            try {
                // A failed createNewFile is ignored, because opening the FileOutputStream below
                // creates the file if it is missing.
                file.createNewFile()
            } catch (e: IOException) {
            }
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
            val bitmapData: ByteArray = bos.toByteArray()
            try {
                fos = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
            } catch (fileNotFound: IOException) {
                // When writing fails, the partial file is removed and the method returns before
                // any request is built.
                fileNotFound.printStackTrace()
                file.delete()
                Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            } catch (outofmemory: OutOfMemoryError) {
                // An OutOfMemoryError while writing is only logged, and the upload continues with
                // whatever the file holds.
                outofmemory.printStackTrace()
            }
            val requestBody = RequestBody.create(
                "multipart/form-data".toMediaType(),
                file!!
            )
            val allFileSize = file!!.length().toDouble() / 1024
            val df = DecimalFormat("0.00")
            // The form field is LekhImageUpload and the part's file name is the full cache path.
            val fileToUpload = MultipartBody.Part.createFormData(
                "LekhImageUpload",
                file!!.absolutePath,
                requestBody
            )
            // No extra form fields are sent; the map stays empty.
            val parameters: HashMap<String, RequestBody> = HashMap()
            RService.api().call(mContext)
                .upload_file(Session.getPostAPI(mContext).get(93), parameters, fileToUpload)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // The server's fileName is kept as the column image name, while
                            // filePath is only used to display the picture.
                            mView.setImageName(response.body()?.fileName.toString())
                            Utils.loadImageNormal(
                                response.body()?.filePath.toString(),
                                mView.findViewById(R.id.img_uploaded_lekh)
                            )
                            mView.setColumnImage(false)
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        // On failure isColumnImage is called on the view before the message is
                        // shown.
                        mView.isColumnImage()
                        Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same upload as uploadImage but for an image inside the AREditText content, using PNG and the
     * EditorImageUpload field.
     */
    override fun uploadImageInContent(bitmap: Bitmap) {
        try {
            var file: File?
            var fos: FileOutputStream? = null
            file =
                File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".png")
            try {
                file.createNewFile()
            } catch (e: IOException) {
            }
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapData: ByteArray = bos.toByteArray()
            try {
                fos = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
            } catch (fileNotFound: IOException) {
            } catch (outofmemory: OutOfMemoryError) {
                outofmemory.printStackTrace()
            }
            val requestBody = RequestBody.create(
                "multipart/form-data".toMediaType(),
                file!!
            )
            val allFileSize = file!!.length().toDouble() / 1024
            val df = DecimalFormat("0.00")
            val fileToUpload = MultipartBody.Part.createFormData(
                "EditorImageUpload",
                file!!.absolutePath,
                requestBody
            )
            val parameters: HashMap<String, RequestBody> = HashMap()
            RService.api().call(mContext)
                .upload_file(Session.getPostAPI(mContext).get(93), parameters, fileToUpload)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // Append the uploaded image as a link to the editor content
                            val html = mView.findViewById<AREditText>(R.id.arEditText2).html +
                                "<a href=\"" + response.body()?.filePath +
                                "\"><img src=\"" + response.body()?.filePath +
                                "\"/></a>" + "<br>"

                            // The editor is cleared first so that fromHtml renders the combined
                            // HTML once, instead of adding it to the existing text.
                            mView.findViewById<AREditText>(R.id.arEditText2).setText("")
                            mView.findViewById<AREditText>(R.id.arEditText2).fromHtml(html)
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as uploadImageInContent, but for the RichEditor, and it refuses large files before any
     * request is made.
     */
    override fun uploadImageInContentInNewEditor(bitmap: Bitmap) {
        try {
            var file: File?
            var fos: FileOutputStream? = null
            file =
                File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".png")
            try {
                file.createNewFile()
            } catch (e: IOException) {
            }
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapData: ByteArray = bos.toByteArray()
            try {
                fos = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
            } catch (fileNotFound: IOException) {
            } catch (outofmemory: OutOfMemoryError) {
                outofmemory.printStackTrace()
            }
            val requestBody = RequestBody.create(
                "multipart/form-data".toMediaType(),
                file!!
            )

            // Size in KB; images of 5000 KB or more are rejected
            val allFileSize = file!!.length().toDouble() / 1024
            val df = DecimalFormat("0.00")
            // The KB value is rounded to two decimals before the comparison, so 5,119,000 bytes
            // gives 4999.02 and is uploaded, while 5,119,995 bytes rounds to 5000.00 and is
            // refused.
            val sizeFileStr = df.format(allFileSize)
            val sizeFileDouble = sizeFileStr.toDouble()
            if (sizeFileDouble>=5000) {
                // A refused file only produces the message, and no request is sent.
                Utils.showMessage(mContext,mContext.getString(R.string.l_invalid_file_size))
            }else {
                val fileToUpload = MultipartBody.Part.createFormData(
                    "EditorImageUpload",
                    file!!.absolutePath,
                    requestBody
                )
                val parameters: HashMap<String, RequestBody> = HashMap()
                RService.api().call(mContext)
                    .upload_file(Session.getPostAPI(mContext).get(93), parameters, fileToUpload)
                    .enqueue(object : Callback<Json?> {
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                // Append the uploaded image as a link to the editor content
                                val html = mView.findViewById<RichEditor>(R.id.rich_editor).html +
                                        "<a href=\"" + response.body()?.filePath +
                                        "\"><img src=\"" + response.body()?.filePath +
                                        "\"/></a>" + "<br>"
                                // Assigning html replaces the whole editor content, so the old
                                // HTML has to be part of the new string, as it is above.
                                mView.findViewById<RichEditor>(R.id.rich_editor).html = ""
                                mView.findViewById<RichEditor>(R.id.rich_editor).html = html
                            }
                        }

                        override fun onFailure(call: Call<Json?>, t: Throwable) {
                            Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
