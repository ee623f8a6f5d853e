/*
 * Loads other-royalty entries for one book and user and lists them in the book royalty detail
 * activity. A JSON object with the book serial number and the user ID is appended to a
 * session-provided GET endpoint and sent asynchronously through Retrofit. On an accepted,
 * non-empty response, the no-record text is hidden and a fresh adapter fills the list. On a
 * rejected response, the no-record text shows the server's message. Unlike the user-level list, no
 * totals are shown and the adapter is not kept on the activity.
 */
package com.brilebex.presenter.royalty

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.royalty.ViewBookRoyaltyDetailActivity
import com.brilebex.adapter.ViewBookRoyaltuDetailAdapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.royalty.ViewBookRoyaltiDetailContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewBookRoyaltyDetailPresenter(val mContext: Context,val mView: ViewBookRoyaltyDetailActivity) : ViewBookRoyaltiDetailContract {

    override fun OtherRoyaltyListByBook(BookSrNo: String, UserID: String) {
        try {
            val mJsonObject = JSONObject()
            try {
                mJsonObject.put("BookSrNo", BookSrNo)
                mJsonObject.put("UserID", UserID)
            } catch (e: JSONException)
            {
                e.printStackTrace()
            }
            // Entry 89 of the session's GET API list, with the JSON text appended, forms the
            // request URL.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[89] + mJsonObject).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response))
                    {
                        // Both conditions are needed, and an accepted but empty list leaves the
                        // no-record text as it was.
                        if (response.body()?.otherRoyaltyByBook != null && response.body()?.otherRoyaltyByBook!!.size > 0)
                        {
                            mView.findViewById<TextView>(R.id.avbpd_no_record).visibility = View.GONE
                            mView.findViewById<RecyclerView>(R.id.avbpd_rv_list).layoutManager = LinearLayoutManager(mContext)
                            mView.findViewById<RecyclerView>(R.id.avbpd_rv_list).adapter = ViewBookRoyaltuDetailAdapter(mContext, response.body()?.otherRoyaltyByBook!!, mView)
                        }
                    }
                    else
                    {
                        mView.findViewById<TextView>(R.id.avbpd_no_record).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.avbpd_no_record).text = response.body()?.message.toString()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // A transport failure shows only a generic message, and the list and the
                    // no-record text stay unchanged.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }
        catch (e : Exception)
        {
            e.printStackTrace()
        }
    }
}
