/*
 * Loads paged quote card images and quote tags from the server into QuotesMakingActivity, and
 * publishes a finished card. Publishing is a chain: uploadAudioImage saves the bitmap as a JPEG in
 * the cache directory and uploads it, its success callback calls AddQuotes with the file name the
 * server returns, and AddQuotes opens QuotesListActivity and closes the editor. Endpoint URLs are
 * picked by fixed index from the GET and POST lists held by Session. If either list load fails, a
 * message is shown and the editing screen is closed.
 */
package com.brilebex.presenter.quotes

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.quotes.QuotesMakingContract
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuotesMakingPresenter(
    val mContext: Context,
    val mView: QuotesMakingActivity
) : QuotesMakingContract {
    /**
     * Page chooses between replacing and appending: "" or "0" gives the first page and goes to
     * setData, while "2" gives a positive number and goes to loadNextPage. A null or empty card
     * list changes nothing in the view.
     */
    override fun GetQuotesCardImages(Page: String) {
        try {
            val params = JSONObject()
            try {
                params.put("Status", Constants.status_active)
                params.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The query is the GET endpoint at index 79 with the JSON object's string form
            // appended to it, and no progress dialog is shown.
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[79] + params)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getQuotesCardData() != null) {
                                if (response.body()?.getQuotesCardData()?.size!! > 0) {
                                    if (Page.isNotEmpty() && Page.toInt() > 0) {
                                        mView.loadNextPage(response.body()?.getQuotesCardData()!!)
                                    } else {
                                        mView.setData(response.body()?.getQuotesCardData()!!)
                                    }
                                }
                            }
                        }
                    }

                    // Closing the activity here means a failed image load ends the editing
                    // session.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.finish()
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Language is set to flag_All, so tags come back unfiltered by language.
     */
    override fun GetQuotesTags() {
        try {
            val params = JSONObject()
            try {
                params.put("Status", Constants.status_active)
                params.put("Language", Constants.flag_All)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[17] + params)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getQuotesTagData() != null) {
                                if (response.body()?.getQuotesTagData()?.size!! > 0) {
                                    // The tag objects are stored first, and each tag name is then
                                    // appended to getListA in the same order, so position i in
                                    // that list matches tag i. getListA is not cleared first, so a
                                    // second successful call adds the names again.
                                    mView.setMQuotesTagList(response.body()?.getQuotesTagData())
                                    for (i in mView.getMQuotesTagList()?.indices!!) {
                                        mView.getListA().add(mView.getMQuotesTagList()?.get(i)?.getTagName().toString())
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.finish()
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun uploadAudioImage(bitmap: Bitmap) {
        try {
            // The current time in milliseconds gives each upload its own cache file name.
            val returnedFile = File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".jpeg")
            try {
                // A failure here is ignored because FileOutputStream below creates the file
                // anyway.
                returnedFile.createNewFile()
            } catch (e: IOException) {
            }
            val bytes = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality, so the card is encoded with the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val bitMapData = bytes.toByteArray()
            try {
                FileOutputStream(returnedFile).use { fos ->
                    fos.write(bitMapData)
                    fos.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                // A write error or running out of memory stops the method here, so no partial file
                // is uploaded.
                return
            } catch (outOfMemoryError: OutOfMemoryError) {
                outOfMemoryError.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            }

            val requestFile: RequestBody = returnedFile.asRequestBody("multipart/form-data".toMediaType())
            // The form field name is Constants.flag_QuotesImageUpload, and the full absolute cache
            // path is sent as the file name.
            val fileToUpload = MultipartBody.Part.createFormData(
                Constants.flag_QuotesImageUpload,
                returnedFile.absolutePath,
                requestFile
            )
            // The map stays empty, so the request carries only the image part.
            val params = HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext)[93], params, fileToUpload)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        // The quote text is read from the content field when the upload response
                        // arrives, not when the upload started, so edits made during the upload
                        // are included.
                        if (Utils.checkResponse(mContext, response)) {
                            // Publish the quote using the file name returned by the upload
                            QuotesMakingPresenter(mContext, mView).AddQuotes(
                                Utils.getUserID(mContext),
                                Constants.quotes_Type_Card,
                                mView.findViewById<EditText>(R.id.content).text.toString(),
                                response.body()?.getFileName().toString(),
                                mView.getMTagSrNo(),
                                Utils.getDeviceUniqId(mContext),
                                Constants.device_Type,
                                Utils.getCurrentLanguage(mContext),
                                mView.getMQuotesSrNo()
                            )
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the quote to the POST endpoint at index 83 with the uploaded image name, tag, quote
     * serial number and device ID passed in by the caller. checkResponseWithMessage decides
     * success; on success the user's published quotes list opens and this screen finishes.
     */
    override fun AddQuotes(
        UserID: String,
        QuotesType: String,
        QuotesText: String,
        QuotesImage: String,
        TagSrNo: String,
        IpAddress: String,
        EntryDevice: String,
        Language: String,
        QuotesSrNo: String
    ) {
        try {
            RService.api().call(mContext).add_quotes(
                Session.getPostAPI(mContext)[83],
                QuotesType,
                QuotesText,
                QuotesImage,
                TagSrNo,
                IpAddress,
                QuotesSrNo
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The list screen receives a title and the current user's ID as extras.
                        mView.startActivity(
                            Intent(mContext, QuotesListActivity::class.java)
                                .putExtra("Title", mContext.getString(R.string.l_publish_quotes))
                                .putExtra("UserID", Utils.getUserID(mContext))
                        )
                        // The editor is finished after the list activity is started, so back
                        // navigation does not return to the card that was just published.
                        mView.finish()
                    }
                }

                // Unlike the list loads, a failure here leaves the screen open with the user's
                // input in place.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
