/*
 * Loads the paged list of users who liked a quote into QuotesLikeActivity's adapter, and sends
 * follow requests for entries in that list. GetQuotesLikeList treats a Page of "" or "0" as the
 * first load: it stores the total like count on the activity, hides the empty text and hides the
 * main spinner. Any higher page appends rows and hides only the footer spinner.
 * followUnfollowAuthor posts a follow and then asks the adapter to update the row at the given
 * position. Both methods rely on mView.adapter being set before replies arrive; when it is null,
 * incoming rows or flag changes are dropped.
 */
package com.brilebex.presenter.quotes

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesLikeActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.quotes.QuotesLikeContract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuotesLikePresenter (val mContext: Context, val mView: QuotesLikeActivity) : QuotesLikeContract {

    /**
     * The request goes to entry 84 of the GET list with QuotesSrNo and Page in the JSON text;
     * UserID is not sent.
     */
    override fun GetQuotesLikeList(UserID: String, QuotesSrNo: String, Page: String) {
        try {
            val data = JSONObject()
            try {
                data.put("QuotesSrNo", QuotesSrNo)
                data.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val iApplication = RService.api().callWithoutProgress(mContext)
            val getAPI = Session.getGetAPI(mContext)
            val result = iApplication.getAPI((getAPI[84] as String) + data)
            result.enqueue(object : Callback<Json>   {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {

                        // A null list and an empty list are handled the same way, as "no rows".
                        if (response.body()?.quotesLikeUserList != null && response.body()?.quotesLikeUserList!!.size > 0) {

                            // For example, Page "3" takes this append branch, while Page "0" or ""
                            // takes the first-setup branch.
                            if (Page.length > 0 && Page.toInt() > 0) {
                                // This is For Pagination And Adding Only
                                if (mView.adapter != null) {
                                    mView.adapter!!.addAll(response.body()?.quotesLikeUserList!!)
                                }
                                // During paging only the footer spinner is hidden; the main
                                // spinner is left as it is.
                                val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes)
                                mProgressBar.visibility = View.GONE
                            } else {
                                // First Time Setup Here
                                val totalBookCount = response.body()?.totalLikeCount.toString().toInt()
                                // totalLikeCount goes through its string form to an Int and is
                                // stored as the activity's totalBookCount.
                                mView.totalBookCount = totalBookCount
                                if (mView.adapter != null) {
                                    mView.adapter!!.addAll(response.body()?.quotesLikeUserList!!)
                                }
                                val txtBooks = mView.findViewById<TextView>(R.id.txt_empty_quotes_like)
                                txtBooks.visibility = View.GONE

                                val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes_main)
                                mProgressBar.visibility = View.GONE
                            }
                        } else {
                            // A later page with no rows only hides the footer spinner; rows
                            // already shown stay in place.
                            if (Page.length > 0 && Page.toInt() > 0) {
                                val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes)
                                mProgressBar.visibility = View.GONE
                            } else {
                                // A first load with no rows shows the server's message in the
                                // empty-text view and hides the main spinner.
                                val txtBooks = mView.findViewById<TextView>(R.id.txt_empty_quotes_like)
                                txtBooks.visibility = View.VISIBLE
                                txtBooks.text = response.body()?.message.toString()

                                val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes_main)
                                mProgressBar.visibility = View.GONE
                            }
                        }
                    } else {
                        // A response rejected by Utils.checkResponse is handled like an empty
                        // result, split the same way by page.
                        if (Page.length > 0 && Page.toInt() > 0) {
                            val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes)
                            mProgressBar.visibility = View.GONE
                        } else {
                            val txtBooks = mView.findViewById<TextView>(R.id.txt_empty_quotes_like)
                            txtBooks.visibility = View.VISIBLE
                            txtBooks.text = response.body()?.message.toString()

                            val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes_main)
                            mProgressBar.visibility = View.GONE
                        }
                    }
                }

                // A transport failure hides both spinners and the empty text whatever the page
                // was, then shows a generic message.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    val mProgressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes)
                    mProgressBar.visibility = View.GONE
                    val txtBooks = mView.findViewById<TextView>(R.id.txt_empty_quotes_like)
                    txtBooks.visibility = View.GONE

                    val mProgressBarMain = mView.findViewById<ProgressBar>(R.id.feb_progressBar_likes_main)
                    mProgressBarMain.visibility = View.GONE
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a follow for AuthorID to entry 30 of the POST list. POS is the adapter row whose flag
     * changes on success.
     */
    override fun followUnfollowAuthor(AuthorID: String, FollowingID: String, POS : Int) {
        try {
            val iApplication = RService.api().call(mContext)
            val getAPI = Session.getPostAPI(mContext)
            val results = iApplication.add_follow_by_user(getAPI[30] as String, AuthorID)
            results.enqueue(object : Callback<Json>{
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // The flag changes only after the server accepts the request; the
                    // message-showing check also shows the user the reply.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // With no adapter the follow still goes through on the server, but no row
                        // is updated.
                        if (mView.adapter != null) {
                            mView.adapter!!.updateFlag(POS)
                        }
                    }
                }

                // On failure the row's flag is left as it was and only a message is shown.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
        }
    }

}
