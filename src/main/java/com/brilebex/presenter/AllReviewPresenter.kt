/*
 * Loads reviews for a book or for a lekh from the server and pushes them into the review-list
 * activity, handles liking a review, and submits issue reports from that screen. Every method
 * builds a Retrofit call from a path stored in Session, enqueues it, and does all its work in the
 * callback, writing straight into fields and views of mView. The first-page loaders set the total
 * count, the empty-text view and the initial list, while the load-next variants only hand a
 * further page to loadNextPage. Like calls patch one row of mView.mAdapter in place, and report
 * calls close mView.mTypeDialog when the server accepts the report. Any network failure shows the
 * same generic message.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.AllReview

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter bound to one activity instance: mContext is used for API calls, Session lookups and
 * strings, and mView receives every result.
 */
class AllReviewPresenter
(val mContext: Context, val mView: b_e_ViewAllReviewsByBook_Activity) : AllReview {

    // Requests one page of book reviews and replaces the displayed list; the request carries
    // BookSrNo and Page as a JSON object.
    override fun RatingAndReviewByBookForLoginUser(UserID: String, BookSrNo: String, Flag: String, RecordFlag: String, Page: String) {
        // The outer try only covers building and enqueuing the call; the callbacks run later and
        // are not inside it.
        try {
            run {
                // The JSON object's string form, for example {"BookSrNo":"12","Page":"1"}, is
                // appended directly to the GET path, so the server receives the parameters inside
                // the URL.
                val param = JSONObject()
                try {
                    param.put("BookSrNo", BookSrNo)
                    param.put("Page", Page)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Index 20 of the stored GET path list is the path shared by both book loaders;
                // the cast fails if that entry is not a String.
                RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[20] as String+param).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByBook != null) {
                                // totalReviewCount arrives as a string: null or "" gives 0, and
                                // "37" gives 37.
                                mView.totalRatingCount = if (response.body()?.totalReviewCount != null && response.body()?.totalReviewCount!!.length > 0) Integer.parseInt(response.body()?.totalReviewCount!!) else 0
                                // Hiding the empty view before setting the list clears any message
                                // left by an earlier empty or failed load.
                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.GONE
                                mView.setReviewList(response.body()?.ratingAndReviewByBook!!)
                            } else {
                                // A passed check with no list means there are no reviews to show,
                                // so the server's message takes the place of the list.
                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.message.toString()
                            }
                        } else {
                            // A failed response check also shows the body's message, or a generic
                            // one when there is none, in the empty view, where the first-page load
                            // reports its errors.
                            mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.message?.toString() ?: mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        }
                    }

                    // Transport failures only show a message; the empty view and the list keep
                    // their previous state.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Same flow as the book loader, keyed by LekhID and using GET path index 65 and the
    // ratingAndReviewByLekh list.
    override fun RatingAndReviewByLekhForLoginUser(UserID: String, LekhID: String, Flag: String, RecordFlag: String, Page: String) {
        try {
            run {
                val param = JSONObject()
                try {
                    param.put("LekhID", LekhID)
                    param.put("Page", Page)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[65] as String+param).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByLekh != null) {
                                mView.totalRatingCount = if (response.body()?.totalReviewCount != null && response.body()?.totalReviewCount!!.length > 0) Integer.parseInt(response.body()?.totalReviewCount!!) else 0
                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.GONE
                                mView.setReviewList(response.body()?.ratingAndReviewByLekh!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.message.toString()
                            }
                        } else {
                            // Unlike the book loader, a failed check here shows only the body's
                            // message, with no generic fallback text.
                            mView.findViewById<TextView>(R.id.txt_empty).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty).text = response.body()?.message.toString()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Fetches a later page of book reviews; it does not touch the total count or the empty view,
    // which the first-page load sets.
    override fun RatingAndReviewByBookForLoginUserLoadNext(UserID: String, BookSrNo: String, Flag: String, Page: String) {
        try {
            run {
                val param = JSONObject()
                try {
                    param.put("BookSrNo", BookSrNo)
                    param.put("Page", Page)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Uses the same path index as the first-page book loader, so only the Page value
                // differs between the two calls.
                RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[20] as String+param).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // A failed check or a missing list is ignored here, so a bad later page
                        // leaves the shown list as it was.
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByBook != null) {
                                mView.loadNextPage(response.body()?.ratingAndReviewByBook!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Lekh counterpart of the load-next method, with LekhID and GET path index 65.
    override fun RatingAndReviewByLekhForLoginUserLoadNext(UserID: String, LekhID: String, Flag: String, Page: String) {
        try {
            run {
                val param = JSONObject()
                try {
                    param.put("LekhID", LekhID)
                    param.put("Page", Page)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[65] as String+param).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.ratingAndReviewByLekh != null) {
                                mView.loadNextPage(response.body()?.ratingAndReviewByLekh!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Posts a like for ReviewID and, on success, updates the matching row locally instead of
    // reloading the list; position must index the adapter's current list.
    override fun LikeReview(ReviewID: String, UserID: String, position: Int) {
        try {
            run {
                // POST path index 32 is used for book reviews; the lekh variant uses 61 with the
                // same request shape.
                RService.api().call(mContext).like_review(Session.getPostAPI(mContext)[32] as String, ReviewID).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // Records in the activity which row was acted on before that row is
                            // changed.
                            mView.itemClick = position
                            // Increment the like count, or start it at 1 when it is missing or empty
                            mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount = if (mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount != null && mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount!!.length > 0) (Integer.parseInt(mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount!!) + 1).toString() else "1"
                            mView.mAdapter?.mList?.get(position)?.isReviewLikeByUser = "Yes"
                            // Redraws only the changed row, so the new count and liked state
                            // appear without rebuilding the list.
                            mView.mAdapter?.notifyItemChanged(position)
                        }
                    }

                    // On failure nothing local changes, so the row keeps its earlier count and
                    // liked state.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Lekh counterpart of LikeReview, identical except for POST path index 61.
    override fun LikeLekhReview(ReviewID: String, UserID: String, position: Int) {
        try {
            run {
                RService.api().call(mContext).like_review(Session.getPostAPI(mContext)[61] as String, ReviewID).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            mView.itemClick = position
                            // Increment the like count, or start it at 1 when it is missing or empty
                            mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount = if (mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount != null && mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount!!.length > 0) (Integer.parseInt(mView.mAdapter?.mList?.get(position)?.reviewLikeByUsersCount!!) + 1).toString() else "1"
                            mView.mAdapter?.mList?.get(position)?.isReviewLikeByUser = "Yes"
                            mView.mAdapter?.notifyItemChanged(position)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Sends a book report with Flag, ReportID, the issue text and BookSrNo to POST path index 41.
    override fun SaveReportIssue(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String, BookSrNo: String) {
        try {
            run {
                RService.api().call(mContext).save_report_issue(Session.getPostAPI(mContext)[41] as String, Flag, ReportID, ReporterIssueText, BookSrNo).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The report dialog closes only after the response check passes; on a
                        // failed check or a network failure it stays open with its text.
                        if (Utils.checkResponseWithMessage(mContext, response))
                            if (mView.mTypeDialog != null)
                                mView.mTypeDialog?.dismiss()
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Lekh report variant: same flow with POST path index 64 and save_item_report_issue, which
    // takes no book number.
    override fun SaveLekhReportIssue(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String) {
        try {
            run {
                RService.api().call(mContext).save_item_report_issue(Session.getPostAPI(mContext)[64] as String, Flag, ReportID, ReporterIssueText).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response))
                            if (mView.mTypeDialog != null)
                                mView.mTypeDialog?.dismiss()
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
