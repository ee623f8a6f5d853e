/*
 * Sends the quote-list screen's network requests and applies their results to the
 * QuotesListActivity it is given. Each method builds its request data and enqueues a Retrofit
 * call. The endpoint path is taken by index from the Session's GET or POST path list, and the
 * callback then changes the view's adapter, fields or widgets. The presenter keeps no state of its
 * own: paging flags, tag lists, the report dialog and the adapter all live on mView and are read
 * or written from callbacks. Every network failure shows a generic error message and finishes the
 * activity.
 */
package com.brilebex.presenter.quotes

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.quotes.QuotesListContract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callbacks look up widgets by id on mView, so the activity's layout has to contain the refresh
 * layout, both progress bars and the empty-state label used below.
 */
class QuotesListPresenter(val mContext: Context, val mView: QuotesListActivity) : QuotesListContract {

    /**
     * Fetches one page of quotes. Page must be empty or a decimal integer string, because the
     * callback parses it with toInt; empty or "0" is treated as the first page, and anything above
     * 0 as a later page.
     */
    override fun GetQuotesList(
        UserID: String,
        Page: String,
        Keyword: String,
        TagSrNo: String
    ) {
        try{
            // Query parameters are sent as a JSON string appended to the API path
            val uri = JSONObject()
            try {
                // With a UserID the request asks for all languages; without one it uses the
                // device's current language and sends no UserID key.
                if (UserID.isNotEmpty()) {
                    uri.put("UserID", UserID)
                    uri.put("Language", Constants.flag_All)
                } else {
                    uri.put("Language", Utils.getCurrentLanguage(mContext))
                }

                uri.put("Page", Page)
                uri.put("TagSrNo", TagSrNo)
                uri.put("Keyword", Keyword)
                // Trending and New are added only when the view's flags are set, so a plain list
                // request carries neither key.
                if (mView.isTrending) {
                    uri.put("Trending", "Y")
                }
                if (mView.isNew) {
                    uri.put("New", "Y")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The outer try only catches exceptions thrown while building and enqueueing; the
            // callbacks run later and are outside it.
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[80] + uri)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The pull-to-refresh spinner is stopped whether or not the response
                            // check passes.
                            mView.findViewById<SwipeRefreshLayout>(R.id.refresh_quotes_list)
                                .isRefreshing = false
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes)
                                .visibility = View.GONE
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes_main)
                                .visibility = View.GONE
                            // A null quotesData list is handled like an empty one below: later
                            // pages just reset isLastPage, and the first page shows the server
                            // message.
                            if (response.body()?.quotesData != null) {
                                // The let chain evaluates to the list size; the !! holds because
                                // the line above already found quotesData non-null.
                                if (response.body()?.let { mResponse -> response.body()?.quotesData?.let { mList -> mList.size } }!! > 0) {
                                    // For example, Page "3" only clears isLastPage and appends the
                                    // items, while Page "" or "0" also records the total count and
                                    // hides the empty label before appending.
                                    if (Page.isNotEmpty() && Page.toInt() > 0) {
                                        mView.isLastPage = false
                                    } else {
                                        // totalQuotesCount goes through toString before toInt, so
                                        // it has to be present and numeric on a first-page
                                        // response.
                                        mView.totalBookCount = (
                                            response.body()?.totalQuotesCount.toString().toInt()
                                        )
                                        mView.findViewById<TextView>(R.id.txt_empty_quotes)
                                            .visibility = View.GONE
                                        mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes_main)
                                            .visibility = View.GONE
                                    }
                                    // Items are appended, never replaced, so a first-page reload
                                    // depends on the adapter having been cleared before this
                                    // request.
                                    mView.adapter?.addAll(response.body()?.quotesData!!)
                                } else {
                                    // A later page with no items leaves the existing list on
                                    // screen and only updates isLastPage.
                                    if (Page.isNotEmpty() && Page.toInt() > 0) {
                                        mView.isLastPage = false
                                    } else {
                                        mView.findViewById<TextView>(R.id.txt_empty_quotes)
                                            .visibility = View.VISIBLE
                                        mView.findViewById<TextView>(R.id.txt_empty_quotes).text =
                                            response.body()?.message.toString()
                                    }
                                }
                            } else {
                                if (Page.isNotEmpty() && Page.toInt() > 0) {
                                    mView.isLastPage = false
                                } else {
                                    mView.findViewById<TextView>(R.id.txt_empty_quotes).visibility =
                                        View.VISIBLE
                                    mView.findViewById<TextView>(R.id.txt_empty_quotes).text =
                                        response.body()?.message.toString()
                                }
                            }
                        } else {
                            // When the response check fails, the spinners are still stopped so the
                            // screen does not stay in a loading state.
                            mView.findViewById<SwipeRefreshLayout>(R.id.refresh_quotes_list)
                                .isRefreshing = false
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes).visibility =
                                View.GONE
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes_main).visibility =
                                View.GONE
                            // The server message replaces the list only on the first page; a
                            // failing later page leaves the already-loaded quotes visible.
                            if (Page.isEmpty() || Page.toInt() <= 0) {
                                mView.findViewById<TextView>(R.id.txt_empty_quotes).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_quotes).text =
                                    response.body()?.message.toString()
                            }
                        }
                    }

                    // Any transport failure closes the whole screen after the message, not just
                    // this request.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.finish()
                    }
                })
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends a like or unlike for one quote; POS is the adapter position, and chk is the checkbox
     * the user toggled.
     */
    override fun AddQuotesLike(
        UserID: String,
        QuotesSrNo: String,
        IsActive: String,
        IpAddress: String,
        EntryDevice: String,
        POS: Int,
        chk: CheckBox
    ) {
        try{
            RService.api().callWithoutProgress(mContext)
                .add_quotes_like(
                    Session.getPostAPI(mContext)[84],
                    QuotesSrNo,
                    IsActive,
                    IpAddress
                )
                .enqueue(object :
                    Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The checkbox is read when the response arrives, not when the request
                            // was sent, so its state at that moment decides whether the count at
                            // POS goes up or down.
                            if (chk.isChecked) {
                                mView.adapter?.addLikeCount(POS)
                            } else {
                                mView.adapter?.removeLikeCount(POS)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.finish()
                    }
                })
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Submits a report about a quote; unlike the other calls here, it is made through call instead
     * of callWithoutProgress.
     */
    override fun SaveQuotesReportIssue(
        ReporterID: String,
        ReporterIssueText: String,
        QuotesSrNo: String,
        IpAddress: String,
        EntryDevice: String
    ) {
        try{
            RService.api().call(mContext)
                .save_quotes_report_issue(
                    Session.getPostAPI(mContext)[91],
                    ReporterIssueText,
                    QuotesSrNo,
                    IpAddress
                )
                .enqueue(object :
                    Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The report dialog is dismissed only after a successful check, so on a
                        // rejected response it stays open with the user's text.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.mTypeDialog?.dismiss()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.finish()
                    }
                })
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes one quote on the server and then removes it from the adapter.
     */
    override fun DeleteQuotes(
        UserID: String,
        QuotesSrNo: String,
        POS: Int
    ) {
        try{
            RService.api().callWithoutProgress(mContext)
                .delete_quotes(Session.getPostAPI(mContext)[18], QuotesSrNo)
                .enqueue(object :
                    Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // POS is the position captured when DeleteQuotes was called and is
                            // used unchanged, so the adapter has to keep the same order until the
                            // response arrives.
                            mView.adapter?.removeAt(POS)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.finish()
                    }
                })
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Loads the active quote tags in all languages into mView for later use as hashtag strings.
     */
    override fun GetQuotesTags() {
        try{
            val uri = JSONObject()
            try {
                uri.put("Status", Constants.status_active)
                uri.put("Language", Constants.flag_All)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[17] + uri)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.quotesTagData != null) {
                                // An empty or missing tag list leaves mQuotesTagList and
                                // mTagString as they were.
                                if (response.body()?.let { mResponse -> response.body()?.quotesTagData?.let { mList -> mList.size } }!! > 0) {
                                    mView.mQuotesTagList = response.body()?.quotesTagData

                                    // mTagString is appended to and never cleared here, so calling
                                    // GetQuotesTags twice adds each tag a second time. Each entry
                                    // is "#" plus the tag name: a tag named love becomes "#love",
                                    // and a null name becomes "#null".
                                    for (i in mView.mQuotesTagList?.indices!!) {
                                        mView.mTagString.add(("#" + mView.mQuotesTagList?.get(i)?.tagName))
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.finish()
                    }
                })
        }
        catch (e: Exception){
            // As in the other methods, only exceptions raised before the call is enqueued end up
            // here.
            e.printStackTrace()
        }
    }
}
