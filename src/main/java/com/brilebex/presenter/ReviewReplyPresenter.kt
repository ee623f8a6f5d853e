/*
 * Presenter that sends the review-reply screen's user actions to the server and writes the results
 * back into that screen. Each method builds a Retrofit call through RService.api(), takes the
 * endpoint from a fixed index in the list returned by Session.getPostAPI or Session.getGetAPI, and
 * enqueues it with an anonymous Callback. Methods without "Lekh" in their name pick between two
 * endpoints by checking whether the view's mActionType equals Constants.flag_Quotes, while each
 * Lekh method has a single endpoint of its own. When a response is accepted, the callbacks update
 * the view: they reload it through getReview, fill the reply list, clear the input box, update an
 * adapter row or the like count, or dismiss mTypeDialog. The presenter keeps no state beyond the
 * context and view it is given.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.application.Utils.checkResponse
import com.brilebex.application.Utils.checkResponseWithFailMsg
import com.brilebex.application.Utils.checkResponseWithMessage
import com.brilebex.application.Utils.getDeviceUniqId
import com.brilebex.application.Utils.showMessage
import com.brilebex.controller.ReviewReply
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are read again inside the callbacks, which run after the calling method
 * has returned, so the view's widgets are looked up by findViewById only when the response
 * arrives.
 */
