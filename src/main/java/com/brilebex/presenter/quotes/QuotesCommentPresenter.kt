/*
 * Loads, saves, likes and reports quote reviews over Retrofit, and writes each result straight
 * into the views and adapter of the QuotesCommentActivity it was built with. Every method builds
 * its request URL from an entry at a fixed index of the Session API lists, enqueues the call, and
 * does all its work in the callback. RatingAndReviewByQuotes fills the review list and switches
 * the reply controls between two modes: posting a new review, or editing the user's existing one.
 * SaveQuotesRating moves the screen into edit mode and then calls the activity's callFirstAPI.
 * LikeQuotesReview and SaveQuotesReviewReportIssue change a single adapter row or close the
 * activity's report dialog.
 */
package com.brilebex.presenter.quotes

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.quotes.QuotesCommentActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.quotes.QuotesCommentContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own; the activity's adapter, totalBookCount and mTypeDialog hold all the
 * state these methods read and write.
 */
class QuotesCommentPresenter(val mContext: Context,val mView: QuotesCommentActivity) : QuotesCommentContract {
    /**
     * Page picks the mode: an empty string or "0" means a first load, which sets the total, the
     * empty text and the reply controls, while a positive number appends rows only. Page must be
     * empty or numeric text, because the callback parses it with toInt. UserID and RecordFlag are
     * taken but never sent.
     */
    override fun RatingAndReviewByQuotes(
        UserID: String,
        QuotesSrNo: String,
        Flag: String,
        RecordFlag: String,
        Page: String
    ) {
        try {
            // Only QuotesSrNo, Flag and Page go into the query, and they are sent as JSON text
            // rather than as separate parameters.
            val `object` = JSONObject()
            try {
                `object`.put("QuotesSrNo", QuotesSrNo)
                `object`.put("Flag", Flag)
                `object`.put("Page", Page)
            } catch (e: JSONException) {
                // If a put fails, the object that is left, whole or partial, is still sent.
                e.printStackTrace()
            }

            // The JSON object's toString output is appended straight to the base GET URL, e.g.
            // base + {"QuotesSrNo":"12","Flag":"A","Page":"0"}.
            val callAPI =
                RService.api().callWithoutProgress(mContext).getAPI((Session.getGetAPI(mContext)[81] as String)
                        + `object`)
            // Retrofit on Android runs these callbacks on the main thread, so the view changes
            // below are made on the UI thread.
            callAPI.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // When the check fails, the outer else further down handles it with the same
                    // Page split.
                    if (Utils.checkResponse(mContext, response)) {
                        // Both null and an empty list go to the empty-state branch, so "no
                        // reviews" and "no list" look the same to the user.
                        if (response.body()?.getRatingAndReviewByQuotes() != null && response.body()
                                ?.getRatingAndReviewByQuotes()!!.size > 0
                        ) {
                            // A later page only appends rows and hides the small paging progress
                            // bar; the total, the empty text and the reply controls keep their
                            // first-load state.
                            if (Page.isNotEmpty() && Page.toInt() > 0) {
                                // load data
                                mView.adapter?.addAll(response.body()?.getRatingAndReviewByQuotes()!!)
                                val progressBar =
                                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment)
                                progressBar.visibility = View.GONE
                            } else {
                                // The total comes from getTotalReviewCount via toString and then
                                // toInt, so the server must send numeric text; it is stored on the
                                // activity in totalBookCount.
                                mView.totalBookCount = (
                                    response.body()?.getTotalReviewCount().toString().toInt()
                                )
                                mView.adapter?.addAll(response.body()?.getRatingAndReviewByQuotes()!!)

                                var txt_empty_quotes_comment = mView.findViewById<TextView>(R.id.txt_empty_quotes_comment)
                                txt_empty_quotes_comment.visibility = View.GONE

                                val progressBarmain =
                                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment_main)
                                progressBarmain.visibility = View.GONE

                                // A login-user review means the user has already reviewed this
                                // quote: the edit icon is shown, the editor is prefilled with that
                                // review, and the input and send button are hidden. With no such
                                // review the opposite set is shown.
                                if(response.body()?.getLoginUserRatingAndReviewByQuotes()!=null){
                                    var feb_img_edit_comment_bd_quotes = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                                    if (feb_img_edit_comment_bd_quotes != null) {
                                        feb_img_edit_comment_bd_quotes.setVisibility(View.VISIBLE);
                                    }
                                    //Quotes Reply
                                    if (response.body()?.getLoginUserRatingAndReviewByQuotes()
                                            ?.getReview() != null
                                        && response.body()?.getLoginUserRatingAndReviewByQuotes()
                                            ?.getReview().toString().length > 0
                                    ) {
                                        // Both branches turn the stored review's HTML into styled
                                        // text. API 24 and above needs the mode flag, and older
                                        // versions only have the one-argument form.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                            var edt_reply_message_quotes = mView.findViewById<EditText>(R.id.edt_reply_message_quotes)
                                            if (edt_reply_message_quotes != null) {
                                                edt_reply_message_quotes.setText(
                                                    Html.fromHtml(
                                                        response.body()?.getLoginUserRatingAndReviewByQuotes()
                                                            ?.getReview().toString(),
                                                        Html.FROM_HTML_MODE_LEGACY
                                                    )
                                                );
                                            }
                                        } else {
                                            var edt_reply_message_quotes = mView.findViewById<EditText>(R.id.edt_reply_message_quotes)
                                            if (edt_reply_message_quotes != null) {
                                                edt_reply_message_quotes.setText(
                                                    Html.fromHtml(
                                                        response.body()?.getLoginUserRatingAndReviewByQuotes()
                                                            ?.getReview().toString()
                                                    )
                                                );
                                            }
                                        }
                                    } else {
                                        // An empty review clears the editor, so text left from an
                                        // earlier load does not carry over.
                                        var edt_reply_message_quotes = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                                        if (edt_reply_message_quotes != null) {
                                            edt_reply_message_quotes.setText("")
                                        }
                                    }

                                    //Hide Reply layout
                                    var edt_reply_message_quotes = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                                    if (edt_reply_message_quotes != null) {
                                        edt_reply_message_quotes.setVisibility(View.GONE)
                                    };
                                    // This return leaves onResponse, and only the last statement
                                    // is skipped, because the send button is the last view touched
                                    // in this branch.
                                    var btn_send_replay_quotes = mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                                    if (btn_send_replay_quotes == null) {
                                        return;
                                    }
                                    btn_send_replay_quotes.setVisibility(View.GONE)
                                }else{
                                    //  Show Reply layout
                                    var edt_reply_message_quotes = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                                    if (edt_reply_message_quotes != null) {
                                        edt_reply_message_quotes.setVisibility(View.VISIBLE)
                                    };
                                    var btn_send_replay_quotes = mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                                    if (btn_send_replay_quotes != null) {
                                        btn_send_replay_quotes.setVisibility(View.VISIBLE)
                                    };
                                    // The edit icon is hidden last, so returning early when it is
                                    // missing skips nothing else.
                                    var feb_img_edit_comment_bd_quotes = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                                    if (feb_img_edit_comment_bd_quotes == null) {
                                        return;
                                    }
                                    feb_img_edit_comment_bd_quotes.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // An empty later page means the list has run out: only the paging
                            // spinner is hidden and the rows stay as they are.
                            if (Page.isNotEmpty() && Page.toInt() > 0) {
                                var progressBar =
                                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment)

                                progressBar.visibility = View.GONE
                            } else {
                                // A first load with no reviews shows the server's message in the
                                // empty-state text in place of the list.
                                mView.findViewById<TextView>(R.id.txt_empty_quotes_comment).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_quotes_comment).text =
                                    response.body()?.getMessage().toString()
                                val progressBarmain =
                                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment_main)
                                progressBarmain.visibility = View.GONE


                                // With no reviews there can be no review by the user, so the input
                                // and send button are shown for a first review and the edit icon
                                // is hidden.
                                var edt_reply_message_quotes = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                                if (edt_reply_message_quotes != null) {
                                    edt_reply_message_quotes.setVisibility( View.VISIBLE);
                                };
                                var btn_send_replay_quotes = mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                                if (btn_send_replay_quotes != null) {
                                    btn_send_replay_quotes.setVisibility( View.VISIBLE);
                                };

                                var feb_img_edit_comment_bd_quotes = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                                if (feb_img_edit_comment_bd_quotes == null) {
                                    return;
                                }
                                feb_img_edit_comment_bd_quotes.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        // A rejected response follows the same Page split. On a first load it ends
                        // with the edit icon hidden, the reply input and send button visible, the
                        // empty text showing the server message, and the main spinner hidden.
                        if (Page.isNotEmpty() && Page.toInt() > 0) {
                            var progressBar =
                                mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment)
                            progressBar.visibility = View.GONE
                        } else {
                            var feb_img_edit_comment_bd_quotes = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                            if (feb_img_edit_comment_bd_quotes != null) {
                                feb_img_edit_comment_bd_quotes.setVisibility(View.GONE);
                            }

                            var feb_img_edit_comment_bd_quotes_second = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                            if (feb_img_edit_comment_bd_quotes_second != null) {
                                feb_img_edit_comment_bd_quotes_second.setVisibility(View.GONE);
                            }


                            var edt_reply_message_quotes_second = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                            if (edt_reply_message_quotes_second != null) {
                                edt_reply_message_quotes_second.setVisibility(View.VISIBLE)
                            };
                            var btn_send_replay_quotes_second = mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                            if (btn_send_replay_quotes_second != null) {
                                btn_send_replay_quotes_second.setVisibility(View.VISIBLE);
                            }

                            // These lookups are not null-checked, so this path needs
                            // txt_empty_quotes_comment and feb_progressBar_comment_main in the
                            // activity layout.
                            mView.findViewById<TextView>(R.id.txt_empty_quotes_comment).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty_quotes_comment).text =
                                response.body()?.getMessage().toString()
                            val progressBarmain =
                                mView.findViewById<ProgressBar>(R.id.feb_progressBar_comment_main)
                            progressBarmain.visibility = View.GONE


