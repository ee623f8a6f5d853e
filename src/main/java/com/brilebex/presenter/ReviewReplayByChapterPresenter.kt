/*
 * Loads, posts, edits and likes chapter review reply messages for the chapter review reply
 * activity, and reports issues on them. Each working method builds a Retrofit call through
 * RService, picking its endpoint by a fixed index from the Session GET or POST endpoint lists, and
 * enqueues it without blocking. The callbacks then write straight into the activity's views or
 * call back into it through setReviewReplyList, getReview and setItemClick. The activity's item,
 * mAdapter and mTypeDialog fields are shared state that the callbacks read and change. Saving a
 * message or liking one ends with getReview, so the list is fetched again after the change.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.ReviewReply
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter holds the activity itself, not an interface, so every view it touches must exist
 * in that activity's layout for findViewById to return it.
 */
class ReviewReplayByChapterPresenter(val mContext: Context, val mView: b_h_ViewChapter_ReviewReplay_Activity) : ReviewReply {

    /**
     * Fetches the reply thread for one review and chooses between showing the list and showing the
     * empty-state text.
     */
    override fun getReviewMessages(reviewID: String) {
        // This try only covers building and enqueueing the call; the callbacks run later, outside
        // it.
        try {
            val pamsJsonObject = JSONObject()
            try {
                // A JSONException here is only printed, so the request still goes out with
                // whatever the object holds.
                pamsJsonObject.put("CReviewID", reviewID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The parameters are appended to the URL as JSON text, e.g. reviewID "12" turns the
            // endpoint string E into E{"CReviewID":"12"}.
            RService.api()
                .callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[26].toString() + pamsJsonObject)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The loader is hidden on every outcome, in both response branches and
                            // in onFailure.
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility = View.GONE
                            // A non-null message list goes to the activity; a null list, even in a
                            // checked response, shows the server message as the empty-state text.
                            if (response.body()?.chapterReviewMessagesData != null) {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility = View.GONE
                                mView.setReviewReplyList(response.body()?.chapterReviewMessagesData!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).setText(response.body()?.message.toString())
                            }
                        } else {
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility = View.GONE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility = View.VISIBLE
                            // If the body or its message is null, Kotlin's nullable toString puts
                            // the text "null" into the view.
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).setText(response.body()?.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility = View.GONE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a new reply to the review and, on a checked success, clears the input field and makes
     * the activity fetch the thread again.
     */
    override fun SaveReviewMessage(reviewID: String, senderID: String, messageText: String,bookSrNo:String) {
        try {
            RService.api()
                    .call(mContext)
                    .chapter_save_review_message(Session.getPostAPI(mContext)[44].toString(), reviewID, messageText,bookSrNo)
                    .enqueue(object : Callback<Json?> {
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponseWithMessage(mContext, response)) {
                                // The input is cleared only on success, so on failure the typed
                                // text stays for another try.
                                mView.findViewById<EditText>(R.id.edt_reply_message).setText("")
                                mView.getReview()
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

    override fun LekhReviewMessages(reviewID: String) {

    }

    override fun SaveLekhReviewMessage(reviewID: String, senderID: String, messageText: String) {

    }


    /**
     * Sends a like for the review. On the screen it only ever moves the state from "No" to "Yes".
     */
    override fun LikeReview(reviewID: String, userID: String, pos: Int) {
        try {
            RService.api()
                .call(mContext)
                .chapter_like_review(Session.getPostAPI(mContext)[43].toString(), reviewID)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // Nothing on screen changes when item is null, the flag is empty, or
                            // the flag is already anything other than "No".
                            if (mView.item?.isReviewLikeByUser != null && mView.item?.isReviewLikeByUser?.length!! > 0) {
                                if (mView.item?.isReviewLikeByUser.equals("No")) {
                                    mView.item?.isReviewLikeByUser = "Yes"
                                    // The count is kept as a string. For example, "4" parses to 4
                                    // and becomes 5, which is stored back as "5". A non-numeric
                                    // count makes toInt throw inside the callback.
                                    var likecount = mView.item?.cReviewLikeByUsersCount?.toInt()!! + 1
                                    mView.item?.cReviewLikeByUsersCount = likecount.toString()
                                    mView.findViewById<TextView>(R.id.txt_like_count).setText(mView.item?.cReviewLikeByUsersCount)
                                    // The checkbox is checked and then disabled, so the user
                                    // cannot send the like again from this screen.
                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isChecked = true
                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isEnabled = false
                                }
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
     * Likes one message in the thread. On success it passes pos to the activity's setItemClick and
     * then reloads the whole thread through getReview.
     */
    override fun LikeReviewMessage(reviewChatSrNo: String, userID: String, pos: Int) {
        try {
            RService.api()
                    .call(mContext)
                    .chapter_like_review_message(Session.getPostAPI(mContext)[46].toString(), reviewChatSrNo)
                    .enqueue(object : Callback<Json?> {
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponse(mContext, response)) {
                                mView.setItemClick(pos)
                                mView.getReview()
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

    override fun LikeLekhReview(reviewID: String, userID: String, pos: Int) {

    }

    override fun LikeLekhReviewMessage(reviewChatSrNo: String, userID: String, pos: Int) {

    }

    /**
     * Submits an issue report for a chapter review item. The report dialog is dismissed only when
     * the checked response succeeds, so after a failure it stays open.
     */
    override fun SaveReportIssue(reporterID: String, flag: String, reportID: String, reporterIssueText: String, bookSrNo:String) {
        try {
            RService.api()
                .call(mContext)
                .save_report_issue_chapter(Session.getPostAPI(mContext)[47].toString(), flag, reportID, reporterIssueText,bookSrNo)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // The null check keeps a dismiss from being attempted when the
                            // activity has no dialog.
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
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
     * Sends an edited message text. This uses the same POST list entry, index 44, as
     * SaveReviewMessage, but a different Retrofit method.
     */
    override fun SaveReviewMessage_ForEditReviewMsg(reviewChatSrNo: String, messageText: String, pos: Int, bookSrNo: String) {
        try {
            RService.api()
                .call(mContext)
                .chapter_save_review_message_edit(Session.getPostAPI(mContext)[44].toString(), reviewChatSrNo, messageText,bookSrNo)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The adapter row at pos is updated with the text that was sent, taken
                            // from the method argument rather than from the response, and the
                            // thread is not fetched again.
                            mView.mAdapter?.HideAndUpdateItem(pos, messageText)
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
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

    override fun SaveLekhReviewMessage_ForEditReviewMsg(reviewChatSrNo: String, messageText: String, pos: Int, bookSrNo: String) {

    }

    override fun SaveLekhReportIssue(reporterID: String, flag: String, reportID: String, reporterIssueText: String, bookSrNo: String) {

    }


}
