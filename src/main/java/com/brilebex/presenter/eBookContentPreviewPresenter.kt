/*
 * Presenter for the chapter preview screen. It sends Retrofit requests for chapter content,
 * chapter and book reviews, view counts, the cart, issue reports, the next chapter and author
 * follows, and writes the results straight into the eBookContentPreviewFragment it was given. Read
 * requests append the string form of a JSONObject to a URL prefix taken from Session.getGetAPI.
 * Write requests take their URL from Session.getPostAPI, cast to String, and pass their fields to
 * dedicated API methods. Every request is enqueued, so its handler runs later, after the calling
 * method has returned. Rating saves and review likes then call the fragment's reload methods, and
 * a successful follow calls FollowByUser to refresh the follow button.
 */
package com.brilebex.presenter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.eBookContentPreviewContract
import com.brilebex.fragment.eBookContentPreviewFragment
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.RatingAndReviewByBook

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context used for sessions, messages and strings, and the fragment whose views and
 * fields the callbacks change. Handlers reach most fragment views through ?., so a view reference
 * that is null is skipped rather than set. Only NextChapterData checks that the fragment view
 * still exists before it reads views by id.
 */
class eBookContentPreviewPresenter(
    val mContext: Context,
    val mView: eBookContentPreviewFragment
) : eBookContentPreviewContract {

    /**
     * Requests one chapter as a JSON query, for example the URL prefix followed by
     * {"ChapterSrNo":"12"}, and renders it into the fragment's HTML area.
     */
    override fun ChapterDataByID(ChapterSrNo: String) {
        // This try only covers building and enqueueing the call, because onResponse and onFailure
        // run later, after this method has returned. An exception thrown inside a handler is not
        // caught here.
        try {
            val object1 = JSONObject()
            try {
                object1.put("ChapterSrNo", ChapterSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var call = RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[22] + object1)
            call.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    // The chapter is shown only when Utils.checkResponse accepts the response.
                    // Otherwise the text area is cleared below.
                    if (Utils.checkResponse(mContext, response)) {

                        // The full layout needs a chapter object with a title and content that are
                        // both non-null and non-blank after trim. For example, title "Intro" with
                        // content "   " fails this test, so only the centered title heading is
                        // rendered.
                        if (response.body()?.chapterDataByID != null && response.body()?.chapterDataByID?.chapterTitle != null && response.body()?.chapterDataByID?.chapterTitle.toString().trim().length > 0 && response.body()?.chapterDataByID?.chapterContent != null && response.body()?.chapterDataByID?.chapterContent.toString().trim().length > 0) {
                            // Wraps the title in a centered bold h1, adds a break, then the raw
                            // content HTML, then four trailing breaks that leave space under the
                            // last paragraph.
                            mView.setContentHtml("<center><h1><b>" + response.body()?.chapterDataByID?.chapterTitle + " </b><h1></center>" + "<br>" + (response.body()?.chapterDataByID?.chapterContent) + "<br><br><br><br>")
                        } else mView.setContentHtml(
                            "<center><h1><b>" + (response.body()?.chapterDataByID?.chapterTitle) + " </b><h1></center><br>"
                        )
                    } else {
                        // On a rejected response the HTML text view is emptied, so content left
                        // from an earlier chapter does not stay on screen.
                        mView.html_text?.setText("")
                    }
                }

                // A network failure shows no message and leaves whatever content was displayed
                // before.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a purchase request for the book and, if it succeeds, records the returned cart entry
     * in the locally stored cart.
     */
    override fun addToCartAfterLogin(BookSrNo: String) {
        try {
            var call = RService.api().call(mContext)
                .addtocart_normal_ebook(Session.getPostAPI(mContext)[27] as String, BookSrNo)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    // Utils.checkResponseWithMessage decides success. A rejected response leaves
                    // the stored cart unchanged.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // Only the first element of addToCartData is stored. Any further elements
                        // in the response are ignored.
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            // A missing or empty stored cart starts a fresh list. Otherwise the
                            // entry is appended, so a cart of 2 items becomes 3.
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                var mList = Session.getCart(mContext)!!
                                mList.add(response.body()?.addToCartData!![0])
                                // The list is written back through Session.setCart after the
                                // append, which is the step that stores the new cart contents.
                                Session.setCart(mContext, mList)
                            } else {
                                var data = ArrayList<CartSession>()
                                data.add(response.body()?.addToCartData!![0])
                                Session.setCart(mContext, data)
                            }
                        }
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
     * Loads the chapter's review list together with the logged-in user's own chapter review.
     * UserID is not placed in the request.
     */
    override fun RatingAndReviewByChapter(UserID: String, ChapterSrNo: String, Flag: String) {
        try {
            val object1 = JSONObject()
            try {
                object1.put("ChapterSrNo", ChapterSrNo)

                object1.put("Flag", Flag)
                // RecordFlag is fixed to "Limited" here, while the book-level loaders take it as a
                // parameter.
                object1.put("RecordFlag", "Limited")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var call =
                RService.api().callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext)[24] + object1)

            call.enqueue(object : Callback<Json> {

                // If the request fails, the bottom chapter rating bar is hidden.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.ll_rating_bottom_chapter?.visibility = View.GONE
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Book-level rating visibility is decided before the response is checked, so
                    // it applies even on a rejected response. Own book: hidden. Paid book the user
                    // has bought, or free book: visible. Paid book not bought: hidden.
                    if (Utils.isMine(mContext, mView.mBooksData.userID.toString())) {
                        mView.ll_rating_bp?.visibility = View.GONE
                    } else {
                        if (mView.mBooksData.bookCharge.equals(Constants.bookCharge_P) && Utils.isPurchased(mContext, mView.mBooksData)) {
                            mView.ll_rating_bp?.visibility = View.VISIBLE
                        } else if (mView.mBooksData.bookCharge.equals(Constants.bookCharge_F)) {
                            mView.ll_rating_bp?.visibility = View.VISIBLE
                        } else {
                            mView.ll_rating_bp?.visibility = View.GONE
                        }
                    }

                    if (Utils.checkResponse(mContext, response)) {
                        // The fragment always gets a list, the empty list when the response has
                        // none, plus the server message as text. If message is null, that text is
                        // "null".
                        mView.setReviewList(
                            if (response.body()?.ratingAndReviewByChapter != null && response.body()?.ratingAndReviewByChapter!!.size > 0) response.body()?.ratingAndReviewByChapter!! else emptyList(),
                            response.body()?.message.toString()
                        )

                        // The user already has a chapter review when the login-user object exists
                        // and cReview is non-empty. Then the input bar is hidden, the edit card is
                        // shown, and the review is rendered as HTML.
                        if (response.body()?.loginUserRatingAndReviewByChapter != null) {
                            if (response.body()?.loginUserRatingAndReviewByChapter?.cReview != null && response.body()?.loginUserRatingAndReviewByChapter?.cReview.toString().length > 0) {
                                mView.ll_rating_bottom_chapter?.visibility = View.GONE
                                mView.cv_edit_review_cv?.visibility = View.VISIBLE

                                // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists
                                // only from API 24 (N). Older devices use the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mView.rebc_comment?.setText(
                                        Html.fromHtml(
                                            response.body()?.loginUserRatingAndReviewByChapter?.cReview.toString(),
                                            Html.FROM_HTML_MODE_LEGACY
                                        )
                                    )
                                } else {
                                    mView.rebc_comment?.setText(
                                        Html.fromHtml(
                                            response.body()?.loginUserRatingAndReviewByChapter?.cReview.toString()
                                        )
                                    )
                                }
                            }
                            // The user's rating object is passed on even when cReview is empty,
                            // and in that case the bar visibility is not changed here.
                            mView.setLoginUserRating(response.body()?.loginUserRatingAndReviewByChapter!!)
                        } else {
                            // If the user has no review, the fragment gets an empty
                            // RatingAndReviewByBook as the user's rating, and the rating input bar
                            // is shown so a review can be written.
                            mView.setLoginUserRating(RatingAndReviewByBook())
                            mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE
                        }
                    } else {

                        // A rejected response behaves like "no reviews": the input bar is shown,
                        // the list is empty and the user rating is blank.
                        mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE
                        mView.setReviewList(
                            emptyList(),
                            response.body()?.message.toString()
                        )
                        mView.setLoginUserRating(RatingAndReviewByBook())
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports one view of the chapter. The success response is ignored, and only a network failure
     * is shown as a message. UserID is not sent.
     */
    override fun AddChapterViewsCount(UserID: String, ChapterSrNo: String, IpAddress: String, BookSrNo: String) {
        try {
            var call = RService.api().callWithoutProgress(mContext)
                .add_chapter_view_count(Session.getPostAPI(mContext)[45] as String, ChapterSrNo, IpAddress, BookSrNo)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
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
     * Posts the user's chapter rating and review. If the save succeeds, the screen switches from
     * the input bar to the edit card and reloads the reviews.
     */
    override fun SaveRating(ChapterSrNo: String, UserID: String, Rating: String, Review: String, BookSrNo: String) {
        try {
            var call = RService.api().call(mContext)
                .cahpter_save_rating(Session.getPostAPI(mContext)[42] as String, ChapterSrNo, Rating, Review, BookSrNo)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    // This uses Utils.checkResponseWithFailMsg, unlike the book rating save
                    // further down, which uses Utils.checkResponse.
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.ll_rating_bottom_chapter?.visibility = View.GONE
                        mView.cv_edit_review_cv?.visibility = View.VISIBLE
                        // The reload goes through the fragment, so the list and the user's own
                        // rating match the rating just saved.
                        mView.getLoginUserAndLimitedRatingReviewList()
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
     * Posts a like for one chapter review. After success, the row position is stored on the
     * fragment and the review list is reloaded.
     */
    override fun ChapterLikeReview(CReviewID: String, UserID: String, pos: Int) {
        try {
            var call = RService.api().call(mContext)
                .chapter_like_review(Session.getPostAPI(mContext)[43] as String, CReviewID)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        // itemClick is set before the reload starts, so the fragment already has
                        // the tapped row's position when the reload runs.
                        mView.itemClick = pos
                        mView.getLoginUserAndLimitedRatingReviewList()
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
     * Posts an issue report for a chapter. The report dialog closes only after a successful
     * response, so after a failure the user can still resend from the open dialog.
     */
    override fun SaveReportIssueChapter(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String, BookSrNo: String) {
        try {
            var call = RService.api().call(mContext)
                .save_report_issue_chapter(Session.getPostAPI(mContext)[47] as String, Flag, ReportID, ReporterIssueText, BookSrNo)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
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
     * Loads only the logged-in user's book rating. It does not touch the review list or the
     * ll_rating_bp visibility.
     */
    override fun RatingAndReviewByBookForLoginUser(UserID: String, BookSrNo: String, Flag: String, RecordFlag: String) {
        try {
            val object1 = JSONObject()
            try {
                object1.put("BookSrNo", BookSrNo)

                object1.put("Flag", Flag)
                object1.put("RecordFlag", RecordFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[20] + object1)
                .enqueue(object : Callback<Json> {

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {

                        // In this method an existing review makes ll_rating_bottom_chapter visible
                        // and also fills rebc_comment. If there is no review or the response is
                        // rejected, the bar is hidden.
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.loginUserRatingAndReviewByBook != null) {
                                if (response.body()?.loginUserRatingAndReviewByBook?.review != null && response.body()?.loginUserRatingAndReviewByBook?.review.toString().length > 0) {
                                    mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        mView.rebc_comment?.setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByBook?.review.toString(),
                                                Html.FROM_HTML_MODE_LEGACY
                                            )
                                        )
                                    } else {
                                        mView.rebc_comment?.setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByBook?.review.toString()
                                            )
                                        )
                                    }
                                }
                                // The user's own book rating is handed to the fragment whether or
                                // not its review text is empty.
                                mView.setLoginUserRatingByBook(response.body()?.loginUserRatingAndReviewByBook!!)
                            } else {
                                mView.setLoginUserRatingByBook(RatingAndReviewByBook())
                                mView.ll_rating_bottom_chapter?.visibility = View.GONE
                            }
                        } else {
                            mView.setLoginUserRatingByBook(RatingAndReviewByBook())
                            mView.ll_rating_bottom_chapter?.visibility = View.GONE
                        }
                    }

                    // On failure only a message is shown, and the rating views keep their current
                    // state.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the book-level version of RatingAndReviewByChapter. It uses the same GET prefix as
     * RatingAndReviewByBookForLoginUser, and it also fills the review list and sets ll_rating_bp.
     */
    override fun RatingAndReviewByBook(UserID: String, BookSrNo: String, Flag: String, RecordFlag: String) {
        try {
            val object1 = JSONObject()
            try {
                object1.put("BookSrNo", BookSrNo)

                object1.put("Flag", Flag)
                object1.put("RecordFlag", RecordFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[20] + object1)
                .enqueue(object : Callback<Json> {

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {

                        // Same visibility rule as the chapter loader: own book hidden, free book
                        // visible, paid book visible only if bought.
                        if (Utils.isMine(mContext, mView.mBooksData.userID.toString())) {
                            mView.ll_rating_bp?.visibility = View.GONE
                        } else {
                            if (mView.mBooksData.bookCharge.equals(Constants.bookCharge_P) && Utils.isPurchased(mContext, mView.mBooksData)) {
                                mView.ll_rating_bp?.visibility = View.VISIBLE
                            } else if (mView.mBooksData.bookCharge.equals(Constants.bookCharge_F)) {
                                mView.ll_rating_bp?.visibility = View.VISIBLE
                            } else {
                                mView.ll_rating_bp?.visibility = View.GONE
                            }
                        }

                        if (Utils.checkResponse(mContext, response)) {
                            mView.setReviewListByBook(
                                if (response.body()?.ratingAndReviewByBook != null && response.body()?.ratingAndReviewByBook!!.size > 0) response.body()?.ratingAndReviewByBook!! else emptyList(),
                                response.body()?.message.toString()
                            )

                            if (response.body()?.loginUserRatingAndReviewByBook != null) {
                                // With an existing book review the input bar is hidden and the
                                // review text is rendered. Unlike the chapter loader,
                                // cv_edit_review_cv is not made visible here.
                                if (response.body()?.loginUserRatingAndReviewByBook?.review != null && response.body()?.loginUserRatingAndReviewByBook?.review.toString().length > 0) {
                                    mView.ll_rating_bottom_chapter?.visibility = View.GONE
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        mView.rebc_comment?.setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByBook?.review.toString(),
                                                Html.FROM_HTML_MODE_LEGACY
                                            )
                                        )
                                    } else {
                                        mView.rebc_comment?.setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByBook?.review.toString()
                                            )
                                        )
                                    }
                                }
                                mView.setLoginUserRatingByBook(response.body()?.loginUserRatingAndReviewByBook!!)
                            } else {
                                mView.setLoginUserRatingByBook(RatingAndReviewByBook())
                                // If the user has no book review, the input bar is shown so one
                                // can be written.
                                mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE
                            }
                        } else {

                            // A rejected response clears the list, blanks the user rating and
                            // shows the input bar.
                            mView.setReviewListByBook(
                                emptyList(),
                                response.body()?.message.toString()
                            )
                            mView.setLoginUserRatingByBook(RatingAndReviewByBook())
                            mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE
                        }
                    }

                    // A network failure shows the input bar. The chapter loader hides it in the
                    // same case.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.ll_rating_bottom_chapter?.visibility = View.VISIBLE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the user's book rating and review. After success it swaps the input bar for the edit
     * card and reloads the book-level reviews through the fragment.
     */
    override fun SaveRatingBook(BookSrNo: String, UserID: String, Rating: String, Review: String) {
        try {
            var call = RService.api().call(mContext)
                .save_rating(Session.getPostAPI(mContext)[31] as String, BookSrNo, Rating, Review)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        mView.ll_rating_bottom_chapter?.visibility = View.GONE
                        mView.cv_edit_review_cv?.visibility = View.VISIBLE
                        mView.getLoginUserAndLimitedRatingReviewByBookList()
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
     * Posts a like for one book review. After success it stores the tapped row position on the
     * fragment, then reloads the book review list.
     */
    override fun LikeReview(ReviewID: String, UserID: String, pos: Int) {
        try {
            var call = RService.api().call(mContext)
                .like_review(Session.getPostAPI(mContext)[32] as String, ReviewID)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        mView.itemClick = pos
                        mView.getLoginUserAndLimitedRatingReviewByBookList()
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
     * Posts an issue report at book level, through its own POST entry and API method. The dialog
     * is dismissed only after a successful response.
     */
    override fun SaveReportIssue(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String, BookSrNo: String) {
        try {
            var call = RService.api().call(mContext)
                .save_report_issue(Session.getPostAPI(mContext)[41] as String, Flag, ReportID, ReporterIssueText, BookSrNo)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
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
     * Fetches data for the next chapter and fills the next-chapter card in the fragment layout,
     * looking up each view by id.
     */
    override fun NextChapterData(Flag: String, Language: String, BookSrNo: String, BookTitle: String, UserID: String) {
        try {
            val object1 = JSONObject()
            try {
                object1.put("Flag", Flag)
                object1.put("Language", Language)

                object1.put("BookSrNo", BookSrNo)
                object1.put("ChapterSrNo", BookTitle)
                object1.put("BookTitle", BookTitle)
                object1.put("UserID", UserID)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var call =
                RService.api().callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext)[28] + object1)
            call.enqueue(object : Callback<Json> {

                override fun onResponse(
                    call: Call<Json>,
                    response: Response<Json>
                ) {

                    // If the fragment view has been destroyed before the reply arrives,
                    // requireView would throw IllegalStateException, so the handler stops here.
                    if (mView.view == null) return
                    // A rejected response hides the next-chapter card. An accepted response with
                    // no nextChapterData leaves the card's visibility as it was.
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.nextChapterData != null) {

                            (mView.requireView().findViewById<LinearLayout>(R.id.rebc_ll_next_chapter_front))?.visibility =
                                View.VISIBLE
                            // The next chapter's book number is stored on the fragment as a
                            // string, and becomes "null" if the field is missing.
                            mView.mNextChapterBookSrNo =
                                response.body()?.nextChapterData?.bookSrNo.toString()

                            // Fall back to the book's own cover when the next chapter has none
                            if (response.body()?.nextChapterData?.bookImagePath != null && response.body()?.nextChapterData?.bookImagePath!!.length > 0) {
                                Utils.loadImage(
                                    response.body()?.nextChapterData?.bookImagePath.toString(),
                                    (mView.requireView().findViewById<ImageView>(R.id.rebc_next_chapter_book_cover))
                                )
                            } else Utils.loadImage(
                                mView.mBooksData.bookImagePath.toString(),
                                (mView.requireView().findViewById<ImageView>(R.id.rebc_next_chapter_book_cover))
                            )

                            mView.requireView()
                                .findViewById<TextView>(R.id.rebc_next_chapter_title).text =
                                response.body()?.nextChapterData?.title.toString()
                            // The rating is parsed from its string form, so "4.5" becomes 4.5f,
                            // and null or non-numeric text gives 0f.
                            mView.requireView()
                                .findViewById<AppCompatRatingBar>(R.id.rebc_next_chapter_rating).rating =
                                response.body()?.nextChapterData?.rating.toString().toFloatOrNull() ?: 0f
                            mView.requireView()
                                .findViewById<AppCompatRatingBar>(R.id.rebc_next_chapter_rating).isLongClickable =
                                false
                            mView.requireView()
                                .findViewById<AppCompatRatingBar>(R.id.rebc_next_chapter_rating).isClickable =
                                false
                            mView.requireView()
                                .findViewById<TextView>(R.id.rebc_next_chapter_publish_date).text =
                                Utils.convertDateYMD_To_DMYWithTextMonth(
                                    response.body()?.nextChapterData?.date.toString()
                                )
                            mView.requireView()
                                .findViewById<TextView>(R.id.rebc_next_chapter_view_count).text =
                                response.body()?.nextChapterData?.viewCounts.toString()
                        }
                    } else {
                        (mView.requireView().findViewById<LinearLayout>(R.id.rebc_ll_next_chapter_front))?.visibility =
                            View.GONE
                    }
                }

                // A network failure shows a message and leaves the card as it was.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a follow of AuthorID. After success it refreshes the follow button by loading the
     * author's followers, so the button shows the new count and state.
     */
    override fun ADDFollowByUser(AuthorID: String, FollowingID: String) {
        try {
            var call = RService.api().call(mContext)
                .add_follow_by_user(Session.getPostAPI(mContext)[30] as String, AuthorID)
            call.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        FollowByUser(AuthorID, Constants.flag_Followers)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(
                            R.string.m_somthing_went_wrong_please_try_again_later
                        )
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the followers of UserID and sets the follow button's label and icon, depending on the
     * count and on whether the current user is one of the followers.
     */
    override fun FollowByUser(UserID: String, Flag: String) {
        try {
            val object1 = JSONObject()
            try {
                object1.put("UserID", UserID)
                object1.put("Flag", Flag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var call =
                RService.api().callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext)[49] + object1)
            call.enqueue(object : Callback<Json> {
                override fun onResponse(
                    call: Call<Json>,
                    response: Response<Json>
                ) {
                    if (Utils.checkResponse(mContext, response)) {
                        var isExists = false

                        // The logged-in user follows this person if they appear among the followers
                        if (response.body()?.followByUser != null) {
                            // Each follower's followerPersonID is compared with Utils.getUserID,
                            // and the loop keeps running after a match. An empty list leaves
                            // isExists false.
                            if (response.body()?.followByUser?.size!! > 0) for (i in 0 until response.body()?.followByUser!!.size) {
                                if (response.body()?.followByUser?.get(
                                        i
                                    )?.followerPersonID.equals(
                                        Utils.getUserID(
                                            mContext
                                        )
                                    )
                                ) {
                                    isExists = true
                                }
                            }
                        }
                        if (response.body()?.followCount != null) {
                            mView.rebc_rl_follow_button?.text = response.body()?.followCount!!

                            if (isExists) {
                                // For example, with followCount "12" and the current user among
                                // the followers, the label is the l_following string followed by "
                                // (12)", with the ic_done icon on the left.
                                mView.rebc_rl_follow_button?.text = StringBuilder(
                                    mContext.getString(
                                        R.string.l_following
                                    )
                                ).append(
                                    " ("
                                ).append(response.body()?.followCount!!).append(')').toString()
                                mView.rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_done, 0, 0, 0
                                )
                            } else {
                                // If the user is not a follower, the label reads l_follow with the
                                // count in parentheses, next to the ic_person_add icon.
                                mView.rebc_rl_follow_button?.text = StringBuilder(
                                    mContext.getString(
                                        R.string.l_follow
                                    )
                                ).append(
                                    " ("
                                ).append(response.body()?.followCount!!).append(')').toString()
                                mView.rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_person_add, 0, 0, 0
                                )
                            }
                        } else {
                            // With no followCount in the body, the button falls back to "Follow
                            // (0)" with the add icon. A rejected response gets the same state
                            // below.
                            mView.rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_person_add, 0, 0, 0
                            )
                            mView.rebc_rl_follow_button?.text = mContext.getString(
                                R.string.l_follow
                            ) + " (0)"
                        }
                    } else {
                        mView.rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_person_add, 0, 0, 0
                        )
                        mView.rebc_rl_follow_button?.text = mContext.getString(
                            R.string.l_follow
                        ) + " (0)"
                    }
                }

                // A network failure shows a message and leaves the button text and icon unchanged.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
