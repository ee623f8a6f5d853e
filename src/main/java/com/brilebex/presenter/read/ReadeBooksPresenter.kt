/*
 * Issues the network requests for the e-book reading screen and applies each reply directly to
 * ReadeBooksActivity, whose views and fields it reads and writes. GET requests build a JSONObject
 * and append its string form to a URL taken from Session.getGetAPI by index. POST requests pass
 * form values to named RService methods, with a URL from Session.getPostAPI. Book-detail replies
 * go to BookDetailCallback, which may call back into getNextChapterData, and every chapter loader
 * ends by handing a list to setItemChapteListData followed by setChaptersData. Following,
 * bookmarks, wishlist, reports and cart additions report their outcome through Utils response
 * checks and messages.
 */
package com.brilebex.presenter.read

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.viewpager.widget.ViewPager

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.read.ReadeBooksContract
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.ChaptersByBook

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext and mView are used inside Retrofit callbacks, which Retrofit delivers on the Android
 * main thread, so the callbacks change views directly.
 */
class ReadeBooksPresenter(val mContext: Context, val mView: ReadeBooksActivity) : ReadeBooksContract {

    /**
     * Sends the detail request for bookSrNo with bookmark checking on and the activity's account
     * status. ShowBook "N" is forwarded only when the launching intent carries exactly "N"; any
     * other value, or no extra, omits the key.
     */
    override fun getBookDetail(bookSrNo: String) {
        try {
            val `object` = JSONObject()
            try {
                `object`.put("Flag", Constants.flag_Basic)
                `object`.put("BookSrNo", bookSrNo)
                `object`.put("CheckBookMark", "Y")
                `object`.put("AccountStatus", mView.isAccountStatus)

                if (mView.intent.getStringExtra("ShowBook") != null && mView.intent.getStringExtra("ShowBook").toString().isNotEmpty() && mView.intent.getStringExtra("ShowBook").equals("N")) {
                    `object`.put("ShowBook", "N")
                }

            } catch (e: JSONException) {
                // A JSONException skips the keys after the failing put, but the request is still
                // sent with whatever was already added.
                e.printStackTrace()
            }

            // The reply is handled later by BookDetailCallback, which receives bookSrNo for its
            // rejected-response cleanup. Exceptions thrown while building or enqueuing the call
            // are only printed.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] + `object`).enqueue(BookDetailCallback(this,bookSrNo))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getNextChapterData(flag: String, language: String, bookSrNo: String, bookTitle: String, userID: String) {
        try {
            val `object` = JSONObject()
            try {
                `object`.put("Flag", flag)
                `object`.put("Language", language)
                `object`.put("BookSrNo", bookSrNo)
                // With a non-empty flag the last text argument is sent as BookTitle, otherwise as
                // ChapterSrNo. The put after this block writes BookTitle in both cases, so an
                // empty flag sends the same value under both keys.
                if (flag.isNotEmpty()) {
                    `object`.put("BookTitle", bookTitle)
                } else {
                    `object`.put("ChapterSrNo", bookTitle)
                }

                `object`.put("BookTitle", bookTitle)
                `object`.put("UserID", userID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[28] + `object`).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {

                        // The next-chapter card is filled only when nextChapterData is present. A
                        // rejected reply hides the card instead.
                        if (response.body()?.nextChapterData != null) {
                            mView.mNextChapterData = response.body()?.nextChapterData
                            val ll_next_chapter_front = mView.findViewById<LinearLayout>(R.id.reb_ll_next_chapter_front)
                            ll_next_chapter_front?.visibility = View.VISIBLE
                            mView.setMNextChapterBookSrNo(response.body()?.nextChapterData?.bookSrNo.toString())

                            val BookImagePath = response.body()?.nextChapterData?.bookImagePath
                            val book_cover = mView.findViewById<ImageView>(R.id.reb_next_chapter_book_cover)

                            // Fall back to the current book's cover when the next chapter has none
                            if (BookImagePath != null && BookImagePath.length > 5) {
                                // A path of five characters or fewer is treated as missing, and
                                // mBookData's cover is loaded instead.
                                Utils.loadImage(BookImagePath.toString(), book_cover)
                            } else {
                                Utils.loadImage(mView.mBookData.bookImagePath.toString(), book_cover)
                            }
                            val title = mView.findViewById<TextView>(R.id.reb_next_chapter_title)
                            title.text = response.body()?.nextChapterData?.title.toString()

                            val rating = mView.findViewById<AppCompatRatingBar>(R.id.reb_next_chapter_rating)
                            // The rating is parsed from its string form; for example "4.5" becomes
                            // 4.5f. A non-numeric value throws NumberFormatException inside this
                            // callback.
                            rating.rating = response.body()?.nextChapterData?.rating.toString().toFloat()

                            // The rating bar only displays the value and does not react to taps or
                            // long presses.
                            mView.findViewById<AppCompatRatingBar>(R.id.reb_next_chapter_rating).isLongClickable = false
                            mView.findViewById<AppCompatRatingBar>(R.id.reb_next_chapter_rating).isClickable = false

                            val published_date = mView.findViewById<TextView>(R.id.reb_next_chapter_publish_date)
                            published_date.text = Utils.convertDateYMD_To_DMYWithTextMonth(response.body()?.nextChapterData?.date.toString())

                            val reb_next_chapter_view_count = mView.findViewById<TextView>(R.id.reb_next_chapter_view_count)
                            reb_next_chapter_view_count.text = response.body()?.nextChapterData?.viewCounts.toString()
                        }
                    } else {

                        val ll_next_chapter_front = mView.findViewById<LinearLayout>(R.id.reb_ll_next_chapter_front)
                        ll_next_chapter_front?.visibility = View.GONE
                    }
                    // Runs after both accepted and rejected replies, so the chapter pages are set
                    // up whether or not the card is shown. A transport failure shows only a
                    // message and does not call it.
                    mView.setChaptersData()
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Requests the chapter title list for bookSrNo with bookmark checking. The progress bar is
     * shown for the duration of the call.
     */
    override fun getChapterTitleByBook(bookSrNo: String, bookmarkUserID: String) {
        try {
            val obj = JSONObject()
            try {
                obj.put("BookSrNo", bookSrNo)
                obj.put("ChaptersList", "Y")
                obj.put("CheckBookMark", "Y")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val pBar = mView.findViewById<ProgressBar>(R.id.reb_progressBar)
            // The same view reference is captured by both callbacks so each can hide the bar
            // again.
            pBar!!.visibility = View.VISIBLE
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[25] + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    pBar.visibility = View.GONE
                    // Only a non-empty title list replaces the chapter data. A rejected reply or
                    // an empty list leaves the current pages as they were.
                    if ((Utils.checkResponse(mContext, response))) {
                        if (response.body()?.chaptersTitleByBook != null) {
                            if (response.body()?.chaptersTitleByBook!!.size > 0) {
                                mView.setItemChapteListData(response.body()?.chaptersTitleByBook)
                                mView.setChaptersData()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    pBar.visibility = View.GONE
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Connectivity is checked first. Without a network the method shows a message and hides the
     * long progress dialog without sending anything.
     */
    override fun getChapterDataByBookFirstChapter(bookSrNo: String, flag: String) {
        try {

            if (Utils.verifyAvailableNetwork(mContext)) {

                val `object` = JSONObject()
                try {
                    `object`.put("BookSrNo", bookSrNo)
                    `object`.put("Flag", flag)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[21] + `object`).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // An accepted reply must carry chaptersByBook, because the list is
                            // force-unwrapped and passed to the view as is.
                            val listBooks = response.body()?.chaptersByBook!!
                            mView.setItemChapteListData(listBooks)
                            mView.setChaptersData()
                        } else {
                            // A rejected reply shows the server's message. When the message is
                            // absent, toString gives the text "null".
                            Utils.showMessage(mContext, response.body()?.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        Utils.showMessage(mContext, mesage)
                        Utils.hideProgressDialogLong()
                    }
                })

            } else {
                val mesage = mContext.getString(R.string.m_no_internet_connection_try_again)
                Utils.showMessage(mContext, mesage)
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads a single chapter by its serial number after the same connectivity check as
     * getChapterDataByBookFirstChapter.
     */
    override fun getChapterDataByID(chapterSrNo: String) {
        try {
            if (Utils.verifyAvailableNetwork(mContext)) {

                val `object` = JSONObject()
                try {
                    `object`.put("ChapterSrNo", chapterSrNo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[22] + `object`).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.chapterDataByID != null) {
                                // The single chapter is wrapped in a one-element list so the view
                                // can use the same list-based setters as the whole-book loaders.
                                // Only the number, title and content are copied.
                                val listBooks = ArrayList<ChaptersByBook>()
                                val book = ChaptersByBook()
                                book.setChapterSrNo(response.body()?.chapterDataByID?.chapterSrNo)
                                book.setChapterTitle(response.body()?.chapterDataByID?.chapterTitle)
                                book.setChapterContent(response.body()?.chapterDataByID?.chapterContent)
                                listBooks.add(book)
                                mView.setItemChapteListData(listBooks)
                                mView.setChaptersData()
                            }
                        } else {
                            Utils.showMessage(mContext, response.body()?.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        Utils.showMessage(mContext, mesage)
                        Utils.hideProgressDialogLong()
                    }
                })

            } else {
                val mesage = mContext.getString(R.string.m_no_internet_connection_try_again)
                Utils.showMessage(mContext, mesage)
                Utils.hideProgressDialogLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view count is sent without waiting for a result. Any reply is ignored, and only a
     * transport failure shows a message.
     */
    override fun addBookViewCount(userID: String, bookSrNo: String, deviceID: String) {
        try {
            RService.api().callWithoutProgress(mContext).add_book_view_count(Session.getPostAPI(mContext)[34], bookSrNo, deviceID).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {}

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addChapterViewCount(userID: String, bookSrNo: String, chapterSrNo: String, deviceID: String) {
        try {
            // Arguments go in the order chapterSrNo, deviceID, bookSrNo, which differs from this
            // method's parameter order.
            RService.api().callWithoutProgress(mContext).add_chapter_view_count(Session.getPostAPI(mContext)[45], chapterSrNo, deviceID, bookSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {}

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses RService.api().call rather than callWithoutProgress. On an accepted reply it re-queries
     * the follow state so the button shows what the server now holds.
     */
    override fun addFollowByUser(authorID: String, followingID: String) {
        try {
            RService.api().call(mContext).add_follow_by_user(Session.getPostAPI(mContext)[30], authorID).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if ((Utils.checkResponseWithMessage(mContext, response))) {
                        checkIsFollowByYou(authorID, followingID)
                    }

                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests whether the current user follows userID, together with the follow count, and
     * updates the follow button from the result.
     */
    override fun checkIsFollowByYou(userID: String, followingID: String) {
        try {
            val `object` = JSONObject()
            try {
                `object`.put("UserID", userID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[42] + `object`).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if ((Utils.checkResponse(mContext, response))) {
                        val isFollow = response.body()?.isFollowByYou

                        // Only the exact string "Yes" counts as following. A null, empty or any
                        // other value shows the follow state with the add-person icon.
                        if (isFollow != null && isFollow.toString().isNotEmpty() && isFollow.toString() == "Yes") {
                            mView.setFollowByYou(true)
                            mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_done, 0, 0)
                            // With followCount 12 the label becomes the following text plus "
                            // (12)". A missing count appears as " (null)".
                            mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).text = mContext.getString(R.string.l_following) + " (" + response.body()?.followCount + ")"
                        } else {
                            mView.setFollowByYou(false)
                            mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_person_add, 0, 0)
                            mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).text = mContext.getString(R.string.l_follow) + " (" + response.body()?.followCount + ")"
                        }

                        // The flag and count are stored on the view before the adapter is updated
                        // on the next step.
                        mView.setMFollowCount(response.body()?.followCount.toString())

                        mView.setFollowByYouInAdapter()

                    } else {
                        // A rejected reply shows the follow label with a count of 0.
                        mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).text = mContext.getString(R.string.l_follow) + " (0)"
                        mView.findViewById<AppCompatButton>(R.id.reb_rl_follow_button).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_person_add, 0, 0)
                    }
                }

                // Failures are ignored, leaving the button as it was.
                override fun onFailure(call: Call<Json>, t: Throwable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds bookSrNo to the wishlist. The outcome is reported only through
     * checkResponseWithMessage, and its Boolean result is not used.
     */
    override fun addToWishList(userID: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).add_to_wishlist_ebook(Session.getPostAPI(mContext)[28], bookSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponseWithMessage(mContext, response)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a bookmark on the server and then toggles the local bookmark state, based on the
     * ViewPager page shown when the reply arrives.
     */
    override fun addBookmark(userID: String, bookSrNo: String, chapterSrNo: String, entryDevice: String) {
        try {
            RService.api().call(mContext).add_booknark(Session.getPostAPI(mContext)[35], bookSrNo, chapterSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if ((Utils.checkResponseWithMessage(mContext, response))) {
                        // Bookmarking the page that is already bookmarked removes the bookmark
                        if (mView.isBookMarkChapterId != -1 && mView.findViewById<ViewPager>(R.id.reb_viewPager).currentItem == mView.isBookMarkChapterId) {
                            // -1 marks that no page is bookmarked. Bookmarking page 3 stores 3,
                            // and bookmarking page 3 again resets the value to -1.
                            mView.isBookMarkChapterId = -1
                            mView.setBookMark(false)
                            // Any open bottom sheet is dismissed before the view's bookmark list
                            // changes.
                            if (mView.dialogBottomSheet != null) {
                                mView.dialogBottomSheet!!.dismiss()
                            }
                            mView.removeBookMark()
                        } else {
                            mView.isBookMarkChapterId = mView.findViewById<ViewPager>(R.id.reb_viewPager).currentItem
                            mView.setBookMark(true)
                            if (mView.dialogBottomSheet != null) {
                                mView.dialogBottomSheet!!.dismiss()
                            }
                            mView.addBookMark()
                        }

                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a bookmark and then leaves the reader. Leaving waits for an accepted reply, so a
     * rejected reply or a failure keeps the activity open.
     */
    override fun addBookmarkExit(userID: String, bookSrNo: String, chapterSrNo: String, entryDevice: String) {
        try {
            RService.api().call(mContext).add_booknark(Session.getPostAPI(mContext)[35], bookSrNo, chapterSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {

                        if (mView.isNotificationRedirectFlag) {
                            // When the activity was opened through a notification redirect,
                            // MainActivity becomes the only activity in a new task before this one
                            // finishes.
                            mView.startActivity(Intent(mContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            mView.finish()
                        } else if (!(mView.intent.getStringExtra(Constants.isFromNotification) == null || mView.intent.getStringExtra(Constants.isFromNotification).toString().isEmpty() || mView.intent.getStringExtra(Constants.isFromNotification) != Constants.is_Y())) {
                            mView.startActivity(Intent(mContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            mView.finish()
                        } else {
                            mView.finish()
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Sends a chapter issue report with the flag, report id, text and bookSrNo. The result is
     * shown only through checkResponseWithMessage.
     */
    override fun SaveReportIssueChapter(reporterID: String, flag: String, reportID: String, reporterIssueText: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).save_report_issue_chapter(Session.getPostAPI(mContext)[47], flag, reportID, reporterIssueText, bookSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponseWithMessage(mContext, response)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Follows the same flow as SaveReportIssueChapter but uses the save_report_issue call with the
     * URL at POST index 41.
     */
    override fun SaveReportIssue(reporterID: String, flag: String, reportID: String, reporterIssueText: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).save_report_issue(Session.getPostAPI(mContext)[41], flag, reportID, reporterIssueText, bookSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponseWithMessage(mContext, response)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * On an accepted reply, the first addToCartData entry is appended to the cart stored in
     * Session. If no cart is stored or it is empty, a new one-item cart is saved instead.
     */
    override fun addToCardPODeBook(bookSrNo: String, quantity: String) {
        try {
            RService.api().call(mContext).addtocart_pod_ebook(Session.getPostAPI(mContext)[27], bookSrNo, quantity, "").enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            val cart = Session.getCart(mContext)
                            if (cart != null && cart.size > 0) {
                                // getCart is read a second time, and the item is added to that
                                // list before it is saved back.
                                val listCart = Session.getCart(mContext)
                                listCart!!.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, listCart)
                            } else {
                                val listCart = ArrayList<CartSession>()
                                listCart.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, listCart)
                            }
                        }

                        // The checkout sheet opens on every accepted reply with the server
                        // message, even when no cart item came back.
                        Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView, true)

                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the same cart handling as addToCardPODeBook, but calls the normal e-book add-to-cart
     * method at the same POST index 27 with only bookSrNo.
     */
    override fun addToCartAfterLogin(bookSrNo: String) {
        try {
            RService.api().call(mContext).addtocart_normal_ebook(Session.getPostAPI(mContext)[27], bookSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {

                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            val cart = Session.getCart(mContext)
                            if (cart != null && cart.size > 0) {
                                val listCart = Session.getCart(mContext)
                                listCart!!.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, listCart)
                            } else {
                                val listCart = ArrayList<CartSession>()
                                listCart.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, listCart)
                            }
                        }

                        Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView, true)

                    }

                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mesage = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    Utils.showMessage(mContext, mesage)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
