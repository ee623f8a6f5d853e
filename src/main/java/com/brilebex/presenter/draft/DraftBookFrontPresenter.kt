/*
 * Presenter for the draft book front screen. It loads the book's details and pages of chapter
 * titles, adds and deletes chapters, renames the book and deletes it. Each method checks network
 * availability first, then enqueues an asynchronous Retrofit call. The endpoint comes from a fixed
 * index in the session's GET or POST API list, and GET calls append a JSON parameter object to
 * that endpoint string. Callbacks write results straight into the activity's public fields and
 * methods. Depending on the method, an error ends by finishing the activity, hiding its progress
 * bar, or hiding the long progress dialog.
 */
package com.brilebex.presenter.draft

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import com.brilebex.R
import com.brilebex.activity.draft.DraftBookFrontActivity
import com.brilebex.application.Constants.chapterShow_N
import com.brilebex.application.Constants.chapterShow_Y
import com.brilebex.application.Constants.flag_Details
import com.brilebex.application.Constants.launchEditorImageUploadFetures
import com.brilebex.application.Json
import com.brilebex.application.RService.api
import com.brilebex.application.Session
import com.brilebex.application.Utils.checkResponse
import com.brilebex.application.Utils.hideProgressDialogLong
import com.brilebex.application.Utils.showMessage
import com.brilebex.application.Utils.verifyAvailableNetwork
import com.brilebex.controller.draft.DraftBookFrontContract
import com.brilebex.pojo.ChaptersByBook

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the concrete activity rather than the contract's view type, because callbacks assign its
 * fields (mBookData, isChaptersShowFlag, totalBookCount, isAddedNewChapterStart), call its adapter
 * and look up its progress bar by id.
 */
class DraftBookFrontPresenter(val mContext: Context, val mView: DraftBookFrontActivity) : DraftBookFrontContract {