class ReviewReplyPresenter(
    val mContext: Context,
    val mView: b_f_ViewReviewReplay_Activity
) : ReviewReply {
    /**
     * Likes one chat message in the reply thread, identified by ReviewChatSrNo. The pos index is
     * used only in the success callback, to tell the view which row was acted on.
     */
    override fun LikeReviewMessage(ReviewChatSrNo: String, UserID: String, pos: Int) {//ChatMessage Like
        try {
            // This quotes test appears in the same form in getReviewMessages, SaveReviewMessage,
            // SaveReviewMessage_ForEditReviewMsg, LikeReview and SaveReportIssue. A null or empty
            // mActionType, or any other value, goes to the else branch.
            if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
                // The quotes branch posts to entry 89 and passes the id by the parameter name
                // reviewId. It builds the request with callWithoutProgress, while the else branch
                // uses call.
                RService.api().callWithoutProgress(mContext!!).like_review_message_quotes(
                    Session.getPostAPI(mContext!!).get(89),
                    reviewId = ReviewChatSrNo

                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponse(mContext, response)) {
                            // Only an accepted response reaches this point. The row at pos is
                            // first marked through setItemClick, and then the whole review is
                            // reloaded through getReview.
                            mView.setItemClick(pos)
                            mView.getReview()
                        }
                    }

                    // Retrofit calls onFailure for transport errors and for exceptions while
                    // building the request or reading the reply, not for HTTP error codes. Every
                    // onFailure in this presenter shows the same generic string and changes
                    // nothing else in the view.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } else {
                // The non-quotes branch posts to entry 40 and passes ReviewChatSrNo positionally.
                RService.api().call(mContext!!).like_review_message(
                    Session.getPostAPI(mContext!!)
                        .get(40), ReviewChatSrNo
                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponse(mContext, response)) {
                            mView.setItemClick(pos)
                            mView.getReview()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            // This catch covers only building and enqueueing the call. The callbacks run later,
            // outside this try.
            e.printStackTrace()
        }
    }

    /**
     * Has no action-type check. It makes the same like_review_message call as the non-quotes
     * branch of LikeReviewMessage, but uses entry 63 and builds the request with
     * callWithoutProgress.
     */
    override fun LikeLekhReviewMessage(ReviewChatSrNo: String, UserID: String, pos: Int) {//ChatMessage Like
        try {
            RService.api().callWithoutProgress(mContext!!).like_review_message(
                Session.getPostAPI(mContext!!)
                    .get(63), ReviewChatSrNo
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (checkResponse(mContext, response)) {
                        mView.setItemClick(pos)
                        mView.getReview()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
     * Loads the replies for one review. ReviewID is wrapped in a JSON object, and that object's
     * text is appended to a GET endpoint string.
     */
    override fun getReviewMessages(ReviewID: String) {
        try {
            val jsonObject = JSONObject()
            // Putting a String key and String value will not normally fail. The inner catch still
            // lets the request go out if the put throws.
            try {
                jsonObject.put("ReviewID", ReviewID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
                // String concatenation calls jsonObject.toString(). With ReviewID "17", the final
                // path is entry 82 followed by {"ReviewID":"17"}.
                RService.api().callWithoutProgress(mContext!!).getAPI(
                    Session.getGetAPI(mContext!!)
                        .get(82) + jsonObject
                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponse(mContext, response)) {
                            // The loader is hidden on both the accepted and the rejected paths.
                            // onFailure leaves the loader as it is.
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            // Which list field is read depends on the branch:
                            // quotesReviewMessagesData here, reviewMessagesData in the else
                            // branch. A null list shows the empty label instead of updating the
                            // adapter.
                            if (response.body()?.quotesReviewMessagesData != null) {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.GONE
                                // Hiding the empty label before handing the list to
                                // setReviewReplyList keeps the label and the list from showing at
                                // the same time.
                                mView.setReviewReplyList(response.body()?.quotesReviewMessagesData!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.VISIBLE
                                // The label takes the server's message. If the body or its message
                                // is null, Kotlin's toString on null gives the text "null", and
                                // that text is shown.
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                    response.body()?.message.toString()
                            }
                        } else {
                            // A response rejected by checkResponse is handled the same way as an
                            // empty list: the loader is hidden and the body's message is shown in
                            // the empty label.
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                response.body()?.message.toString()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } else {
                // The non-quotes branch reads GET entry 23 and expects reviewMessagesData in the
                // reply.
                RService.api().callWithoutProgress(mContext!!).getAPI(
                    Session.getGetAPI(mContext!!)
                        .get(23) + jsonObject
                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponse(mContext, response)) {
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            if (response.body()?.reviewMessagesData != null) {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.GONE
                                mView.setReviewReplyList(response.body()?.reviewMessagesData!!)
                            } else {
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                    response.body()?.message.toString()

                            }
                        } else {
                            mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                                View.GONE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                response.body()?.message.toString()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Matches the non-quotes branch of getReviewMessages, except that it reads GET entry 66,
     * checks no action type and expects lekhReviewMessagesData.
     */
    override fun LekhReviewMessages(ReviewID: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ReviewID", ReviewID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The query is built the same way as in getReviewMessages: the endpoint text with the
            // JSON object text appended.
            RService.api().callWithoutProgress(mContext!!).getAPI(
                Session.getGetAPI(mContext!!)
                    .get(66) + jsonObject
            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (checkResponse(mContext, response)) {
                        mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                            View.GONE
                        // A null lekhReviewMessagesData shows the empty label with the body's
                        // message, as in the other list loaders.
                        if (response.body()?.lekhReviewMessagesData != null) {
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                View.GONE
                            mView.setReviewReplyList(response.body()?.lekhReviewMessagesData!!)
                        } else {
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                                response.body()?.message.toString()

                        }
                    } else {
                        mView.findViewById<ProgressBar>(R.id.loader_main_replay).visibility =
                            View.GONE
                        mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).visibility =
                            View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_no_replay_chat_empty).text =
                            response.body()?.message.toString()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
     * Posts a new reply to a review. The quotes branch sends ReviewID, MessageText and the id from
     * getDeviceUniqId to entry 88. The else branch sends ReviewID and MessageText to entry 39.
     */
    override fun SaveReviewMessage(
        ReviewID: String,
        SenderID: String,
        MessageText: String,
        BookSrNo: String
    ) {
        try {
            if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
                val reqsave = RService.api().call(mContext!!).save_quotes_review_message(
                    Session.getPostAPI(mContext!!)
                        .get(88), ReviewID, MessageText, getDeviceUniqId(mContext)
                )
                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The input box is cleared only after the server accepts the reply, so
                            // the typed text stays in the box on rejection or failure. getReview
                            // then reloads the thread.
                            mView.findViewById<EditText>(R.id.edt_reply_message).setText("")
                            mView.getReview()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } else {
                // The non-quotes branch sends no device id.
                val reqsave = RService.api().call(mContext!!).save_review_message(
                    Session.getPostAPI(mContext!!)
                        .get(39), ReviewID, MessageText
                )
                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponse(mContext, response)) {
                            mView.findViewById<EditText>(R.id.edt_reply_message).setText("")
                            mView.getReview()
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches the non-quotes branch of SaveReviewMessage, but posts to entry 62, builds the
     * request with callWithoutProgress, and judges the response with checkResponseWithFailMsg
     * instead of checkResponse.
     */
    override fun SaveLekhReviewMessage(ReviewID: String, SenderID: String, MessageText: String) {
        try {
            val reqsave = RService.api().callWithoutProgress(mContext!!).save_review_message(
                Session.getPostAPI(mContext!!)
                    .get(62), ReviewID, MessageText
            )
            reqsave.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // On acceptance it clears the input box and reloads, in the same order as
                    // SaveReviewMessage.
                    if (checkResponseWithFailMsg(mContext, response)) {
                        mView.findViewById<EditText>(R.id.edt_reply_message).setText("")
                        mView.getReview()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
     * Edits an existing reply, identified by ReviewChatSrNo. Unlike the save methods, success
     * updates the single adapter row at pos and does not reload the review.
     */
    override fun SaveReviewMessage_ForEditReviewMsg(
        ReviewChatSrNo: String,
        MessageText: String,
        pos: Int,
        BookSrNo: String
    ) {
        try {
            if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
                // The quotes branch posts to entry 88 with the message id, the new text, the
                // device id and BookSrNo.
                val reqsave = RService.api().call(mContext!!).save_quotes_review_message_edit(
                    Session.getPostAPI(mContext!!)
                        .get(88), ReviewChatSrNo, MessageText, getDeviceUniqId(mContext),BookSrNo
                )
                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponseWithFailMsg(mContext, response)) {
                            // mAdapter is nullable. When it is null, no row changes, but the
                            // dialog below is still dismissed. HideAndUpdateItem receives the text
                            // that was sent, not text read back from the server.
                            mView.mAdapter?.HideAndUpdateItem(pos, MessageText.toString())
                            // The dialog closes only after the edit is accepted, so a rejected
                            // edit leaves it open with the user's text.
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } else {
                // The non-quotes branch posts to entry 39 with the message id, the new text and
                // BookSrNo, and sends no device id.
                val reqsave = RService.api().call(mContext!!).save_review_message_edit(
                    Session.getPostAPI(mContext!!)
                        .get(39), ReviewChatSrNo, MessageText,BookSrNo
                )
                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponseWithFailMsg(mContext, response)) {
                            mView.mAdapter?.HideAndUpdateItem(pos, MessageText.toString())
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lekh form of the edit. It uses the same save_review_message_edit call as the non-quotes
     * branch above, but posts to entry 62.
     */
    override fun SaveLekhReviewMessage_ForEditReviewMsg(
        ReviewChatSrNo: String,
        MessageText: String,
        pos: Int,
        BookSrNo: String
    ) {
        try {
            // The last argument is a fixed empty string. The BookSrNo parameter, whose signature
            // comes from the ReviewReply interface, is not forwarded.
            val reqsave = RService.api().call(mContext!!).save_review_message_edit(
                Session.getPostAPI(mContext!!)
                    .get(62), ReviewChatSrNo, MessageText,""
            )
            reqsave.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (checkResponseWithFailMsg(mContext, response)) {
                        // Success handling matches SaveReviewMessage_ForEditReviewMsg: the adapter
                        // row at pos is updated in place and mTypeDialog is closed.
                        mView.mAdapter?.HideAndUpdateItem(pos, MessageText.toString())
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
     * Likes the review itself, which is held in mView.item, rather than a chat message. Success
     * updates the item's fields and the header widgets locally instead of reloading.
     */
    override fun LikeReview(ReviewID: String, UserID: String, pos: Int) {
        try {

            if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
                // Same quotes request as in LikeReviewMessage, entry 89 with reviewId, but built
                // with call instead of callWithoutProgress.
                RService.api().call(mContext!!).like_review_message_quotes(
                    Session.getPostAPI(mContext!!)
                        .get(89),
                    reviewId = ReviewID

                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponseWithFailMsg(mContext, response)) {
                            // The local update runs only when isReviewLikeByUser is non-null,
                            // non-empty and exactly "No". A second accepted like, after the flag
                            // has become "Yes", therefore leaves the count alone.
                            if (mView.item?.isReviewLikeByUser != null && mView.item?.isReviewLikeByUser?.length!! > 0) {
                                if (mView.item?.isReviewLikeByUser == "No") {
                                    mView.item?.isReviewLikeByUser = "Yes"
                                    // The stored count is text. For example, "5" is parsed to 5,
                                    // incremented to 6 and stored back as "6".
                                    var count: Int =
                                        mView.item?.reviewLikeByUsersCount!!.toInt()
                                    count = count + 1
                                    mView.item?.reviewLikeByUsersCount =
                                        count.toString()

                                    // The label is set from the item field just written, so the
                                    // screen and mView.item show the same count.
                                    mView.findViewById<TextView>(R.id.txt_like_count)
                                        .setText(mView.item?.reviewLikeByUsersCount)

                                    // The checkbox is checked and then disabled, so the user
                                    // cannot start another like from it. No method in this
                                    // presenter sends an unlike.
                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isChecked = true
                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isEnabled = false
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } else {
                // The non-quotes branch posts to entry 32 through like_review, passing ReviewID
                // positionally.
                RService.api().call(mContext!!).like_review(
                    Session.getPostAPI(mContext!!)
                        .get(32), ReviewID

                ).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {

                        if (checkResponseWithFailMsg(mContext, response)) {

                            // The guard and local update are the same as in the quotes branch:
                            // only a "No" flag becomes "Yes" and increments the count.
                            if (mView.item?.isReviewLikeByUser != null && mView.item?.isReviewLikeByUser?.length!! > 0) {
                                if (mView.item?.isReviewLikeByUser == "No") {
                                    mView.item?.isReviewLikeByUser = "Yes"
                                    var count: Int =
                                        mView.item?.reviewLikeByUsersCount!!.toInt()
                                    count = count + 1
                                    mView.item?.reviewLikeByUsersCount =
                                        count.toString()

                                    mView.findViewById<TextView>(R.id.txt_like_count)
                                        .setText(mView.item?.reviewLikeByUsersCount)

                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isChecked = true
                                    mView.findViewById<CheckBox>(R.id.chk_like_inside).isEnabled = false
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lekh form of LikeReview. It posts to entry 61 through like_review with no action-type check
     * and updates the item and widgets in the same way.
     */
    override fun LikeLekhReview(ReviewID: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext!!).like_review(
                Session.getPostAPI(mContext!!)
                    .get(61), ReviewID

            ).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {

                    if (checkResponseWithFailMsg(mContext, response)) {

                        // With a "No" flag and a count of "0", the label shows "1" and the
                        // checkbox ends up checked and disabled.
                        if (mView.item?.isReviewLikeByUser != null && mView.item?.isReviewLikeByUser?.length!! > 0) {
                            if (mView.item?.isReviewLikeByUser == "No") {
                                mView.item?.isReviewLikeByUser = "Yes"
                                var count: Int =
                                    mView.item?.reviewLikeByUsersCount!!.toInt()
                                count = count + 1
                                mView.item?.reviewLikeByUsersCount =
                                    count.toString()

                                mView.findViewById<TextView>(R.id.txt_like_count)
                                    .setText(mView.item?.reviewLikeByUsersCount)

                                mView.findViewById<CheckBox>(R.id.chk_like_inside).isChecked = true
                                mView.findViewById<CheckBox>(R.id.chk_like_inside).isEnabled = false
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
     * Sends a report about a review or a message. Here the try sits inside each branch, so the
     * mActionType test itself runs outside any catch.
     */
    override fun SaveReportIssue(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String,
        BookSrNo: String
    ) {
        if (mView.mActionType != null && mView.mActionType!!.length > 0 && mView.mActionType!!.equals(Constants.flag_Quotes)) {
            try {
                // The quotes branch posts Flag, ReportID, the text and the device id to entry 90.
                // It does not send BookSrNo.
                val reqsave = RService.api().call(mContext!!).save_quotes_review_report_issue(
                    Session.getPostAPI(mContext!!).get(90), Flag, ReportID, ReporterIssueText, getDeviceUniqId(mContext)
                )

                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        // The report dialog closes only when checkResponseWithMessage accepts the
                        // response. Otherwise the dialog stays open.
                        if (checkResponseWithMessage(mContext, response)) {
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // The non-quotes branch posts Flag, ReportID, the text and BookSrNo to entry 41,
                // with no device id.
                val reqsave = RService.api().call(mContext!!).save_report_issue(
                    Session.getPostAPI(mContext!!)
                        .get(41), Flag, ReportID, ReporterIssueText,BookSrNo
                )

                reqsave.enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (checkResponseWithMessage(mContext, response)) {
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        showMessage(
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

    /**
     * Lekh form of the report. It posts Flag, ReportID and the text to entry 64 through
     * save_item_report_issue, with neither BookSrNo nor a device id.
     */
    override fun SaveLekhReportIssue(
        ReporterID: String,
        Flag: String,
        ReportID: String,
        ReporterIssueText: String,
        BookSrNo: String
    ) {
        try {

            val reqsave = RService.api().call(mContext!!).save_item_report_issue(
                Session.getPostAPI(mContext!!)
                    .get(64), Flag, ReportID, ReporterIssueText
            )

            reqsave.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    // As in SaveReportIssue, only an accepted response closes mTypeDialog, and a
                    // rejected one leaves the dialog on screen.
                    if (checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog != null) {
                            mView.mTypeDialog?.dismiss()
                        }

                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    showMessage(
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
