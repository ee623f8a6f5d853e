/*
 * Drives the review-reply screen by sending network requests for a review's chat and writing the
 * results straight into the activity's views. Each method builds one Retrofit call whose endpoint
 * path is read by index from a list that Session returns, and then enqueues it. The response
 * callback runs later and changes the screen: it loads the message list, clears the input, updates
 * one adapter row, closes the open dialog or bumps the like count. The presenter shares state with
 * the activity through its `item`, `mAdapter` and `mTypeDialog` fields and calls back into
 * `getReview`, `setReviewReplyList` and `setItemClick`.
 */
package com.brilebex.presenter.audio

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.audio.a_e_ReviewReply_Contract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context for the API client, Session lookups and string resources, and holds the
 * activity for view lookups and callbacks. Every method wraps its request setup in a try/catch
 * that only prints the stack trace, so a failure while building or enqueuing a call never reaches
 * the caller.
 */
class a_e_ReviewReply_Presenter(
    val mContext: Context,
    val mView: a_e_ReviewReply_Activity
) : a_e_ReviewReply_Contract {

    /**
     * Uses `callWithoutProgress` because this screen shows its own `loader_main_replay` spinner,
     * which each callback path below hides.
     */
    override fun MediaStoryReviewMessages(ReviewID: String, SenderID: String) {
        try {
            val body = JSONObject()
            // If the put fails, the error is logged and the request is still sent with a body that
            // lacks the ReviewID field.
            try {
                body.put("ReviewID", ReviewID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The URL is the entry at index 69 of the GET list with the JSON text appended. For
            // example, a prefix followed by {"ReviewID":"12"}.
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext).get(69) as String + "" + body).enqueue(object :
                    Callback<Json> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The loader is hidden on every path. Only a passing check with a non-null
                        // message list fills the list. Any other outcome shows the empty-state
                        // text with the server's message.
                        if (Utils.checkResponse(mContext, response)) {
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            if (response.body()?.mediaStoryReviewMessages != null) {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.GONE
                                mView.setReviewReplyList(response.body()?.mediaStoryReviewMessages!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                    "" + response.body()?.message
                            }
                        } else {
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                "" + response.body()?.message
                        }
                    }

                    // On a transport failure the loader is hidden, but the empty-state text keeps
                    // whatever it showed before.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                            View.GONE
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posts a new reply through the POST entry at index 72. On success it clears the input box and
     * calls `getReview` on the activity, so refreshing the list is left to the activity.
     */
    override fun SaveMediaStoryReviewMessage(
        ReviewChatSrNo: String,
        MessageText: String,
        ReviewID: String,
        SenderID: String
    ) {
        try {
            RService.api().call(mContext).save_media_story_review_message(
                Session.getPostAPI(mContext).get(72) as String, ReviewID,
                ReviewChatSrNo, MessageText
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        mView.findViewById<EditText>(R.id.edt_reply_message).setText("")
                        mView.getReview()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Uses the same endpoint and arguments as a new reply, but handles the response differently.
     * Instead of reloading the list, it updates the single adapter row at `pos` in place with
     * `MessageText` and closes the edit dialog. If `mAdapter` is null, the row update is skipped.
     */
    override fun SaveMediaStoryReviewMessageEdit(
        ReviewChatSrNo: String,
        MessageText: String,
        ReviewID: String,
        SenderID: String,
        pos: Int
    ) {
        try {
            RService.api().call(mContext).save_media_story_review_message(
                Session.getPostAPI(mContext).get(72) as String, ReviewID,
                ReviewChatSrNo, MessageText
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.mAdapter?.HideAndUpdateItem(pos, MessageText)
                        // The dialog is dismissed only when the activity currently holds one.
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
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends ReportID, the issue text and Flag to the POST entry at index 74. A passing
     * `checkResponseWithMessage` closes the open dialog, and any other result leaves the dialog
     * open.
     */
    override fun SaveMediaStoryReportIssue(
        ReporterID: String,
        ReportID: String,
        ReporterIssueText: String,
        Flag: String
    ) {
        try {
            val mAPI =
                RService.api().call(mContext)
                    .save_media_story_issue(
                        Session.getPostAPI(mContext).get(74) as String,
                        ReportID,
                        ReporterIssueText,
                        Flag
                    );
            mAPI.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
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
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Likes one chat message through the POST entry at index 73.
     */
    override fun LikeMediaStoryReviewMessage(ReviewChatSrNo: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext).like_item_review_message(
                Session.getPostAPI(mContext).get(73) as String, ReviewChatSrNo
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Marks the row at `pos` locally first and then asks the activity to
                        // reload the whole review.
                        mView.setItemClick(pos)
                        mView.getReview()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Likes the review itself through the POST entry at index 71. Unlike the message like, it
     * updates the activity's `item` and views directly and does not reload.
     */
    override fun LikeMediaStoryReview(ReviewID: String, UserID: String) {
        try {
            RService.api().call(mContext).like_review(
                Session.getPostAPI(mContext).get(71) as String, ReviewID
            ).enqueue(object : Callback<Json> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        // The count changes only when the flag is non-empty and exactly "No". A
                        // "Yes" or empty flag leaves everything unchanged, and the flag is set to
                        // "Yes" before counting, so a second success adds nothing.
                        if (mView.item?.isReviewLikeByUser != null && mView.item?.isReviewLikeByUser?.length!! > 0 && mView.item?.isReviewLikeByUser.equals(
                                "No"
                            )
                        ) {
                            mView.item?.isReviewLikeByUser = "Yes"
                            // The count is stored as a string and parsed here. For example, "4"
                            // becomes 5, is saved back as "5" and is shown in `txt_like_count`.
                            var mCount =
                                Integer.parseInt(mView.item?.reviewLikeByUsersCount!!)
                            mCount += 1

                            mView.item?.reviewLikeByUsersCount = mCount.toString() + ""
                            mView.findViewById<TextView>(R.id.txt_like_count).text =
                                mView.item?.reviewLikeByUsersCount
                            // The checkbox is checked and then disabled, so this screen cannot
                            // send a second like for the same review.
                            mView.findViewById<CheckBox>(R.id.chk_like_inside).isChecked = true
                            mView.findViewById<CheckBox>(R.id.chk_like_inside).isEnabled = false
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
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
