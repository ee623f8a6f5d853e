/*
 * Presenter for the lekh detail screen: each method sends one request to the app's API and writes
 * the result straight into the detail activity. A request is built through RService.api() and
 * enqueued with a Retrofit callback; some calls go through call(mContext) and others through
 * callWithoutProgress(mContext). GET requests add their parameters by appending a JSONObject to an
 * endpoint URL taken from the session's GET list, while POST requests pass their arguments to
 * typed API methods with an endpoint from the session's POST list. Responses update views found by
 * id on the activity, or set its mSharingLink and read its itemClick and mTypeDialog. Saving a
 * rating and liking a review both end by calling mView.getRatingAndReview(), so the review views
 * are refreshed after each change.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.adapter.c_b_rating_review_limited_adapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.c_b_LekhDetails_Contract
import com.brilebex.pojo.DailyLekhData

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the context and the detail activity. mContext is used for strings, messages and dialogs,
 * and mView is used for finding views, starting and finishing activities, and setting the
 * activity's own fields.
 */
class c_b_LekhDetails_Presenter(val mContext: Context, val mView: c_b_LekhDetail_Activity) :
    c_b_LekhDetails_Contract {

    /**
     * Sends LekhID to the delete endpoint. After a passing check it closes the screen and sets the
     * session's lekh-refresh flag to "Y"; on a failed check nothing else changes.
     */
    override fun deleteLekh(UserID: String, LekhID: String) {
        try {

            // The try only covers building and enqueuing the call. The callbacks run later, so an
            // exception thrown inside them is not caught here.
            RService.api().call(mContext)
                .delete_columns(Session.getPostAPI(mContext)[14], LekhID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.finish()
                            // finish() does not stop this callback, so the refresh flag is still
                            // stored after the activity has been asked to close.
                            Session.setLekhRefresh(mContext,"Y")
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
     * Loads one lekh for display. The query asks for the active flag, page "0", the given LekhID
     * and descending order.
     */
    override fun DailyLekhData(LekhID: String) {
        val params = JSONObject()
        // If a put throws, the catch only logs it, and the request below is still sent with
        // whatever keys were already added.
        try {
            params.put("is_active", Constants.is_active_Y())
            params.put("Page", "0")
            params.put("LekhID", LekhID)
            params.put("ORDERBY", Constants.ORDERBY_DESC)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // String concatenation calls params.toString(), so the URL is the endpoint text followed
        // directly by the JSON text of the object, such as {"Page":"0","LekhID":"12",...}.
        RService.api().call(mContext)
            .getAPI(Session.getGetAPI(mContext)[64] + params)
            .enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        // Another user's inactive lekh: go back to the main screen
                        if (!Utils.isMine(
                                mContext,
                                response.body()?.dailyLekhDetailData?.userID.toString()
                            ) && response.body()?.dailyLekhDetailData?.is_active().toString() != "Y"
                        ) {
                            // The dialog cannot be cancelled, so its OK button is the only way to
                            // leave it.
                            AlertDialog.Builder(mContext)
                                .setTitle(mContext.getString(R.string.app_name))
                                .setCancelable(false)
                                .setMessage(mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                .setPositiveButton(mContext.getString(R.string.l_Ok)) { dialogInterface, i ->

                                    mView.startActivity(
                                        Intent(
                                            mContext,
                                            MainActivity::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                                    )
                                    // Called after startActivity, so the slide animation applies
                                    // to the switch to MainActivity. The CLEAR_TASK and NEW_TASK
                                    // flags make MainActivity the start of a fresh task, and
                                    // finish() then closes this screen.
                                    mView.overridePendingTransition(
                                        android.R.anim.slide_in_left,
                                        android.R.anim.slide_out_right
                                    )
                                    mView.finish()
                                }
                                .show()
                        } else {
                            // The share link is stored on the activity before setLekh runs.
                            // Because toString is called on a nullable value, a missing link
                            // becomes the text "null".
                            mView.mSharingLink = response.body()?.shareLink.toString()
                            mView.setLekh(response.body()?.dailyLekhDetailData!!)
                        }
                    } else {
                        // When the response check fails, the view still receives a lekh: an empty
                        // DailyLekhData.
                        mView.setLekh(DailyLekhData())
                    }
                }

                // A network failure only shows a message, and setLekh is not called.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })

    }

    /**
     * Loads the signed-in user's own rating and review for the lekh. It uses the same GET endpoint
     * (index 65) as RatingAndReviewByLekh but reads loginUserRatingAndReviewByLekh from the
     * response.
     */
    override fun RatingAndReviewByLekhLoginUser(
        UserID: String,
        LekhID: String,
        Flag: String,
        RecordFlag: String
    ) {
        try {

            val params = JSONObject()
            try {
                params.put("LekhID", LekhID)
                params.put("Flag", Flag)
                params.put("RecordFlag", RecordFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // This request is enqueued through callWithoutProgress, not call.
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[65] + params)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.loginUserRatingAndReviewByLekh != null) {
                                // The rating is applied only when it is non-empty and parses to a
                                // number above zero. For example, "4" shows the edit card and sets
                                // the bar to 4.0, while "0" leaves both unchanged.
                                if (response.body()?.loginUserRatingAndReviewByLekh?.rating != null && response.body()?.loginUserRatingAndReviewByLekh?.rating!!.length > 0 && response.body()?.loginUserRatingAndReviewByLekh?.rating!!.toInt() > 0) {
                                    mView.findViewById<MaterialCardView>(R.id.cv_edit_review_cd)
                                        .setVisibility(View.VISIBLE)
                                    mView.findViewById<AppCompatRatingBar>(R.id.rb_rating_by_user_ld)
                                        .setRating(
                                            response.body()?.loginUserRatingAndReviewByLekh?.rating.toString()
                                                .toFloat()
                                        )
                                }
                                // Either a positive rating or a non-empty review is enough to make
                                // the edit card visible.
                                if (response.body()?.loginUserRatingAndReviewByLekh?.review != null && response.body()?.loginUserRatingAndReviewByLekh?.review.toString().length > 0) {
                                    mView.findViewById<MaterialCardView>(R.id.cv_edit_review_cd)
                                        .setVisibility(View.VISIBLE)
                                    // On API 24 and above, the two-argument fromHtml with
                                    // FROM_HTML_MODE_LEGACY is used; older devices use the
                                    // one-argument form. Either way, HTML tags in the review are
                                    // turned into styled text in the EditText.
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        mView.findViewById<EditText>(R.id.edt_comment_ld).setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByLekh?.review.toString(),
                                                Html.FROM_HTML_MODE_LEGACY
                                            )
                                        )
                                    } else {
                                        mView.findViewById<EditText>(R.id.edt_comment_ld)
                                            .setText(
                                                Html.fromHtml(
                                                    response.body()?.loginUserRatingAndReviewByLekh?.review.toString()
                                                )
                                            )
                                    }
                                } else {
                                    // Clears the comment box when there is no review, so text from
                                    // an earlier load does not stay there.
                                    mView.findViewById<EditText>(R.id.edt_comment_ld).setText("")
                                }
                            } else {
                                // When there is no own-rating object, the rating prompt layout is
                                // shown. A failed response check does the same.
                                mView.findViewById<LinearLayout>(R.id.ll_rating_column_msg)
                                    .setVisibility(View.VISIBLE)
                            }
                        } else {
                            mView.findViewById<LinearLayout>(R.id.ll_rating_column_msg)
                                .setVisibility(View.VISIBLE)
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
     * Loads the reviews for the lekh into rv_lekh_review. An empty result or a failed check shows
     * the response message in place of the list.
     */
    override fun RatingAndReviewByLekh(
        UserID: String,
        LekhID: String,
        Flag: String,
        RecordFlag: String
    ) {
        try {

            val params = JSONObject()
            try {
                params.put("LekhID", LekhID)
                params.put("Flag", Flag)
                params.put("RecordFlag", RecordFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[65] + params)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The list is shown only when it exists and has at least one entry.
                            if (response.body()?.ratingAndReviewByLekh != null && response.body()?.ratingAndReviewByLekh!!.size > 0) {

                                mView.findViewById<TextView>(R.id.txt_empty_lekh_review)
                                    .setVisibility(View.GONE)
                                mView.findViewById<TextView>(R.id.btn_view_all_review_ld)
                                    .setVisibility(View.VISIBLE)
                                // The layout manager and adapter are set again on every call. Each
                                // refresh after a save or a like therefore rebuilds the list from
                                // the new response, and the adapter also receives the activity.
                                mView.findViewById<RecyclerView>(R.id.rv_lekh_review).setLayoutManager(
                                    LinearLayoutManager(mContext)
                                )
                                mView.findViewById<RecyclerView>(R.id.rv_lekh_review).setAdapter(
                                    c_b_rating_review_limited_adapter(
                                        mContext, response.body()?.ratingAndReviewByLekh!!,mView
                                    )
                                )
                                mView.findViewById<RecyclerView>(R.id.rv_lekh_review).setHasFixedSize(true)
                                mView.findViewById<RecyclerView>(R.id.rv_lekh_review).setNestedScrollingEnabled(true)

                                // itemClick is read from the activity to restore a position. For
                                // example, 3 scrolls to the fourth row, while 0 or a negative
                                // value leaves the list at the top.
                                if (mView.itemClick > 0) {
                                    mView.findViewById<RecyclerView>(R.id.rv_lekh_review).scrollToPosition(mView.itemClick)
                                }

                            } else {
                                // With an empty list, the response message takes the place of the
                                // list and the view-all button is hidden.
                                mView.findViewById<TextView>(R.id.txt_empty_lekh_review)
                                    .setText(response.body()?.message ?: null)
                                mView.findViewById<TextView>(R.id.txt_empty_lekh_review)
                                    .setVisibility(View.VISIBLE)
                                mView.findViewById<TextView>(R.id.btn_view_all_review_ld)
                                    .setVisibility(View.GONE)
                            }
                        } else {
                            // A failed check also shows the rating prompt layout, which the
                            // empty-list branch does not do.
                            mView.findViewById<TextView>(R.id.txt_empty_lekh_review)
                                .setText(response.body()?.message ?: null)
                            mView.findViewById<TextView>(R.id.txt_empty_lekh_review)
                                .setVisibility(View.VISIBLE)
                            mView.findViewById<TextView>(R.id.btn_view_all_review_ld)
                                .setVisibility(View.GONE)
                            mView.findViewById<LinearLayout>(R.id.ll_rating_column_msg)
                                .setVisibility(View.VISIBLE)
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
     * Posts the rating and review for LekhID. All three callback outcomes (success, failed check
     * and network failure) re-enable btn_submit_ld.
     */
    override fun SaveLekhRating(LekhID: String, UserID: String, Rating: String, Review: String) {
        try {
            RService.api().call(mContext)
                .save_lekh_rating(Session.getPostAPI(mContext)[59], LekhID, Rating, Review)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.findViewById<AppCompatButton>(R.id.btn_submit_ld).setEnabled(true)
                            mView.findViewById<LinearLayout>(R.id.ll_rating_column_msg)
                                .setVisibility(View.GONE)
                            mView.findViewById<MaterialCardView>(R.id.cv_edit_review_cd)
                                .setVisibility(View.VISIBLE)
                            // After a successful save, the rating prompt is hidden, the edit card
                            // is shown and the activity reloads the reviews, so the new entry
                            // appears in the list.
                            mView.getRatingAndReview()
                        } else {
                            mView.findViewById<AppCompatButton>(R.id.btn_submit_ld).setEnabled(true)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<AppCompatButton>(R.id.btn_submit_ld).setEnabled(true)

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
     * Posts a like for ReviewID. On success the activity reloads the reviews, and itemClick can
     * then bring the list back to the same row.
     */
    override fun LikeLekhReview(ReviewID: String, UserID: String) {
        try {
            RService.api().call(mContext)
                .like_review(Session.getPostAPI(mContext)[61], ReviewID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.getRatingAndReview()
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
     * Sends a report with Flag, ReportID and the issue text to the report endpoint.
     */
    override fun SaveLekhReportIssue(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String
    ) {
        try {
            RService.api().call(mContext)
                .save_item_report_issue(
                    Session.getPostAPI(mContext)[64],
                    Flag,
                    ReportID,
                    ReporterIssueText
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // The report dialog held by the activity is dismissed only after a
                            // passing check. On a failed check or a network failure it stays open.
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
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
     * Records a view of the lekh, sending LekhID and IpAddress through callWithoutProgress. The
     * response is ignored, and only a network failure produces a message.
     */
    override fun AddLekhViewsCount(UserID: String, LekhID: String, IpAddress: String) {
        try {

            RService.api().callWithoutProgress(mContext)
                .add_lekh_view_count(Session.getPostAPI(mContext)[58], LekhID, IpAddress)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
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
