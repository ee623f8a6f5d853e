/*
 * Loads one phase of quotes from the server and writes the result into the views of a
 * QuotesFragment. The phase goes into a JSON object that is appended to the stored GET endpoint,
 * and Retrofit's enqueue delivers the reply later on a callback. Accepted replies append their
 * items to the fragment's pagination adapter, and for phase "1" they also set the fragment's
 * TotalBookCount. Every callback path hides the load-more spinner and stops the pull-to-refresh
 * indicator.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View

import com.brilebex.R
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.QuotesFragmentContract
import com.brilebex.fragment.QuotesFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//--------------------------------------------------------------------------------------------------------
/**
 *       ---> QuotesFragment <---
 */
//--------------------------------------------------------------------------------------------------------
class QuotesFragmentPresenter(val mContext: Context, val mView: QuotesFragment) : QuotesFragmentContract {

    override fun PhaseWiseQuotesList(Phase: String) {
        try {
            val postObject = JSONObject()
            try {
                postObject.put("Phase", Phase)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON text is concatenated onto the URL as is, so phase "2" yields the endpoint
            // at index 83 followed by {"Phase":"2"}. The body is never posted.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext).get(83) + "" + postObject).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        mView.emprty_quotes?.setVisibility(View.GONE)
                        mView.refresh_quotes?.setRefreshing(false)
                        // Only the phase "1" request sets TotalBookCount.
                        if (Phase == "1") {
                            // A null totalPhase and an empty string are both skipped. A value of 5
                            // becomes "5" and then the Int 5.
                            if (response.body()?.totalPhase != null && (response.body()?.totalPhase).toString().length > 0)
                                mView.TotalBookCount = ((response.body()?.totalPhase).toString()).toInt()
                            mView.emprty_quotes?.setVisibility(View.GONE)
                        }
                        // A missing or empty list only hides the spinners, and the adapter keeps
                        // what it already holds.
                        if (response.body()?.phaseData != null && response.body()?.phaseData!!.size > 0) {
                            mView.progress_quotes_more?.setVisibility(View.GONE)
                            // addAll appends, so each later phase adds to the rows already loaded.
                            mView.paginationAdapter?.addAll(response.body()!!.phaseData!!)
                            mView.progress_quotes?.setVisibility(View.GONE)
                        } else {
                            mView.progress_quotes_more?.setVisibility(View.GONE)
                            mView.progress_quotes?.setVisibility(View.GONE)
                        }
                    } else {
                        // For phase "1", a rejected reply hides the main spinner and shows the
                        // empty view. For later phases, the rows already shown stay in place.
                        if (Phase == "1") {
                            mView.progress_quotes?.setVisibility(View.GONE)
                            mView.emprty_quotes?.setVisibility(View.VISIBLE)
                        }
                        mView.progress_quotes_more?.setVisibility(View.GONE)
                        mView.refresh_quotes?.setRefreshing(false)
                        // The message is turned into a string by toString, so a null body and a
                        // null message both give "null" and fall back to the generic string
                        // resource.
                        if ((response.body()?.message).toString() == "null")
                            mView.emprty_quotes?.text = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        else mView.emprty_quotes?.text = (response.body()?.message).toString()
                    }
                }

                // The spinners and the refresh indicator stop on failure; the list and text stay
                // unchanged.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.progress_quotes?.setVisibility(View.GONE)
                    mView.progress_quotes_more?.setVisibility(View.GONE)
                    mView.refresh_quotes?.setRefreshing(false)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
//--------------------------------------------------------------------------------------------------------
