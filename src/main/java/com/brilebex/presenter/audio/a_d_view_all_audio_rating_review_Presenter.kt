/*
 * Loads, pages and updates rating-and-review data for an audio item's review screen, and writes
 * results straight into the activity passed in. Both list methods send the same GET request: an
 * endpoint string from the session's GET list plus the JSON query text. The first load sets the
 * total count and the empty label, while the load-next path only appends rows. Liking a review
 * edits the adapter's row in place instead of reloading it, and reporting an issue closes the
 * activity's dialog on success. All calls are asynchronous, and every failure shows the same
 * generic message.
 */
package com.brilebex.presenter.audio

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.audio.a_d_view_all_audio_rating_review_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.audio.a_d_view_all_audio_rating_review_Contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context and the concrete activity; the callbacks read and write mView's views, adapter
 * and fields when each response arrives, after the calling method has returned.
 */
class a_d_view_all_audio_rating_review_Presenter(
    val mContext: Context,
    val mView: a_d_view_all_audio_rating_review_Activity
) : a_d_view_all_audio_rating_review_Contract {

    /**
     * First-page load. When the check passes and a list is present, it sets totalRatingCount,
     * hides txt_empty and hands the list to setReviewList; otherwise txt_empty is shown with the
     * body's message.
     */
    override fun RatingAndReviewByMediaStory(
        UserID: String,
        Flag: String,
        RecordFlag: String,
        ReviewID: String,
        MultiMediaSrNo: String,
        TotalPage: String
    ) {
        try {
            val `object` = JSONObject()
            // A JSONException here is only printed, so the request is still sent with whatever
            // keys were already added.
            try {
                `object`.put("Flag", Flag)
                `object`.put("RecordFlag", RecordFlag)
                `object`.put("ReviewID", ReviewID)
                `object`.put("Flag", Flag)
                `object`.put("MultiMediaSrNo", MultiMediaSrNo)
                // The caller's TotalPage value goes out under the key Page, which selects the page
                // the server returns.
                `object`.put("Page", TotalPage)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Endpoint URL comes from the session's GET API list; the JSON is appended as the query
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[68] as String + `object`)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getRatingAndReviewByMediaStory() != null) {
                                // total stays 0 when the count is null or empty; a count of "12"
                                // becomes 12. A non-numeric count would throw
                                // NumberFormatException inside this callback, which the outer try
                                // does not cover.
                                var total = 0
                                if (response.body()?.getTotalReviewCount() != null && response.body()?.getTotalReviewCount()!!.length > 0)
                                    total = Integer.parseInt(response.body()?.getTotalReviewCount()!!)

                                mView.totalRatingCount = total

                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.GONE
                                mView.setReviewList(response.body()?.getRatingAndReviewByMediaStory()!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.getMessage().toString()
                            }
                        } else {
                            // A response that fails Utils.checkResponse is shown the same way as a
                            // missing list.
                            mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.getMessage().toString()
                        }
                    }

                    // Failure only shows a message; txt_empty and the list keep their current
                    // state.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )

                    }
                })
        } catch (e: Exception) {
            // Catches errors only while building and enqueuing the call, because both callbacks
            // run later.
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request as the first load but only appends the returned rows through
     * loadNextPage. It never touches txt_empty or totalRatingCount, and it does nothing when the
     * check fails or the list is null.
     */
    override fun RatingAndReviewByMediaStoryLoadNext(
        UserID: String,
        Flag: String,
        RecordFlag: String,
        ReviewID: String,
        MultiMediaSrNo: String,
        TotalPage: String
    ) {
        try {
            val `object` = JSONObject()
            try {
                `object`.put("Flag", Flag)
                `object`.put("RecordFlag", RecordFlag)
                `object`.put("ReviewID", ReviewID)
                `object`.put("Flag", Flag)
                `object`.put("MultiMediaSrNo", MultiMediaSrNo)
                `object`.put("Page", TotalPage)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[68] as String + `object`)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getRatingAndReviewByMediaStory() != null) {
                                mView.loadNextPage(response.body()?.getRatingAndReviewByMediaStory()!!)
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
     * Sends ReviewID to the POST endpoint at index 71. On success it stores pos in itemClick and
     * updates that row locally, so pos must still point at the same review when the response
     * arrives.
     */
    override fun LikeMediaStoryReview(ReviewID: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext).like_review(Session.getPostAPI(mContext)[71] as String, ReviewID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            mView.itemClick = pos

                            // A count of "4" becomes "5"; a null or empty count becomes "1".
                            if (mView.mAdapter?.mList?.get(pos)?.getReviewLikeByUsersCount() != null && mView.mAdapter
                                    ?.mList?.get(pos)?.getReviewLikeByUsersCount()!!.length > 0
                            ) {
                                val likeCount =
                                    Integer.parseInt(mView.mAdapter?.mList?.get(pos)?.getReviewLikeByUsersCount()!!) + 1
                                mView.mAdapter?.mList?.get(pos)?.setReviewLikeByUsersCount(likeCount.toString())
                            } else
                                mView.mAdapter?.mList?.get(pos)?.setReviewLikeByUsersCount("1")

                            // The liked flag is set to "Yes", and notifyItemChanged(pos) then
                            // redraws only that row with the new count and flag.
                            mView.mAdapter?.mList?.get(pos)?.setIsReviewLikeByUser("Yes")
                            mView.mAdapter?.notifyItemChanged(pos)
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
     * Posts ReportID, the issue text and Flag to the POST endpoint at index 74; ReporterID is not
     * part of the request.
     */
    override fun SaveMediaStoryReportIssue(
        ReporterID: String,
        ReportID: String,
        ReporterIssueText: String,
        Flag: String
    ) {
        try {
            RService.api().call(mContext)
                .save_media_story_issue(Session.getPostAPI(mContext)[74] as String, ReportID, ReporterIssueText, Flag)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The dialog closes only when checkResponseWithMessage accepts the
                        // response, so on a rejected response or a network failure it stays open.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            if (mView.mTypeDialog != null)
                                mView.mTypeDialog?.dismiss()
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
}
