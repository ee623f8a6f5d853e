/*
 * Presents the gallery review reply screen. It sends report, like, reply and edit requests for a
 * review and its reply chat through Retrofit, and applies each result to the owning activity.
 * Every method enqueues one asynchronous call, whose endpoint is picked by index from the lists
 * Session returns for the context. The callbacks then change state the activity holds: its dialog,
 * adapter, current item, and views looked up by id. A reply is sent first, and the activity's
 * getReview is expected to reload the chat through ItemReviewMessages.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.GalleryReviewReplay

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds both the context and the concrete activity, because callbacks reach into activity members
 * such as mTypeDialog, mAdapter and item, not just an interface.
 */
class GalleryReviewReplayPresenter(
    val mContext: Context,
    val mView: g_e_GalleryReviewReplay_Activity
) : GalleryReviewReplay {

    /**
     * Posts a report using the endpoint at index 54 with the flag, report id and text. The report
     * dialog is closed only when the response check passes; a failed check leaves it open so the
     * user can retry.
     */
    override fun SaveItemReportIssue(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String
    ) {
        // This try only covers building and enqueueing the call; the callbacks run later, outside
        // it.
        try {
            RService.api().call(mContext).save_item_report_issue(
                Session.getPostAPI(mContext)[54], Flag, ReportID, ReporterIssueText
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a like for one chat message using endpoint 53. On success it passes the message
     * position to the activity and then asks the activity to reload the review.
     */
    override fun LikeItemReviewMessage(ReviewChatSrNo: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext).like_item_review_message(
                Session.getPostAPI(mContext)[53], ReviewChatSrNo
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // setItemClick is called before getReview so the activity gets the
                        // position before the reload starts.
                        mView.setItemClick(pos)
                        mView.getReview()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the reply chat for one review. It uses the no-progress call, so the
     * loader_main_replay_item bar on screen is hidden by hand in every branch, including failure.
     */
    override fun ItemReviewMessages(ReviewID: String, SenderID: String, ReviewChatSrNo: String) {
        try {
            // The query is the endpoint at index 63 followed by the JSON text, for example
            // endpoint + {"ReviewID":"12"} for ReviewID 12.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ReviewID", ReviewID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(
                Session.getGetAPI(mContext)[63] + "" + jsonObject
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        val loader = mView.findViewById<ProgressBar>(R.id.loader_main_replay_item)
                        loader.visibility = View.GONE
                        // A null data list is treated as an empty chat: the empty-state text is
                        // shown with the server's message instead of a list.
                        if (response.body()?.itemReviewMessagesData != null) {
                            val txtNoReplayChatEmpty = mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty)
                            txtNoReplayChatEmpty.visibility = View.GONE
                            mView.setReviewReplyList(response.body()?.itemReviewMessagesData!!)
                        } else {
                            val txtNoReplayChatEmpty = mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty)
                            txtNoReplayChatEmpty.visibility = View.VISIBLE
                            val txtNoTReplayChatEmpty = mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty)
                            txtNoTReplayChatEmpty.text = response.body()?.message.toString() + ""
                        }
                    } else {
                        val loader = mView.findViewById<ProgressBar>(R.id.loader_main_replay_item)
                        loader.visibility = View.GONE
                        val txtNoReplayChatEmpty = mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty)
                        txtNoReplayChatEmpty.visibility = View.VISIBLE
                        val txtNoTReplayChatEmpty = mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty)
                        txtNoTReplayChatEmpty.text = response.body()?.message.toString() + ""
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    val loader = mView.findViewById<ProgressBar>(R.id.loader_main_replay_item)
                    loader.visibility = View.GONE
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a like for the review itself using endpoint 51. The response does not set the count;
     * the screen is updated locally from the activity's current item.
     */
    override fun LikeItemReview(ReviewID: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext).like_item_review(
                Session.getPostAPI(mContext)[51], ReviewID
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        val likeByUser = mView.item?.isReviewLikeByUser
                        // The update runs only when the flag is exactly "No", case-sensitive. If
                        // the flag is "Yes", empty or null, the view is left unchanged even on
                        // success.
                        if (likeByUser != null && likeByUser.isNotEmpty()) {
                            if (mView.item?.isReviewLikeByUser.equals("No", ignoreCase = false)) {
                                mView.item?.isReviewLikeByUser = "Yes"
                                // The stored count is a string, so it is parsed, incremented and
                                // written back; "4" becomes "5", and the new count is also shown
                                // in txt_like_count.
                                var likeCount = mView.item?.reviewLikeByUsersCount!!.toInt()
                                likeCount++
                                mView.item?.reviewLikeByUsersCount = likeCount.toString()
                                val txtLikeCount = mView.findViewById<TextView>(R.id.txt_like_count)
                                txtLikeCount.text = mView.item?.reviewLikeByUsersCount
                                val chkLikeInside = mView.findViewById<CheckBox>(R.id.chk_like_inside)
                                chkLikeInside.isChecked = true
                                // The checkbox is checked and disabled so the same review cannot
                                // be liked again from this screen.
                                val chbLikeInside = mView.findViewById<CheckBox>(R.id.chk_like_inside)
                                chbLikeInside.isEnabled = false
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a new reply using endpoint 52. On success it reloads the review through the activity
     * first, then clears the input box so the sent text is not shown twice.
     */
    override fun SaveItemReviewMessage(ReviewID: String, SenderID: String, MessageText: String) {
        try {
            RService.api().call(mContext).save_item_review_message(
                Session.getPostAPI(mContext)[52], ReviewID, MessageText
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.getReview()
                        val message = mView.findViewById<EditText>(R.id.edt_reply_message)
                        message.setText("")
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Edits an existing chat message. It uses the same endpoint index, 52, as a new reply, but a
     * separate API method keyed by ReviewChatSrNo. On success it changes the adapter row at pos in
     * place with the new text instead of reloading the chat, then closes the edit dialog.
     */
    override fun SaveItemReviewMessageForEdit(ReviewChatSrNo: String, MessageText: String, pos: Int) {
        try {
            RService.api().call(mContext).save_item_review_message_edit(
                Session.getPostAPI(mContext)[52], ReviewChatSrNo, MessageText
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.mAdapter?.HideAndUpdateItem(pos, MessageText)
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
