/*
 * Sends the chapter-review requests for the review-list activity and writes each reply straight
 * back into that activity's views and adapter. The two list loaders share one request shape, which
 * is a JSON filter appended to a GET path from the session. The first loader replaces the list and
 * the total count. The second only extends the list. Liking a review and reporting an issue each
 * post to their own path. On success, liking patches one row in place and reporting closes the
 * report dialog. Every call is queued with Retrofit, so results arrive later, while the activity
 * must still hold its views.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.b_g_ViewAllReviewByChapter_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.AllReviewByChapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllReviewByChapterPresenter(val mContext: Context, val mView: b_g_ViewAllReviewByChapter_Activity) : AllReviewByChapter {
    /**
     * Loads the first page of reviews for a chapter. It builds a JSON filter from ChapterSrNo and
     * Page, appends its text to the GET path at index 24 of the session list, and queues the call.
     * The result replaces the shown list rather than extending it.
     */
    override fun RatingAndReviewByBookForLoginUser(
        UserID: String,
        ChapterSrNo: String,
        Flag: String,
        Page: String
    ) {
        try {
            val `object` = JSONObject()
            // A failed put is only logged, so the request still goes out with whichever fields
            // were added.
            try {
                `object`.put("ChapterSrNo", ChapterSrNo)
                `object`.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext).get(24) + `object`.toString())
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        // When this check fails, the empty label shows the server message, or the
                        // generic error string when the body or message is null.
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByChapter != null) {
                                // The total arrives as text: null or empty gives 0, otherwise it
                                // is parsed, so "12" sets totalRatingCount to 12; this happens
                                // before setReviewList is called.
                                mView.totalRatingCount = if (response.body()?.getTotalChapterReviewCount() != null && response.body()?.getTotalChapterReviewCount()!!.length > 0) response.body()?.getTotalChapterReviewCount()!!.toInt() else 0
                                (mView.findViewById<View>(R.id.txt_empty) as TextView).visibility = View.GONE
                                mView.setReviewList(response.body()?.ratingAndReviewByChapter!!)
                            } else {
                                (mView.findViewById<View>(R.id.txt_empty) as TextView).visibility = View.VISIBLE
                                (mView.findViewById<View>(R.id.txt_empty) as TextView).text = response.body()?.message.toString()
                            }
                        } else {
                            (mView.findViewById<View>(R.id.txt_empty) as TextView).visibility = View.VISIBLE
                            (mView.findViewById<View>(R.id.txt_empty) as TextView).text = response.body()?.message?.toString() ?: mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        }
                    }

                    // A transport failure only shows a generic message; the empty label and the
                    // list keep their current state.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches a later page with the same request as the first load but passes the rows to
     * loadNextPage. When the body has no review list nothing changes, so rows already shown and
     * the empty label are left alone.
     */
    override fun RatingAndReviewByBookForLoginUserForLoadNext(
        UserID: String,
        ChapterSrNo: String,
        Flag: String,
        Page: String
    ) {
        try {
            val `object` = JSONObject()
            try {
                `object`.put("ChapterSrNo", ChapterSrNo)
                `object`.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext).get(24) + `object`.toString())
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByChapter != null) {
                                (mView.findViewById<View>(R.id.txt_empty) as TextView).visibility = View.GONE
                                mView.loadNextPage(response.body()?.ratingAndReviewByChapter!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a like for one review and, on success, patches the row at pos in the adapter's list in
     * place instead of reloading it; pos must still point at that row when the reply arrives.
     */
    override fun ChapterLikeReview(CReviewID: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext)
                .chapter_like_review(Session.getPostAPI(mContext).get(43) as String, CReviewID)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            mView.setItemClick(pos)
                            // The like count is kept as text: "4" becomes "5", while null or empty
                            // becomes "1".
                            mView.mAdapter?.mList?.get(pos)?.cReviewLikeByUsersCount =
                                if (mView.mAdapter?.mList?.get(pos)?.getCReviewLikeByUsersCount() != null && mView.mAdapter?.mList?.get(pos)?.getCReviewLikeByUsersCount()!!.length > 0)(mView.mAdapter?.mList?.get(pos)?.getCReviewLikeByUsersCount()!!.toInt() + 1).toString()
                                else "1"

                            mView.mAdapter?.mList?.get(pos)?.setIsReviewLikeByUser("Yes")
                            // Only this row is redrawn, after both the count and the liked flag
                            // are set.
                            mView.mAdapter?.notifyItemChanged(pos)
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a report built from Flag, ReportID, ReporterIssueText and BookSrNo to the path at
     * index 47 of the session's POST list.
     */
    override fun SaveReportIssueChapter(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String,
        BookSrNo: String
    ) {
        try {
            RService.api().call(mContext)
                .save_report_issue_chapter(
                    Session.getPostAPI(mContext).get(47) as String,
                    Flag,
                    ReportID,
                    ReporterIssueText,
                    BookSrNo
                )
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        // The report dialog is dismissed only when this check passes; otherwise it
                        // stays open.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            if (mView.mTypeDialog != null) mView.mTypeDialog?.dismiss()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
