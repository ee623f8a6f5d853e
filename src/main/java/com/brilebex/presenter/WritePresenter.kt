/*
 * Presenter for the book-writing screen: each method builds a request, enqueues it asynchronously
 * through RService, and in the callback either updates views on the WriteBookActivity or starts
 * another activity. Endpoint paths are read by index from the lists that Session returns, so every
 * request depends on those lists already being stored for the context. All methods share mContext
 * and mView, and every onFailure shows the same generic error message. An exception thrown while
 * building a request is caught and printed, so the caller gets no callback at all in that case.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.libizo.CustomEditText
import com.brilebex.R
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.write.WriteBookActivity
import com.brilebex.adapter.b_o_draft_book_list
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Write

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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

class WritePresenter(val mContext: Context, val mView: WriteBookActivity) : Write {
    /**
     * Fetches the user's draft or unpublished books (filtered by PublisFlag) for all languages,
     * then fills a horizontal list on the view or hides its card. It uses the progress-free call,
     * so no loading indicator is shown.
     */
    override fun getDraftUnpublishBookList(UserID: String, PublisFlag: String) {
        try {

            val jsonObject = JSONObject()
            // If a put fails, the error is only printed and the request still goes out with
            // whatever fields were already added.
            try {
                jsonObject.put("UserID", UserID)
                jsonObject.put("Language", Constants.flag_All)
                jsonObject.put("PublishFlag", PublisFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // For this GET call, the JSON object is turned into a string and appended directly to
            // the endpoint path.
            RService.api()!!.callWithoutProgress(mContext!!).getAPI(Session.getGetAPI(mContext)!![19] + jsonObject)!!.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // The card is shown only when at least one book came back. A null or empty
                        // list hides it, just as a failed response check does.
                        if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {
                            mView?.cv_draft_books?.visibility = View.VISIBLE
                            // A new layout manager and adapter are created on every response, so a
                            // reload replaces the earlier list completely.
                            mView?.rv_draft?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                            mView?.rv_draft?.adapter = b_o_draft_book_list(mContext, response.body()?.bookData!!, mView)
                        } else {
                            mView?.cv_draft_books?.visibility = View.GONE
                        }
                    } else {
                        mView?.cv_draft_books?.visibility = View.GONE
                    }
                }

                // A network failure leaves the card's current visibility as it is and only shows
                // the message.
                override fun onFailure(call: Call<Json?>?, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only BookSrNo is sent with the delete request. After a response passes the check, the view
     * is asked to reload its drafts so that the deleted book leaves the list.
     */
    override fun deleteBook(UserID: String, BookSrNo: String) {
        try {
            RService.api()!!.call(mContext).delete_ebook((Session.getPostAPI(mContext)!![8] as String),BookSrNo)!!.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView!!.loadDraftBook();
                    }
                }

                override fun onFailure(call: Call<Json?>?, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests content types for the given chapter list, with an empty ContentSrNo and only active
     * entries.
     */
    override fun GetContentTypeData(ChapterList: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContentSrNo", "")
                jsonObject.put("is_active", "Y")
                jsonObject.put("ChapterList", ChapterList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api()!!.call(mContext!!).getAPI(Session.getGetAPI(mContext)!![11] + jsonObject)!!.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getContentTypeData != null && response.body()?.getContentTypeData!!.size > 0) {
                            // The list is saved in Session before it is handed to the view, so
                            // later readers of Session see the same data. A null or empty result
                            // changes neither of them.
                            Session.setContentType(mContext, response.body()?.getContentTypeData!!)
                            mView!!.setContentType(response.body()?.getContentTypeData!!)
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>?, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new book from its titles, content type and terms flag. The returned book ID is
     * passed on to the view for editing.
     */
    override fun AddBooks(BookTitle: String, BookTitleEN: String,ContentSrNo: String, terms_and_condition: String,Language: String ) {
        try {
            RService.api()!!.call(mContext).add_ebook(
                    (Session.getPostAPI(mContext)!![20] as String),
                    BookTitle,
                    BookTitleEN,
                    ContentSrNo,
                    terms_and_condition

            )!!.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithFailMessageDialog(mContext, response)) {
                        // The form is cleared only when the server returned a book ID. A passing
                        // response without an ID leaves the typed values in place.
                        if (response?.body()?.bookID != null){
                            mView?.findViewById<CustomEditText>(R.id.edt_content_title)?.setText("")
                            mView?.findViewById<CustomEditText>(R.id.edt_content_title_english)?.setText("")
                            mView?.findViewById<CheckBox>(R.id.chk_iagree)!!.setChecked(false)
                            // The ID is passed as a string so the view can continue with the newly
                            // created book.
                            mView?.editBook(response?.body()?.bookID.toString())

                        }
                    }
                }

                override fun onFailure(call: Call<Json?>?, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the given file as a multipart part, after a size limit in kilobytes is checked.
     */
    override fun uploadAudioFile(file: File) {
        try {
            var compframefile = File(mContext.getCacheDir(), "/" + System.currentTimeMillis() + ".png");
            try {
                compframefile.createNewFile();
            } catch (e: IOException) {
            }


            val byteArrayOutputStream = ByteArrayOutputStream()
            val bitmapdata = byteArrayOutputStream.toByteArray()

            //write the bytes in file
            try {
                val fileOutputStream = FileOutputStream(compframefile)
                fileOutputStream.write(bitmapdata)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }


            // The request body is built from the file before the size check, but it is sent only
            // when the check passes.
            val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), file!!)
            // size of the file to upload in KB
            val file_size = file.length().toDouble() / 1024

            val roundedString = "0.00"

            // The size is rounded to two decimals before the comparison. For example, 5,242,880
            // bytes is 5120.00 KB and is rejected, while 5,119,990 bytes is 4999.99 KB and is
            // uploaded.
            val formatter = DecimalFormat(roundedString)
            val size_of_file = formatter.format(file_size)
            if (size_of_file.toDouble() >= 5000) {
                Utils.showMessage(mContext, mContext.getString(R.string.l_invalid_file_size))
            } else {
                // The part is named with Constants.flag_EPUBUpload, and its filename is the file's
                // full absolute path.
                val body = MultipartBody.Part.createFormData(Constants.flag_EPUBUpload, file.absolutePath, requestBody)
                var map: HashMap<String, RequestBody> = HashMap()
                // The map of extra form fields is empty, so the file part is the only content of
                // the request.
                RService.api()!!.call(mContext).upload_file((Session.getPostAPI(mContext)!![93] as String), map, body)!!.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // The server's file name is stored on the view, and its message is
                            // shown in the status text that is made visible here.
                            mView!!.ePubFileName = response?.body()?.fileName.toString()
                            mView?.findViewById<TextView>(R.id.txt_fileupload_status)!!.setVisibility(View.VISIBLE)
                            mView?.findViewById<TextView>(R.id.txt_fileupload_status)!!.setText(response?.body()?.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<Json?>?, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a book together with its uploaded file, then opens the publish screen. Whether the
     * screen opens in update or add mode depends on the book data that the view already holds.
     */
    override fun AddBooksFile(BookTitle: String, BookTitleEN: String, ContentSrNo: String, BookType: String, FileName: String, BookSrNo: String, terms_and_condition: String, Language: String) {
        try {
            RService.api()!!.call(mContext!!).add_ebook_file(
                    (Session.getPostAPI(mContext)!![78] as String),
                    BookTitle,
                    BookTitleEN,
                    ContentSrNo,
                    BookType,
                    FileName,
                    BookSrNo,
                    terms_and_condition
            )!!.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // The form is cleared on any passing response, before the book ID is checked.
                    // So it is emptied even when no ID is returned and no screen is opened.
                    if (Utils.checkResponseWithFailMessageDialog(mContext, response)) {
                        mView?.findViewById<CustomEditText>(R.id.edt_content_title)?.setText("")
                        mView?.findViewById<CustomEditText>(R.id.edt_content_title_english)?.setText("")
                        mView?.findViewById<CheckBox>(R.id.chk_iagree)!!.setChecked(false)
                        if (response?.body()?.bookID != null) {
                            // For example, if mBookData.BookSrNo is "12", the publish screen opens
                            // in update mode with the book data as Gson JSON. If it is null or "",
                            // the screen opens in add mode without that data.
                            if(mView!!.mBookData.BookSrNo != null && mView!!.mBookData.BookSrNo.toString().length>0) {
                                mContext.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                    .putExtra("ContentSrNo", ContentSrNo)
                                    .putExtra("BookSrNo", response?.body()?.bookID.toString())
                                        .putExtra("BookData",Gson().toJson(mView!!.mBookData))
                                    .putExtra(Constants.type, Constants.flag_UPDATE))
                            }
                            else{
                                mContext.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                    .putExtra("ContentSrNo", ContentSrNo)
                                    .putExtra("BookSrNo", response?.body()?.bookID.toString())
                                    .putExtra(Constants.type, Constants.flag_ADD))
                            }


                        }
                    }
                }

                // On a network failure, the form fields keep their values and no screen is opened.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