    /**
     * Loads book details into mView.mBookData and then calls setBookData. Having no network, a
     * failed call or a rejected response all show a message and finish the activity, so the screen
     * cannot stay open without book data from this path.
     */
    override fun getBookData(BookSrNo: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                val params = JSONObject()
                try {
                    // flag_Details chooses the details variant of the shared GET endpoint;
                    // BookSrNo identifies the book.
                    params.put("Flag", flag_Details)
                    params.put("BookSrNo", BookSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The query is the endpoint string at index 19 followed by the JSON text of
                // params, for example the endpoint plus {"Flag":…,"BookSrNo":"42"}.
                api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] as String + params).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            if (response.body()?.bookDetailData != null) {
                                mView.mBookData = response.body()?.bookDetailData!!
                            } else {
                                // message is nullable, and Kotlin's toString on null gives the
                                // text "null", so a body without a message shows that word.
                                showMessage(mContext, response.body()?.message.toString())
                                mView.finish()
                            }

                            // The nullable equals is null-safe. A flag that is missing or matches
                            // neither constant leaves isChaptersShowFlag at whatever value the
                            // activity already held.
                            if (response.body()?.chaptersShowFlag.equals(chapterShow_N)) {
                                mView.isChaptersShowFlag = false
                            } else if (response.body()?.chaptersShowFlag.equals(chapterShow_Y)) {
                                mView.isChaptersShowFlag = true
                            }

                            // The flag is copied into the book data before setBookData, so the
                            // render sees the value decided just above.
                            mView.mBookData?.setChaptersShowFlag(mView.isChaptersShowFlag)
                            mView.setBookData()
                        } else {
                            showMessage(mContext, response.body()?.message.toString())
                            mView.finish()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.finish()
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                mView.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to add a chapter to the book. On success it hands only the newest chapter to
     * the activity's add-page loader. Errors show a message and hide the screen's progress bar.
     */
    override fun addNewChapter(UserID: String, BookSrNo: String, AddFlag: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                // The server gets "Y" when the editor image upload feature is switched on and an
                // empty string when it is off.
                val imageUploadFlag: String = if (launchEditorImageUploadFetures) "Y" else ""
                api().callWithoutProgress(mContext).add_ebook_chapters_new(Session.getPostAPI(mContext)[21] as String, BookSrNo, AddFlag, imageUploadFlag).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            if (response.body()?.chaptersByBookData != null) {
                                val id = ArrayList<ChaptersByBook>()
                                // The last element of the returned chapter list is treated as the
                                // newly added chapter; with 3 chapters returned this is index 2.
                                id.add(response.body()?.chaptersByBookData!![response.body()?.chaptersByBookData?.size!! - 1])
                                // The flag is set before loadNextPageFromAdd runs, so the activity
                                // can tell that this page comes from an add and not from
                                // scrolling.
                                mView.isAddedNewChapterStart = true
                                mView.loadNextPageFromAdd(id)
                            }
                        } else {
                            showMessage(mContext, response.body()?.message.toString())
                            mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes one chapter on the server and, on success, removes the adapter row at position. The
     * position must still match that chapter's row when the response arrives. A rejected response
     * leaves the list as it is and shows nothing here.
     */
    override fun deleteChapter(UserID: String, BookSrNo: String, ChapterSrNo: String, position: Int) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                // Uses call rather than callWithoutProgress, and the failure paths below hide the
                // long progress dialog.
                api().call(mContext).delete_chapter(Session.getPostAPI(mContext)[9] as String, BookSrNo, ChapterSrNo).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            if (mView.mAdapter != null) {
                                mView.mAdapter?.removeAt(position)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        hideProgressDialogLong()
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves both the book title and its English title. On success it reloads the whole book
     * through getBookData, using the activity's mBookSrNo rather than the BookSrNo argument, so
     * the new title shows only after that second request returns.
     */
    override fun updateBookTitle(UserID: String, BookSrNo: String, BookTitle: String, BookTitleEN: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                api().call(mContext).save_ebook_title(Session.getPostAPI(mContext)[22] as String, BookSrNo, BookTitle, BookTitleEN).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            getBookData(mView.mBookSrNo)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        hideProgressDialogLong()
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the first page of chapter titles. Page "0" marks the first page, and both list flags
     * are "Y". It shares endpoint index 25 with getChaptersTitleByBookNext.
     */
    override fun getChaptersTitleByBook(BookSrNo: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                val params = JSONObject()
                try {
                    params.put("BookSrNo", BookSrNo)
                    params.put("Page", "0")
                    params.put("ChaptersList", "Y")
                    params.put("PreviewChaptersList", "Y")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[25] as String + params).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            if (response.body()?.chaptersTitleByBook != null) {
                                // totalChapters is parsed and stored before setChapterData, so the
                                // total count is in place when the first page reaches the
                                // activity.
                                mView.totalBookCount = Integer.parseInt(response.body()!!.totalChapters!!)
                                mView.setChapterData(response.body()!!.chaptersTitleByBook!!)
                            }
                        } else {
                            showMessage(mContext, response.body()?.message.toString())
                            mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the other methods, this outer catch also hides the progress bar, so an
            // exception while building the request does not leave it spinning.
            mView.findViewById<ProgressBar>(R.id.dft_feb_progressBar).visibility = View.GONE
        }
    }

    /**
     * Same request as getChaptersTitleByBook but with the caller's page number. Results are
     * appended through loadNextPage. No progress bar is touched, and errors only show a message.
     */
    override fun getChaptersTitleByBookNext(BookSrNo: String, Page: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                val params = JSONObject()
                try {
                    params.put("BookSrNo", BookSrNo)
                    params.put("Page", Page)
                    params.put("ChaptersList", "Y")
                    params.put("PreviewChaptersList", "Y")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[25] as String + params).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            // A successful response without chapter titles is ignored, so the
                            // activity gets no callback for that page.
                            if (response.body()?.chaptersTitleByBook != null) {
                                mView.loadNextPage(response.body()!!.chaptersTitleByBook!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the whole book on the server. Success finishes the activity because the book no
     * longer exists. A rejected response does nothing here, while a failed call or no network
     * shows a message and hides the long progress dialog.
     */
    override fun deleteBook(BookSrNo: String) {
        try {
            if (verifyAvailableNetwork(mContext)) {
                api().call(mContext).delete_ebook(Session.getPostAPI(mContext)[8] as String, BookSrNo).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (checkResponse(mContext, response)) {
                            mView.finish()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        hideProgressDialogLong()
                    }
                })
            } else {
                showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
                hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