                            var third_edt_reply_message_quotes = mView.findViewById<EditText?>(R.id.edt_reply_message_quotes)
                            if (third_edt_reply_message_quotes != null) {
                                third_edt_reply_message_quotes.setVisibility(View.VISIBLE)
                            };
                            var third_btn_send_replay_quotes = mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                            if (third_btn_send_replay_quotes != null) {
                                third_btn_send_replay_quotes.setVisibility(View.VISIBLE);
                            }

                            var third_feb_img_edit_comment_bd_quotes = mView.findViewById<TextView?>(R.id.feb_img_edit_comment_bd_quotes)
                            if (third_feb_img_edit_comment_bd_quotes != null) {
                                third_feb_img_edit_comment_bd_quotes.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // A transport failure only shows the generic message; the spinners, the list and
                // the reply controls are left as they were.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Sends QuotesSrNo, Review, IsActive and IpAddress to the POST endpoint at index 85. UserID,
     * Rating and EntryDevice are accepted but not passed on. The send button is re-enabled on
     * every outcome, whether success, rejection or failure.
     */
    override fun SaveQuotesRating(
        UserID: String,
        QuotesSrNo: String,
        Rating: String,
        Review: String,
        IsActive: String,
        IpAddress: String,
        EntryDevice: String
    ) {
        try {
            val callAPI = RService.api().call(mContext).save_quotes_rating(
                (Session.getPostAPI(mContext)[85] as String),
                QuotesSrNo,
                Review,
                IsActive,
                IpAddress
            )
            callAPI.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // The check uses checkResponseWithMessage, unlike the plain checkResponse used
                    // for loading and liking.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        var btn_send_replay_quotes =
                            mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                        if (btn_send_replay_quotes != null) {
                            btn_send_replay_quotes.setEnabled(true)
                        }

                        // After a save succeeds the screen goes into edit mode: the edit icon is
                        // shown and the input and send button are hidden, as they are after a load
                        // that returns the user's own review.
                        mView.findViewById<TextView>(R.id.feb_img_edit_comment_bd_quotes).visibility =
                            View.VISIBLE
                        // These lookups are not null-checked, unlike the guarded ones elsewhere,
                        // so they expect the reply views to be in the layout.
                        mView.findViewById<EditText>(R.id.edt_reply_message_quotes).visibility =
                            View.GONE
                        mView.findViewById<ImageView>(R.id.btn_send_replay_quotes).visibility =
                            View.GONE

                        // This runs after the views are switched, so anything callFirstAPI does to
                        // these views comes after the edit-mode state set above.
                        mView.callFirstAPI()
                    } else {
                        var btn_send_replay_quotes =
                            mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                        if (btn_send_replay_quotes != null) {
                            btn_send_replay_quotes.setEnabled(true)
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    var btn_send_replay_quotes =
                        mView.findViewById<ImageView?>(R.id.btn_send_replay_quotes)
                    if (btn_send_replay_quotes != null) {
                        btn_send_replay_quotes.setEnabled(true)
                    }
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * POD is the row index in adapter.mList and is used both to update the data and to redraw the
     * row. Only ReviewID, IsActive and IpAddress are sent; UserID and EntryDevice are unused.
     */
    override fun LikeQuotesReview(
        UserID: String,
        ReviewID: String,
        IsActive: String,
        IpAddress: String,
        EntryDevice: String,
        POD : Int
    ) {
        try {
            val callAPI = RService.api().call(mContext).like_quotes_review(
                (Session.getPostAPI(mContext)[86] as String),
                ReviewID,
                IsActive,
                IpAddress
            )
            callAPI.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // The row changes only after the server accepts the like; the count is raised
                    // locally and nothing is reloaded.
                    if (Utils.checkResponse(mContext, response)) {
                        //Update Card Record
                        if (mView.adapter?.mList?.get(POD)?.reviewLikeByUsersCount != null) {
                            if (mView.adapter?.mList?.get(POD)
                                    ?.reviewLikeByUsersCount!!.length > 0
                            ) {
                                // The count is stored as text and must parse as an integer, e.g.
                                // "4" becomes 4, then 5, and is written back as "5".
                                var temp_count =
                                    mView.adapter?.mList?.get(POD)?.reviewLikeByUsersCount!!
                                        .toInt()
                                temp_count = temp_count + 1
                                mView.adapter?.mList?.get(POD)?.reviewLikeByUsersCount =
                                    temp_count.toString()
                            } else {
                                mView.adapter?.mList?.get(POD)?.reviewLikeByUsersCount = "1"
                            }
                        } else {
                            mView.adapter?.mList?.get(POD)?.reviewLikeByUsersCount = "1"
                        }

                        // Marks the row as liked by this user, then notifyItemChanged redraws only
                        // that row so the new count and liked state show.
                        mView.adapter?.mList?.get(POD)?.isReviewLikeByUser = "Yes"
                        mView.adapter?.notifyItemChanged(POD)
                    }
                }

                // On failure the row is left unchanged, so the like count and liked flag stay as
                // they were.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Sends Flag, ReportID, ReporterIssueText and the id from Utils.getDeviceUniqId to the POST
     * endpoint at index 90. ReporterID and the IpAddress argument are not sent.
     */
    override fun SaveQuotesReviewReportIssue(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String,
        IpAddress: String
    ) {
        try {
            val callAPI = RService.api().call(mContext).save_quotes_review_report_issue(
                (Session.getPostAPI(mContext)[90] as String),
                Flag,
                ReportID,
                ReporterIssueText,
                Utils.getDeviceUniqId(mContext)
            )
            callAPI.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // The report dialog closes only on an accepted response; if the response is
                    // rejected the dialog stays open, so the user can try again.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
                    }
                }

                // A transport failure shows the generic message and leaves the dialog open.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // This catch only covers building and enqueuing the call; exceptions thrown later
            // inside the callbacks are not caught here.
            e.printStackTrace()
        }
    }
}
