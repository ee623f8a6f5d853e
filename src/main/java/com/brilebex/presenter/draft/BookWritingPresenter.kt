/*
 * Connects the chapter-writing screen to the remote book service. It loads chapter text into the
 * editor, uploads images placed inside the content, and saves a chapter before staying,
 * previewing, publishing, leaving or starting a new chapter. The load and save methods first check
 * connectivity. Every method picks an endpoint by index from the lists held in Session and
 * enqueues a Retrofit call. Each callback writes its result back into the BookWritingActivity
 * passed in as the view, reading and setting fields such as mChapterSrNo, mBookSrNo, mBookData and
 * isChaptersShowFlag. Saving before a new chapter is a chain: addNewChapter is sent only after the
 * save succeeds.
 */
package com.brilebex.presenter.draft

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.chinalwb.are.AREditText
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.draft.BookWritingActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.draft.BookWritingContract

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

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
 * Holds the concrete activity rather than an interface, so every callback reaches straight into
 * its public fields and views. The callbacks run when the response arrives, and they use whatever
 * those fields hold at that moment.
 */
class BookWritingPresenter
/**
 * Constructor class
 *
 * @param mContext context
 * @param mView    view reference
 */
(val mContext: Context, val mView: BookWritingActivity) : BookWritingContract {

    // Loads the chapters of a book and puts only the first one into the editor. If the list is
    // null or empty, the editor is left untouched.
    override fun getChaptersByBook(BookSrNo: String, Flag: String) {
        try {
            // When offline, no request is built. The user sees the no-connection message and the
            // long progress dialog is hidden.
            if (Utils.verifyAvailableNetwork(mContext)) {
                // The parameters travel as JSON text appended to a GET URL rather than as a
                // request body. For example, BookSrNo "5" and Flag "A" add
                // {"BookSrNo":"5","Flag":"A"} to the end of entry 21 of the Session GET list.
                val params = JSONObject()
                try {
                    params.put("BookSrNo", BookSrNo)
                    params.put("Flag", Flag)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If Session.getGetAPI returns null, the !! throws a NullPointerException. The
                // outer catch prints it and no request is sent. The same holds for every other !!
                // lookup in this class.
                RService.api().callWithoutProgress(mContext)?.getAPI(Session.getGetAPI(mContext)!![21] + "$params")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    if (!response.body()?.chaptersByBook.isNullOrEmpty()) {
                                        // mChapterSrNo is set before the text so that a later save
                                        // targets the chapter now shown. Because of the string
                                        // template, a null chapterSrNo becomes the literal text
                                        // "null".
                                        mView.mChapterSrNo = "${response.body()?.chaptersByBook?.get(0)?.chapterSrNo}"
                                        mView.setNewText("${response.body()?.chaptersByBook?.get(0)?.chapterTitle}", "${response.body()?.chaptersByBook?.get(0)?.chapterContent}")
                                    }
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            // A transport failure shows a generic message, and the editor keeps
                            // its current text.
                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Fetches a single chapter by its number through entry 22 of the Session GET list, using the
    // same JSON-in-URL form as getChaptersByBook. Unlike that method, it replaces only the title
    // and content and leaves mChapterSrNo unchanged.
    override fun getChapterDataByID(ChapterSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                val params = JSONObject()
                try {
                    params.put("ChapterSrNo", ChapterSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                RService.api().callWithoutProgress(mContext)?.getAPI(Session.getGetAPI(mContext)!![22] + "$params")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    // A null chapterDataByID with an accepted response does
                                    // nothing. The null check stops the editor from being filled
                                    // with the text "null".
                                    if (response.body()?.chapterDataByID != null) {
                                        mView.setNewText("${response.body()?.chapterDataByID?.chapterTitle}", "${response.body()?.chapterDataByID?.chapterContent}")
                                    }
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Saves the bitmap as a PNG in the cache directory, uploads it, and appends a link and image
    // pointing at the returned filePath to the HTML in the AREditText. The file name is the
    // current time in milliseconds, so two calls in the same millisecond share one file.
    override fun uploadImageInContent(bitmap: Bitmap) {
        try {
            //create a file to write bitmap data
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".png")
            try {
                // An IOException from createNewFile is ignored. The FileOutputStream opened below
                // creates the file anyway, and it reports its own error if that fails.
                f.createNewFile()
            } catch (e: IOException) {
            }

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // The whole image is encoded into memory first and then written out in one go. This is
            // why the next catch also handles OutOfMemoryError.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()

            //write the bytes in file
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(f)
                fos.write(bitmapdata)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                // After an IOException the method returns before any upload, so the editor stays
                // unchanged.
                return
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            //initializing data for multi part...
            val requestBody = RequestBody.create("multipart/form-data".toMediaType(), f)
            val fileSizeInMB = f.length() / (1024 * 1024)
            val df = DecimalFormat("0.00")


            // The part name "EditorImageUpload" is the form field the upload endpoint receives.
            // The file name sent with it is the full cache path. metaData stays empty, so only the
            // file part carries data.
            val fileUpload = MultipartBody.Part.createFormData("EditorImageUpload", f.absolutePath, requestBody)
            val metaData = HashMap<String, RequestBody>()

            // Unlike the load and save methods, this uses call instead of callWithoutProgress and
            // does not check connectivity first. An offline device reaches onFailure.
            RService.api().call(mContext)?.upload_file(Session.getPostAPI(mContext)!![93], metaData, fileUpload)
                    ?.enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                // The new HTML is the current editor HTML followed by a 100×100
                                // image wrapped in a link. For example, "<p>Hi</p>" with filePath
                                // P becomes "<p>Hi</p><a href="P"><img … src="P"/></a><br>". A
                                // null filePath is written in as the text "null".
                                val htmlTxt = "${mView.findViewById<AREditText>(R.id.arEditText_write).html}<a href=\"${response.body()?.filePath}\"><img class=\"img-responsive\" style=\"height:100px; width:100px\"  src=\"${response.body()?.filePath}\"/></a><br>"
                                // The editor is cleared and then rebuilt from the combined HTML,
                                // so the image appears at the end and not at the cursor.
                                mView.findViewById<AREditText>(R.id.arEditText_write).setText("")
                                mView.findViewById<AREditText>(R.id.arEditText_write).fromHtml(htmlTxt)
                            }
                        }

                        // A failed upload leaves the cached PNG in place and does not change the
                        // editor.
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Does the same as uploadImageInContent, but for the RichEditor with id rich_editor. It
    // inserts a 500×500 image instead of 100×100, and it works with the editor's html property
    // instead of fromHtml.
    override fun uploadImageInContentInNewEditor(bitmap: Bitmap) {
        try {
            //create a file to write bitmap data
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".png")
            try {
                f.createNewFile()
            } catch (e: IOException) {
            }

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()

            //write the bytes in file
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(f)
                fos.write(bitmapdata)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            //initializing data for multi part...
            val requestBody = RequestBody.create("multipart/form-data".toMediaType(), f)


            val fileUpload = MultipartBody.Part.createFormData("EditorImageUpload", f.absolutePath, requestBody)
            val metaData = HashMap<String, RequestBody>()

            RService.api().call(mContext)?.upload_file(Session.getPostAPI(mContext)!![93], metaData, fileUpload)
                    ?.enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                val htmlTxt = "${mView.findViewById<RichEditor>(R.id.rich_editor).html}<a href=\"${response.body()?.filePath}\"><img class=\"img-responsive\" style=\"height:500px; width:500px\"  src=\"${response.body()?.filePath}\"/></a><br>"
                                // Blanking html before assigning the combined string repeats the
                                // clear-then-rebuild order of the AREditText path. The image again
                                // lands after all existing content.
                                mView.findViewById<RichEditor>(R.id.rich_editor).html = ""
                                mView.findViewById<RichEditor>(R.id.rich_editor).html = htmlTxt
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the chapter content and shows the server message.
     * @param UserID UserID
     * @param BookSrNo BookSrNo
     */
    override fun saveBookContent(UserID: String, BookSrNo: String, AddFlag: String, ChapterSrNo: String, ChapterTitle: String, ChapterContent: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().callWithoutProgress(mContext)?.add_ebook_chapters_content(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag, ChapterSrNo, ChapterTitle, ChapterContent,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                // On success, the saved state recorded in the view equals
                                // isChaptersShowFlag. The server message is shown whether or not
                                // the response was accepted.
                                if (Utils.checkResponse(mContext, response)) {
                                    if (mView.isChaptersShowFlag) {
                                        mView.setDataSaved(true)
                                    } else {
                                        mView.setDataSaved(false)
                                    }
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the chapter content and opens the book preview.
     * @param UserID UserID
     * @param BookSrNo BookSrNo
     */
    override fun previewBook(UserID: String, BookSrNo: String, AddFlag: String, ChapterSrNo: String, ChapterTitle: String, ChapterContent: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().callWithoutProgress(mContext)?.add_ebook_chapters_content(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag, ChapterSrNo, ChapterTitle, ChapterContent,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    // With chapters shown, the view is marked saved and the
                                    // current mChapterSrNo is passed so the reader opens at that
                                    // chapter. Otherwise only the book number is sent, and
                                    // setDataSaved is not called.
                                    if (mView.isChaptersShowFlag) {
                                        mView.setDataSaved(true)
                                        mView.startActivity(Intent(mContext, ReadeBooksActivity::class.java)
                                                .putExtra("BookSrNo", mView.mBookSrNo)
                                                .putExtra("ChapterSrNo", mView.mChapterSrNo))
                                    } else {
                                        mView.startActivity(Intent(mContext, ReadeBooksActivity::class.java)
                                                .putExtra("BookSrNo", mView.mBookSrNo))
                                    }
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the chapter content and opens the publish screen.
     * @param UserID UserID
     * @param BookSrNo BookSrNo
     */
    override fun publishBook(UserID: String, BookSrNo: String, AddFlag: String, ChapterSrNo: String, ChapterTitle: String, ChapterContent: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().callWithoutProgress(mContext)?.add_ebook_chapters_content(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag, ChapterSrNo, ChapterTitle, ChapterContent,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    if (mView.isChaptersShowFlag) {
                                        mView.setDataSaved(true)
                                    } else {
                                        mView.setDataSaved(false)
                                    }
                                    // An existing non-empty contentSrNo means the book was
                                    // published before. The screen then opens in flag_UPDATE mode
                                    // with that ContentSrNo. Otherwise it opens in flag_ADD mode
                                    // without a ContentSrNo.
                                    if (mView.mBookData?.contentSrNo != null && "${mView.mBookData?.contentSrNo}".isNotEmpty()) {
                                        mView.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                                .putExtra(Constants.type, Constants.flag_UPDATE)
                                                .putExtra("BookSrNo", mView.mBookSrNo)
                                                .putExtra("ContentSrNo", mView.mBookData?.contentSrNo)
                                                .putExtra("BookData", Gson().toJson(mView.mBookData)))
                                    } else {
                                        mView.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                                .putExtra(Constants.type, Constants.flag_ADD)
                                                .putExtra("BookSrNo", mView.mBookSrNo)
                                                .putExtra("BookData", Gson().toJson(mView.mBookData)))
                                    }
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the chapter content and then returns it to the view when leaving the editor.
     * @param UserID UserID
     * @param BookSrNo BookSrNo
     */
    override fun exitBookContent(UserID: String, BookSrNo: String, AddFlag: String, ChapterSrNo: String, ChapterTitle: String, ChapterContent: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().call(mContext)?.add_ebook_chapters_content(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag, ChapterSrNo, ChapterTitle, ChapterContent,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                    if (mView.isChaptersShowFlag) {
                                        mView.setDataSaved(true)
                                    } else {
                                        mView.setDataSaved(false)
                                    }
                                    // returnChapterContent runs on both an accepted and a rejected
                                    // response, so the view can leave either way. A rejected save
                                    // is always marked as not saved.
                                    mView.returnChapterContent()
                                } else {
                                    mView.setDataSaved(false)
                                    mView.returnChapterContent()
                                }
                            }

                            // On a transport failure returnChapterContent is not called. The user
                            // stays in the editor with only a message shown.
                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the chapter content and then adds a new chapter to the book.
     * @param UserID UserID
     * @param BookSrNo BookSrNo
     */
    override fun saveBookContentAddNewChapter(UserID: String, BookSrNo: String, AddFlag: String, ChapterSrNo: String, ChapterTitle: String, ChapterContent: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().callWithoutProgress(mContext)?.add_ebook_chapters_content(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag, ChapterSrNo, ChapterTitle, ChapterContent,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    // The follow-up call takes the user id from Utils.getUserID
                                    // and the book number from mView.mBookSrNo instead of this
                                    // method's arguments. It always passes
                                    // Constants.flag_AddNewChapter.
                                    addNewChapter(Utils.getUserID(mContext), mView.mBookSrNo, Constants.flag_AddNewChapter)
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                Utils.hideProgressDialogLong()
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
      Adds a new chapter to the book and opens it in a new editor screen.
      @param UserID UserID
      @param BookSrNo BookSrNo
     */
    override fun addNewChapter(UserID: String, BookSrNo: String, AddFlag: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {
                RService.api().call(mContext)?.add_ebook_chapters_new(Session.getPostAPI(mContext)!![21], BookSrNo, AddFlag,
                        if (Constants.launchEditorImageUploadFetures) "Y" else "")
                        ?.enqueue(object : Callback<Json> {
                            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                if (Utils.checkResponse(mContext, response)) {
                                    // Nothing happens unless the response carries a non-empty
                                    // lastChapterID. Without it, an accepted response leaves the
                                    // user on the current screen with no message.
                                    if (response.body()?.lastChapterID != null && "${response.body()?.lastChapterID}".length > 0) {
                                        // The "Y" refresh flag is stored in Session before the
                                        // switch, so whichever screen reads it can reload its
                                        // chapter list.
                                        Session.setChapterRefresh(mContext, "Y")
                                        // The new editor gets the same book data, plus the new
                                        // chapter number as text. The book number is not passed
                                        // separately.
                                        mView.startActivity(Intent(mContext, BookWritingActivity::class.java)
                                                .putExtra("BookData", Gson().toJson(mView.mBookData))
                                                .putExtra("ChapterSrNo", "${response.body()?.lastChapterID}"))
                                        mView.finish()
                                    }
                                } else {
                                    Utils.showMessage(mContext, "${response.body()?.message}")
                                }
                            }

                            // Unlike the save methods, the failure and offline paths here do not
                            // call hideProgressDialogLong.
                            override fun onFailure(call: Call<Json>, t: Throwable) {
                                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            }
                        })
            } else {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
