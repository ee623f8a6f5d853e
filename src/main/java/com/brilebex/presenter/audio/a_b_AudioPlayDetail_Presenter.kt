/*
 * Backs the audio story detail screen by sending each request through RService asynchronously and
 * applying the result in the callback, either by setting views of the activity found by id or by
 * calling its setters. Endpoint paths come from the lists returned by Session.getGetAPI and
 * Session.getPostAPI, picked by index; GET calls append a JSON object's text to the path. Some
 * flows chain into others: a shown story triggers a view count, a saved rating reloads both review
 * queries, and a liked review reloads the list. State shared with the activity lives on it:
 * MultiMediaSrNo, itemClick, mShareLink and mTypeDialog.
 */
package com.brilebex.presenter.audio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.audio.a_b_AudioPlayDetail_Contract
import com.brilebex.pojo.RatingAndReviewByBook

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the context for resources, messages and Session reads, and the concrete activity so
 * callbacks can reach its layout ids and public fields directly.
 */
class a_b_AudioPlayDetail_Presenter(val mContext: Context,
                                     val mView: a_b_AudioPlayDetail_Activity) :
    a_b_AudioPlayDetail_Contract {

    /**
     * Loads the review list and the logged-in user's own review with one GET request, then updates
     * both the list area and the own-review editor from the same response.
     */
    override fun RatingAndReviewByMediaStory(UserID: String, Flag: String, RecordFlag: String, ReviewID: String, MultiMediaSrNo: String) {
        try {
            // The object is built here and concatenated onto the path at the request line below,
            // so its JSON text becomes part of the GET path.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("Flag", Flag)
                jsonObject.put("RecordFlag", RecordFlag)
                jsonObject.put("ReviewID", ReviewID)
                jsonObject.put("Flag", Flag)
                jsonObject.put("MultiMediaSrNo", MultiMediaSrNo)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Exceptions from building or enqueuing the call are caught by the outer try; the
            // callbacks run later and are outside it.
            RService.api().callWithoutProgress(mContext)
                .getAPI((Session.getGetAPI(mContext)[68]) as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // A rejected response goes to the else branch below, which hides the list,
                        // the view-all button and the edit card, clears the own review and shows
                        // the rating prompt.
                        if (Utils.checkResponse(mContext, response)) {
                            // A present list shows the recycler and hides the empty label; a
                            // missing list shows the body's message in that label and hides the
                            // view-all button.
                            if (response.body()?.ratingAndReviewByMediaStory != null) {
                                mView.findViewById<RecyclerView>(R.id.rv_review_audio).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_review_audio).visibility =
                                    View.GONE
                                // response.body() gives back the same parsed object on each call,
                                // so the non-null check above still holds here.
                                mView.setReviewList(response.body()?.ratingAndReviewByMediaStory!!)

                            } else {
                                mView.findViewById<RecyclerView>(R.id.rv_review_audio).visibility =
                                    View.GONE
                                mView.findViewById<TextView>(R.id.txt_empty_review_audio).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_review_audio).text =
                                    response.body()?.message
                                mView.findViewById<TextView>(R.id.btn_view_all_review_audio).visibility =
                                    View.GONE
                            }
                            // The own-review part is handled separately from the list, so one can
                            // be present while the other is missing.
                            if (response.body()?.loginUserRatingAndReviewByMediaStory != null) {
                                // Only a non-empty review shows the edit card and fills the
                                // editor; an own review with an empty text clears the editor and
                                // leaves the edit card as it was.
                                if (response.body()?.loginUserRatingAndReviewByMediaStory?.review != null && response.body()?.loginUserRatingAndReviewByMediaStory?.review!!.length > 0) {
                                    mView.findViewById<MaterialCardView>(R.id.cv_edit_review_ad).visibility =
                                        View.VISIBLE
                                    mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                        View.GONE
                                    // API 24 and up takes the mode argument; older versions only
                                    // have the deprecated one-argument fromHtml, and both decode
                                    // entities, so stored "a &amp; b" shows as "a & b".
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        mView.findViewById<EditText>(R.id.edt_comment_audio).setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByMediaStory?.review,
                                                Html.FROM_HTML_MODE_LEGACY
                                            )
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        mView.findViewById<EditText>(R.id.edt_comment_audio)
                                            .setText(
                                                Html.fromHtml(
                                                    response.body()?.loginUserRatingAndReviewByMediaStory?.review
                                                )
                                            )
                                    }

                                } else {
                                    mView.findViewById<EditText>(R.id.edt_comment_audio)
                                        .setText("")
                                }
                                // The view gets the server object and the rating prompt is hidden,
                                // because the user has already rated.
                                mView.setOwnReview(response.body()?.loginUserRatingAndReviewByMediaStory!!)
                                mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                    View.GONE
                            } else {
                                mView.findViewById<MaterialCardView>(R.id.cv_edit_review_ad).visibility =
                                    View.GONE
                                // A new empty RatingAndReviewByBook resets the view's own-review
                                // state, so a review from an earlier load does not stay on screen.
                                mView.setOwnReview(RatingAndReviewByBook())
                                mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                    View.VISIBLE
                            }

                        } else {
                            mView.findViewById<RecyclerView>(R.id.rv_review_audio).visibility =
                                View.GONE
                            mView.findViewById<TextView>(R.id.txt_empty_review_audio).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty_review_audio).text =
                                response.body()?.message
                            mView.findViewById<TextView>(R.id.btn_view_all_review_audio).visibility =
                                View.GONE
                            mView.findViewById<MaterialCardView>(R.id.cv_edit_review_ad).visibility =
                                View.GONE
                            mView.setOwnReview(RatingAndReviewByBook())
                            mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                View.VISIBLE
                        }
                    }

                    // A network failure only shows a generic message; the views keep whatever an
                    // earlier load put in them.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Uses the same endpoint index as the method above but only updates the editor, the own review
     * and the rating prompt; it does not touch the list, the empty label or the edit card, and
     * uses call instead of callWithoutProgress.
     */
    override fun RatingAndReviewByMediaStoryLogin(UserID: String, Flag: String, RecordFlag: String, ReviewID: String, MultiMediaSrNo: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("Flag", Flag)
                jsonObject.put("RecordFlag", RecordFlag)
                jsonObject.put("ReviewID", ReviewID)
                jsonObject.put("Flag", Flag)
                jsonObject.put("MultiMediaSrNo", MultiMediaSrNo)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI((Session.getGetAPI(mContext)[68]) as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.loginUserRatingAndReviewByMediaStory != null) {
                                // Same rule as in the list method: an empty or null review text
                                // clears the editor instead of decoding HTML.
                                if (response.body()?.loginUserRatingAndReviewByMediaStory?.review != null && response.body()?.loginUserRatingAndReviewByMediaStory?.review!!.length > 0) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        mView.findViewById<EditText>(R.id.edt_comment_audio).setText(
                                            Html.fromHtml(
                                                response.body()?.loginUserRatingAndReviewByMediaStory?.review,
                                                Html.FROM_HTML_MODE_LEGACY
                                            )
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        mView.findViewById<EditText>(R.id.edt_comment_audio)
                                            .setText(
                                                Html.fromHtml(
                                                    response.body()?.loginUserRatingAndReviewByMediaStory?.review
                                                )
                                            )
                                    }

                                } else {
                                    mView.findViewById<EditText>(R.id.edt_comment_audio)
                                        .setText("")
                                }
                                mView.setOwnReview(response.body()?.loginUserRatingAndReviewByMediaStory!!)
                                mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                    View.GONE
                            } else {
                                // With no own review, or with a rejected response below, the view
                                // gets an empty review object and the rating prompt comes back.
                                mView.setOwnReview(RatingAndReviewByBook())
                                mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                    View.VISIBLE
                            }

                        } else {
                            mView.setOwnReview(RatingAndReviewByBook())
                            mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                View.VISIBLE
                        }
                    }

                    // Failure leaves the editor and the prompt as they were.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))


                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts only the story number; the outcome is reported through checkResponseWithMessage and no
     * view changes here.
     */
    override fun AddToWishlistMedia(MultiMediaSrNo: String, UserID: String) {
        try {
            RService.api().call(mContext)
                .add_wishlist_to_media(Session.getPostAPI(mContext)[76] as String, MultiMediaSrNo
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        Utils.checkResponseWithMessage(mContext, response)
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))


                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every path re-enables btn_submit_audio (accepted, rejected and network failure), so a caller
     * that disables it before sending gets it back in each case.
     */
    override fun SaveMediaStoryRating(MultiMediaSrNo: String, UserID: String, Rating: String, Review: String) {
        try {
            RService.api().call(mContext)
                .save_media_story_rating(Session.getPostAPI(mContext)[70] as String, MultiMediaSrNo, Rating, Review
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            mView.findViewById<AppCompatButton>(R.id.btn_submit_audio).isEnabled = true
                            // On success the prompt is hidden and the edit card shown at once,
                            // before the reloads below return.
                            mView.findViewById<LinearLayout>(R.id.ll_rating_msg_audio).visibility =
                                View.GONE
                            mView.findViewById<MaterialCardView>(R.id.cv_edit_review_ad).visibility =
                                View.VISIBLE
                            // Two independent async reloads follow: the first passes
                            // flag_LoginUser with an empty RecordFlag, the second an empty Flag
                            // with flag_RecordFlag_UPDATE_Limited. Their responses may arrive in
                            // either order, and both set ll_rating_msg_audio from the same server
                            // data.
                            RatingAndReviewByMediaStoryLogin(Utils.getUserID(mContext), Constants.flag_LoginUser, "", "", mView.MultiMediaSrNo)
                            RatingAndReviewByMediaStory(Utils.getUserID(mContext), "", Constants.flag_RecordFlag_UPDATE_Limited, "", mView.MultiMediaSrNo)
                        } else {
                            mView.findViewById<AppCompatButton>(R.id.btn_submit_audio).isEnabled = true
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<AppCompatButton>(R.id.btn_submit_audio).isEnabled = true
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a like for one review; position is the list row that was tapped.
     */
    override fun LikeMediaStoryReview(ReviewID: String, UserID: String, position: Int) {
        try {
            RService.api().call(mContext)
                .like_review(Session.getPostAPI(mContext)[71] as String, ReviewID )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // itemClick is stored before the reload so the view already has the
                            // tapped row when setReviewList runs in that reload's callback.
                            mView.itemClick = position
                            // Unlike the reload after saving a rating, this one passes
                            // flag_LoginUser as Flag together with the limited record flag.
                            RatingAndReviewByMediaStory(Utils.getUserID(mContext), Constants.flag_LoginUser, Constants.flag_RecordFlag_UPDATE_Limited, "", mView.MultiMediaSrNo)

                        }
                    }

                    // A rejected like does nothing further; a network failure only shows the
                    // generic message, and itemClick keeps its old value.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts an issue report for a story; the report dialog held by the activity closes only after
     * the server accepts it.
     */
    override fun SaveMediaStoryReportIssue(
        ReporterID: String,
        ReportID: String,
        ReporterIssueText: String,
        Flag: String
    ) {
        try {
            RService.api().call(mContext)
                .save_media_story_issue(
                    Session.getPostAPI(mContext)[74] as String, ReportID, ReporterIssueText, Flag
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // On a rejected response the dialog stays open, so the user can try
                            // again without typing the text a second time.
                            if(mView.mTypeDialog != null){
                                mView.mTypeDialog?.dismiss()

                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Deletes the story and, on success, closes the detail screen.
     */
    override fun DeleteMultiMedia(UserID: String, MultiMediaSrNo: String) {
        try {
            RService.api().call(mContext)
                .delete_multimedia(Session.getPostAPI(mContext)[15] as String, MultiMediaSrNo
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // The audio refresh flag is written to Session before finish, so it is
                            // already set by the time the screen is closed.
                            Session.setAudioRefresh(mContext,"Y")
                            mView.finish()

                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }    }

    /**
     * Records one view of the story and ignores the outcome: both callbacks are empty, so errors
     * are neither shown nor retried.
     */
    override fun AddMediaStoryViewsCount(MultiMediaSrNo: String, IpAddress: String, UserID: String) {
        try {
            RService.api().callWithoutProgress(mContext)
                .add_media_story_view_count(Session.getPostAPI(mContext)[69] as String, MultiMediaSrNo, IpAddress
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the story detail with a GET at endpoint index 67; what the screen shows depends on
     * whether the story belongs to the user or is published.
     */
    override fun MediaStoryData(MultiMediaSrNo: String, Flag: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("MultiMediaSrNo", MultiMediaSrNo)
                jsonObject.put("Flag", Flag)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI((Session.getGetAPI(mContext)[67]) as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // A rejected response closes the screen at the else branch below; an
                        // accepted response with no detail data does nothing.
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.mediaStoryDetailData != null) {
                                // Only the owner may open a story that is not published yet
                                if (Utils.isMine(mContext,response.body()?.mediaStoryDetailData?.userID.toString()) || response.body()?.mediaStoryDetailData?.publishFlag.toString().equals("Y")) {
                                    // Kotlin's toString on a null value gives "null", so a missing
                                    // share link is stored as that text; the same applies to
                                    // userID and publishFlag in the check above, so a null
                                    // publishFlag fails the "Y" test unless the story is the
                                    // user's.
                                    mView.mShareLink = response.body()?.shareLink.toString()
                                    mView.setAudioDetail(response.body()?.mediaStoryDetailData!!)
                                    // The view is counted only after the detail has been handed to
                                    // the view, with the device's unique id in the IpAddress
                                    // argument.
                                    AddMediaStoryViewsCount(MultiMediaSrNo,Utils.getDeviceUniqId(mContext),Utils.getUserID(mContext))
                                } else {
                                    // The dialog cannot be cancelled, so the OK button is the only
                                    // way out, and it leaves this screen for MainActivity.
                                    AlertDialog.Builder(mContext)
                                        .setTitle(mContext.getString(R.string.app_name))
                                        .setCancelable(false)
                                        .setMessage(
                                            mContext
                                                .getString(R.string.l_book_isin_draft_or_underreview)
                                        )
                                        .setPositiveButton(mContext.getString(R.string.l_Ok)) { dialog, which ->
                                            Session.setBookDraftFlag(mContext, "Y")
                                            // NEW_TASK together with CLEAR_TASK starts
                                            // MainActivity in a fresh task and removes the back
                                            // stack, so Back cannot return to this story.
                                            mView.startActivity(
                                                Intent(mContext, MainActivity::class.java)
                                                    .addFlags(
                                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                    )
                                            )

                                            // Runs after startActivity so the slide animation
                                            // applies to this transition.
                                            mView.overridePendingTransition(
                                                android.R.anim.slide_in_left,
                                                android.R.anim.slide_out_right
                                            )

                                            // Finishing here also covers the case where this
                                            // activity was not removed by the cleared task.
                                            mView.finish()
                                        }
                                        .show()
                                }
                            }
                        }else{
                            // A rejected detail request closes the screen instead of leaving it
                            // with no data.
                            mView.finish()
                        }

                    }
                    // A network failure shows the generic message but leaves the screen open
                    // without any detail.
                    override fun onFailure(call: Call<Json>, t: Throwable) {

                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
