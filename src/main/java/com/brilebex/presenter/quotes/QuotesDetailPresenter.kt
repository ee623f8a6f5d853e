/*
 * Drives the quote detail screen by sending network requests and writing their results back into
 * QuotesDetailActivity. Each method builds a request and enqueues it asynchronously. GET calls
 * append a JSONObject's text to an endpoint string read by index from Session.getGetAPI, and POST
 * calls take their endpoint from Session.getPostAPI. Callbacks fill in the activity's mShareLink
 * and mItem, call setDetails, update the follow button, or finish the screen on failure.
 * addFollowByUser calls checkIsFollowByYou after a successful post, so the button shows the follow
 * state the server reports.
 */
package com.brilebex.presenter.quotes

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.quotes.QuotesDetailContract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuotesDetailPresenter(val mContext: Context, val mView: QuotesDetailActivity) : QuotesDetailContract {

    /**
     * Sends only QuotesSrNo and Flag; the query is the JSON text, for example
     * {"QuotesSrNo":"12","Flag":"1"}, placed right after the endpoint string.
     */
    override fun GetQuotesList(QuotesSrNo: String, Flag: String, UserId: String) {
        try {
            val data = JSONObject()
            // A failed put is caught here so the request still goes out with whatever keys were
            // added.
            try {
                data.put("QuotesSrNo", QuotesSrNo)
                data.put("Flag", Flag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val iResponse = Session.getGetAPI(mContext)
            // The endpoint is entry 80 of the GET list; if that entry is not a String the cast
            // throws, the outer catch logs it, and no request is sent.
            val responseParams = iResponse[80] as String
            val iResult = RService.api().call(mContext).getAPI(responseParams + data)
            iResult.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // This is set before the detail check, and when the body or shareLink is
                        // null, toString on the nullable value stores the text "null".
                        mView.mShareLink = response.body()?.shareLink.toString()

                        // setDetails runs only when detail data is present; otherwise the screen
                        // keeps its earlier mItem.
                        if (response.body()?.quotesDetailData != null) {
                            mView.mItem = response.body()?.quotesDetailData!!
                            mView.setDetails()
                        }
                    }
                }

                // A transport failure shows a generic message and closes the detail screen.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    mView.finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a like through the POST endpoint at entry 84, sending QuotesSrNo, IsActive and
     * IpAddress; the reply is only passed to Utils.checkResponse and its result is not used.
     */
    override fun AddQuotesLike(UserID : String, QuotesSrNo : String, IsActive : String, IpAddress : String, EntryDevice : String) {
        try {
            val iResponse = Session.getPostAPI(mContext)
            val request = iResponse[84] as String
            val iResult = RService.api().callWithoutProgress(mContext).add_quotes_like(request, QuotesSrNo, IsActive, IpAddress)
            iResult.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponse(mContext, response)
                }

                // A failed like request also closes the whole detail screen.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    mView.finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as the like request but with entry 87; on failure only a message is shown and
     * the screen stays open.
     */
    override fun AddQuotesViewsCount(UserID: String, QuotesSrNo: String, IsActive: String, IpAddress: String, EntryDevice: String) {
        try {
            val iResponse = Session.getPostAPI(mContext)
            val request = iResponse[87] as String
            val iResult = RService.api().callWithoutProgress(mContext).add_quotes_view_counts(request, QuotesSrNo, IsActive, IpAddress)
            iResult.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponse(mContext, response)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun SaveQuotesReportIssue(ReporterID: String, ReporterIssueText: String, QuotesSrNo: String, IpAddress: String, EntryDevice: String) {
    }

    /**
     * Sets the follow button's text and icon from the server's answer. "Yes" with followCount 5
     * gives the following label plus " (5)" and the done icon. Any other answer gives the follow
     * label with the count and the person-add icon. A rejected response gives the follow label
     * with " (0)".
     */
    override fun checkIsFollowByYou(UserID: String, FollowingID: String) {
        try {
            val data = JSONObject()
            try {
                data.put("UserID", UserID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val iApplication = RService.api().callWithoutProgress(mContext)
            val getAPI = Session.getGetAPI(mContext)
            // Entry 42 of the GET list, followed by the JSON text holding only UserID.
            val results = iApplication.getAPI((getAPI[42] as String) + data)
            results.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Only the exact text "Yes" counts as following; "yes", "No" or null go to
                        // the else branch.
                        if (response.body()?.isFollowByYou != null && response.body()?.isFollowByYou.toString().length > 0 && response.body()?.isFollowByYou.toString() == "Yes") {

                            // The lookup returns null if the activity's layout has no such id, and
                            // the null checks then skip the update.
                            val buttonFollow: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                            if (buttonFollow != null) {
                                buttonFollow.setText(mContext.getString(R.string.l_following) + " (" + response.body()?.followCount + ")")
                            }

                            val button: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                            if (button != null) {
                                button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0)
                            }
                        } else {
                            val buttonFollow: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                            if (buttonFollow != null) {
                                buttonFollow.setText(mContext.getString(R.string.l_follow) + " (" + response.body()?.followCount + ")")
                            }

                            val button: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                            if (button != null) {
                                button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_add, 0, 0, 0)
                            }
                        }
                    } else {
                        val buttonFollow: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                        if (buttonFollow != null) {
                            buttonFollow.setText(mContext.getString(R.string.l_follow) + " (" + "0" + ")")
                        }

                        val button: AppCompatButton? = mView.findViewById(R.id.feb_rl_follow_button_quotes)
                        if (button != null) {
                            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_add, 0, 0, 0)
                        }
                    }
                }

                // A transport failure is ignored, so the button keeps whatever it showed before.
                override fun onFailure(call: Call<Json>, t: Throwable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a follow for AuthorID to entry 30 of the POST list. On success it re-queries the
     * status with AuthorID passed as UserID, so the button is rebuilt from the server rather than
     * toggled locally.
     */
    override fun addFollowByUser(AuthorID: String, FollowingID: String) {
        try {
            val iApplication = RService.api().call(mContext)
            val getAPI = Session.getPostAPI(mContext)
            val results = iApplication.add_follow_by_user(getAPI[30] as String, AuthorID)
            results.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Uses the message-showing check, so the user sees the server's reply before
                    // the status refresh.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        checkIsFollowByYou(AuthorID, FollowingID)
                    }
                }

                // On failure only a message is shown; the follow button is not refreshed.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
