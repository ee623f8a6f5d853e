/*
 * Loads and saves an e-book's chapters for the b_i_EditBook_Activity edit screen and pushes the
 * results back into that screen. Each method follows the same pattern: check the network, build a
 * Retrofit request from an endpoint string stored in Session, enqueue it, and in the callback
 * either update the view or show the server's message. Loading starts with getBookDetailData,
 * whose chaptersShowFlag result decides which chapter-loading calls the view makes next. Most
 * write methods first store the current chapter through add_ebook_chapters_content, then chain a
 * follow-up such as adding a chapter, deleting one, moving the selection, previewing, publishing
 * or closing the screen. The outer try/catch blocks only cover building and enqueuing a request,
 * because the callbacks run later on their own call stack.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.b_i_EditBook_Activity
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.EditBook
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Context used for network checks, strings and Intents, and the concrete activity used
 * as the view. The presenter calls activity members such as findViewById, finish and startActivity
 * directly, as well as the view's own getters and setters, so this class cannot be used with any
 * other kind of view.
 */
class EditBookPresenter(val mContext: Context, val mView: b_i_EditBook_Activity) : EditBook {

    /**
     * Fetches the book header and its chapter display mode. This detail is required for the
     * screen, so unlike the chapter calls, a network failure, a missing connection or a rejected
     * response here all close the activity.
     */
    override fun getBookDetailData(flag: String, userId: String, bookSrNo: String) {
        try {
            // The connectivity check runs before any request is built. When it fails, no call is
            // made and only the message and the view-side handling below run.
            if (Utils.verifyAvailableNetwork(mContext)){
                // The request parameters are sent as a JSON object appended to the GET endpoint
                // string, not as separate query fields. With flag "E" and bookSrNo "12", the URL
                // ends with an object holding Flag "E" and BookSrNo "12".
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("Flag",flag)
                    jsonObject.put("BookSrNo",bookSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Uses entry 19 of the GET endpoint list that Session returns. callWithoutProgress
                // is the builder used for every request in this class except deleteChapter and
                // updateBookTitle.
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[19]).toString()+jsonObject.toString())
                    .enqueue(object : Callback<Json> {
                        // Closes the screen on a transport failure, so the user is never left on
                        // an edit screen with no book data.
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            mView.finish()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // Utils.checkResponse decides whether the body counts as a success.
                            // The body fields below are only read after it passes.
                            if (Utils.checkResponse(mContext, response)) {
                                // body() is read again on each access, and the !! on the next line
                                // relies on this null check.
                                if (response.body()?.bookDetailData != null) {
                                    mView.setBookData(response.body()?.bookDetailData!!)
                                } else {
                                    Utils.showMessage(mContext, response.body()?.message.toString())
                                    mView.finish()
                                }
                                // This check runs whether or not the branch above found book data.
                                // Kotlin's equals on a nullable String returns false when
                                // chaptersShowFlag is null, so a null flag, or a value matching
                                // neither constant, runs neither branch and no chapter loading is
                                // started.
                                if (response.body()?.chaptersShowFlag.equals(Constants.chapterShow_N)) {
                                    mView.setChaptersShowFlag(false)
                                    mView.findViewById<LinearLayout>(R.id.ll_new_chapter_inside).visibility = View.GONE
                                    mView.findViewById<LinearLayout>(R.id.ll_new_chapter_inside_new).visibility = View.GONE
                                    // In the N mode both chapter-list containers are hidden and
                                    // only the first chapter is requested. The chapter titles are
                                    // not fetched.
                                    mView.getFirstChapterByBook()
                                }else if (response.body()?.chaptersShowFlag.equals(Constants.chapterShow_Y)){
                                    mView.setChaptersShowFlag(true)
                                    mView.findViewById<LinearLayout>(R.id.ll_new_chapter_inside).visibility = View.VISIBLE
                                    mView.findViewById<LinearLayout>(R.id.ll_new_chapter_inside_new).visibility = View.VISIBLE
                                    mView.getFirstChapterByBook()
                                    mView.getChaptersTitleByBook()
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                                mView.finish()
                            }
                        }
                    })
            } else {
                // With no connection the screen is closed at once, matching the failure path
                // above.
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                mView.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fetches the chapter titles of a book and hands them to the view together with the first
     * chapter's content. The title list is needed to build the chapter list on the edit screen.
     */
    override fun getChaptersTitleByBook(bookSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("BookSrNo",bookSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Uses GET entry 25 with only BookSrNo in the JSON. getChaptersTitleByBookRefresh
                // sends the same request.
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[25]).toString()+jsonObject.toString())
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.chaptersTitleByBook != null) {
                                    // The server message is passed along with the list. A null
                                    // list leaves the view untouched and only shows the message
                                    // and closes the long progress dialog.
                                    mView.setChaptersWithFirstContent(response.body()?.chaptersTitleByBook!!, response.body()?.message.toString())
                                }else{
                                    Utils.showMessage(mContext, response.body()?.message.toString())
                                    Utils.hideProgressDialogLong()
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Sends the same request as getChaptersTitleByBook, but delivers the result through
     * setChaptersRefresh. This lets the view rebuild its list without taking the first-content
     * path.
     */
    override fun getChaptersTitleByBookRefresh(bookSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("BookSrNo",bookSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The endpoint and JSON body are the same as in getChaptersTitleByBook. Only the
                // view method that receives the result differs.
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[25]).toString()+jsonObject.toString())
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.chaptersTitleByBook != null) {
                                    // The !! relies on the null check on the line above. When the
                                    // list is null, the else branch shows the message instead.
                                    mView.setChaptersRefresh(response.body()?.chaptersTitleByBook!!, response.body()?.message.toString())
                                }else{
                                    Utils.showMessage(mContext, response.body()?.message.toString())
                                    Utils.hideProgressDialogLong()
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Requests chapters by book using GET entry 21, sending BookSrNo and Flag. How the result is
     * applied depends on the chapter display mode that getBookDetailData stored in the view.
     */
    override fun getChaptersByBook(bookSrNo: String, flag: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("BookSrNo",bookSrNo)
                    jsonObject.put("Flag",flag)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // GET entry 21 is also the endpoint used by getChapterDataByID, which sends
                // ChapterSrNo instead of BookSrNo and Flag.
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[21]).toString()+jsonObject.toString())
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // The display mode is read from the view when the response
                                // arrives, not when the request was sent.
                                if (mView.isChaptersShowFlag()){
                                    // isNullOrEmpty guarantees at least one element before get(0).
                                    // With three chapters returned, only chapter 0's title and
                                    // content are placed in the editor. In this mode the chapter
                                    // list is not replaced.
                                    if (!response.body()?.chaptersByBook.isNullOrEmpty()) {
                                        mView.setNewText(response.body()?.chaptersByBook?.get(0)?.chapterTitle.toString(),response.body()?.chaptersByBook?.get(0)?.chapterContent.toString())
                                    }
                                }
                                else if (!mView.isChaptersShowFlag()){
                                    // When the mode is off, the first chapter is shown in the
                                    // editor and the whole returned list is also handed to the
                                    // view as its chapter list.
                                    if (!response.body()?.chaptersByBook.isNullOrEmpty()) {
                                        mView.setNewText(response.body()?.chaptersByBook?.get(0)?.chapterTitle.toString(),response.body()?.chaptersByBook?.get(0)?.chapterContent.toString())
                                        // The !! relies on the isNullOrEmpty check above. The same
                                        // list that supplied element 0 becomes the view's chapter
                                        // list.
                                        mView.setChaptersWithFirstContent(response.body()?.chaptersByBook!!, response.body()?.message.toString())
                                    }
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Loads one chapter's title and content into the editor by its serial number. updateNewChapter
     * uses it after switching the selected chapter.
     */
    override fun getChapterDataByID(chapterSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("ChapterSrNo",chapterSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Only ChapterSrNo goes into the JSON. A successful response without
                // chapterDataByID leaves the editor unchanged and shows no message.
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[21]).toString()+jsonObject.toString())
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // Title and content are both converted with toString() before
                                // going to setNewText.
                                if (response.body()?.chapterDataByID != null) {
                                    mView.setNewText(response.body()?.chapterDataByID?.chapterTitle.toString(),response.body()?.chapterDataByID?.chapterContent.toString())
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the chapter currently being edited, then appends a new chapter. The save must succeed
     * first, so the current text is on the server before the view switches to the new last
     * chapter.
     */
    override fun updateAddChapter(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                // Uses POST entry 21, which every save-style method in this class shares. The last
                // argument is "Y" when Constants.launchEditorImageUploadFetures is true and an
                // empty string otherwise.
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // The follow-up call takes the user ID from Utils and the add flag
                                // from Constants, not from this method's parameters. Only bookSrNo
                                // is carried over from the save.
                                addNewChapter(Utils.getUserID(mContext), bookSrNo,Constants.flag_AddNewChapter)
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Creates a chapter through add_ebook_chapters_new on POST entry 21, passing only the book,
     * the flag and the image-upload marker. On success the view moves to the returned chapter
     * list's last entry.
     */
    override fun addNewChapter(userId: String, bookSrNo: String, addFlag: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                // Unlike add_ebook_chapters_content, this request carries no chapter serial
                // number, title or content.
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_new((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag, (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // The returned list goes to setChaptersWithLastContent, so the
                                // newly added chapter becomes the one shown. A null list only
                                // shows the message and closes the long progress dialog.
                                if (response.body()?.chaptersByBookData != null) {
                                    mView.setChaptersWithLastContent(response.body()?.chaptersByBookData!!,response.body()?.message.toString())
                                }else{
                                    Utils.showMessage(mContext, response.body()?.message.toString())
                                    Utils.hideProgressDialogLong()
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter, then switches the editor to the chapter at newPosition. The
     * switch only happens after the save succeeds, so an unsaved chapter is never left behind when
     * the selection changes.
     */
    override fun updateNewChapter(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String,
        newPosition: Int
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                // The request is the same save used by the other write methods. The position
                // change lives entirely in the success callback.
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // The title is copied into the item list and the adapter while
                                // getCurrentChapterSelected still returns the old index. For
                                // example, with index 2 selected and newPosition 5, row 2 gets the
                                // edited title from edt_chapter_name before the selection moves.
                                mView.getItemChapter()?.get(mView.getCurrentChapterSelected())?.chapterTitle = mView.findViewById<EditText>(R.id.edt_chapter_name).text.toString()
                                mView.getMChapterAdapter()?.updateTitle(mView.findViewById<EditText>(R.id.edt_chapter_name).text.toString(),mView.getCurrentChapterSelected())
                                // The selection only moves after both title updates, because those
                                // updates read the current index.
                                mView.setCurrentChapterSelected(newPosition)
                                // Fetches the newly selected chapter using the serial number
                                // stored in the item list at the new index, for example index 5 in
                                // the trace above.
                                getChapterDataByID(mView.getItemChapter()?.get(mView.getCurrentChapterSelected())?.chapterSrNo.toString())
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter and reports the server's message. Nothing else changes on screen,
     * so the user keeps editing.
     */
    override fun saveBookContent(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // The server's message is shown on success and on rejection alike.
                            if (Utils.checkResponse(mContext, response)) {
                            Utils.showMessage(mContext, response.body()?.message.toString())
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter, then opens ReadeBooksActivity in reading mode. The reader then
     * shows the saved text rather than an older server copy.
     */
    override fun previewBook(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // A chapter serial number is only passed when the view holds more
                                // than one chapter. With 3 chapters, chapter 0's number is sent.
                                // With 1 chapter, 0 chapters or a null list, the else branch sends
                                // an empty ChapterSrNo.
                                if (mView.getItemChapter()!=null && mView.getItemChapter()!!.size >1){
                                    // Both branches pass BookSrNo, Constants.IsReading_Y and
                                    // Constants.isReview_False under the key from
                                    // Constants.isReview(). Only ChapterSrNo differs between them.
                                    mView.startActivity(Intent(mContext, ReadeBooksActivity::class.java)
                                        .putExtra("BookSrNo",mView.getBookSrNo())
                                        .putExtra("ChapterSrNo",mView.getItemChapter()!!.get(0).chapterSrNo)
                                        .putExtra("IsReading",Constants.IsReading_Y)
                                        .putExtra(Constants.isReview(),Constants.isReview_False())
                                    )
                                }else{
                                    mView.startActivity(Intent(mContext, ReadeBooksActivity::class.java)
                                        .putExtra("BookSrNo",mView.getBookSrNo())
                                        .putExtra("ChapterSrNo","")
                                        .putExtra("IsReading",Constants.IsReading_Y)
                                        .putExtra(Constants.isReview(),Constants.isReview_False())
                                    )
                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter, then opens b_j_PublishBook_Activity in either update or add
     * mode. The book's own item from the view decides which mode is used.
     */
    override fun publishBook(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures) "Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // Update mode is chosen only when both contentSrNo and catSrNo are
                                // non-null and non-empty once converted to text. For example,
                                // contentSrNo "7" with catSrNo "" falls to add mode.
                                if (mView.getItem()?.contentSrNo!=null && mView.getItem()?.contentSrNo.toString().length >0 && mView.getItem()?.catSrNo!=null && mView.getItem()?.catSrNo.toString().length >0){
                                    // The whole book item is serialized with Gson into the
                                    // BookData extra. ChangeLanguage is always set to
                                    // Constants.yN_N in both modes.
                                    mView.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                        .putExtra(Constants.type, Constants.flag_UPDATE)
                                        .putExtra("BookTitle",mView.getItem()?.bookTitle)
                                        .putExtra("BookSrNo",mView.getItem()?.bookSrNo)
                                        .putExtra("ContentSrNo",mView.getItem()?.contentSrNo)
                                        .putExtra("ChangeLanguage",Constants.yN_N)
                                        .putExtra("Language",mView.getItem()?.language)
                                        .putExtra("BookData", Gson().toJson(mView.getItem()))
                                    )
                                }else{
                                    // Add mode sends the same extras as update mode, including
                                    // ContentSrNo, which may be null here. Only the type extra
                                    // differs.
                                    mView.startActivity(Intent(mContext, b_j_PublishBook_Activity::class.java)
                                        .putExtra(Constants.type, Constants.flag_ADD)
                                        .putExtra("BookTitle",mView.getItem()?.bookTitle)
                                        .putExtra("BookSrNo",mView.getItem()?.bookSrNo)
                                        .putExtra("ChangeLanguage",Constants.yN_N)
                                        .putExtra("Language",mView.getItem()?.language)
                                        .putExtra("ContentSrNo", mView.getItem()?.contentSrNo)
                                        .putExtra("BookData", Gson().toJson(mView.getItem()))
                                    )

                                }
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter, then deletes a chapter. chapterSrNo names the chapter being
     * saved, while deleteChapterSrNo names the one to remove, and the two may differ.
     */
    override fun deleteBook(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String, deleteChapterSrNo:String
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent, (if (Constants.launchEditorImageUploadFetures) "Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // The delete only starts after the save is accepted. If the save
                                // fails, nothing is deleted.
                                deleteChapter(userId,bookSrNo,deleteChapterSrNo)
                            } else {
                                Utils.showMessage(mContext, response.body()?.message.toString())
                            }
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
     * Stores the current chapter and then closes the dialog and the screen. The screen stays open
     * only on a transport failure or when there is no connection.
     */
    override fun exitBookContent(
        userId: String,
        bookSrNo: String,
        addFlag: String,
        chapterSrNo: String,
        chapterTitle: String,
        chapterContent: String, dialog: DialogInterface
    ) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                RService.api().callWithoutProgress(mContext).add_ebook_chapters_content((Session.getPostAPI(mContext)[21]).toString(),
                        bookSrNo,addFlag,chapterSrNo,chapterTitle,chapterContent
                        , (if (Constants.launchEditorImageUploadFetures)"Y" else ""))
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            Utils.hideProgressDialogLong()
                        }
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // checkResponseWithFailMsg is used here instead of checkResponse. Both
                            // branches dismiss the dialog and finish the activity, so a rejected
                            // save still exits.
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                dialog.dismiss()
                                mView.finish()
                            } else {
                                dialog.dismiss()
                                mView.finish()
                            }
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
     * Removes a chapter using POST entry 9. The remaining chapters come back as
     * chaptersTitleByBook and are shown with the last one selected.
     */
    override fun deleteChapter(userId: String, bookSrNo: String, chapterSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
            // This request is built with call instead of callWithoutProgress.
            RService.api().call(mContext).delete_chapter(
                (Session.getPostAPI(mContext)[9]).toString(),
                bookSrNo, chapterSrNo
            ).enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        Utils.hideProgressDialogLong()
                    }
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {

                           // The remaining list goes to setChaptersWithLastContent, the same view
                           // method addNewChapter uses. A null list only shows the message and
                           // closes the long progress dialog.
                           if (response.body()?.chaptersTitleByBook != null) {
                                mView.setChaptersWithLastContent(response.body()?.chaptersTitleByBook!!,response.body()?.message.toString())
                            }else{
                                Utils.showMessage(mContext, response.body()?.message.toString())
                                Utils.hideProgressDialogLong()
                          }
                        }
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
     * Saves the book title and its EN variant using POST entry 22. On success the view reloads the
     * book data.
     */
    override fun updateBookTitle(userId: String, bookSrNo: String, bookTitle: String, bookTitleEN: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)){
                // This request is also built with call rather than callWithoutProgress.
                RService.api().call(mContext).save_ebook_title(
                    (Session.getPostAPI(mContext)[22]).toString(),
                    bookSrNo, bookTitle,bookTitleEN
                ).enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        Utils.hideProgressDialogLong()
                    }
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The view reloads the book, which in turn can call getBookDetailData
                            // again and redisplay the saved title.
                            mView.getBookData()
                        }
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

    override fun uploadImageInContent(bitmap: Bitmap) {

    }
    override fun uploadImageInContentInNewEditor(bitmap: Bitmap) {

    }
}
