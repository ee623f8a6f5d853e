/*
 * Fetches paged payout details for one book and feeds them to the commission list screen. Both
 * methods put BookSrNo and Page into a JSONObject and append its text to the session-held GET path
 * at index 77. With BookSrNo "12" and Page "1", the path is followed by
 * {"BookSrNo":"12","Page":"1"}. The first-page method sets the view's totalBookCount, hides the
 * no-record label and replaces the data, or shows the label with the server message when the
 * response is rejected. The next-page method only appends rows through loadNextPage.
 */
package com.brilebex.presenter.commission

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.commission.ViewAllCommissionActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.commission.ViewAllCommissionContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAllCommissionPresenter(val mContext : Context, val mView : ViewAllCommissionActivity) : ViewAllCommissionContract {

    /**
     * Loads the first page and handles the empty-state label.
     */
    override fun OrderBookWiseDetailPayOut(
        UserID: String,
        BookSrNo: String,
        Page: String
    ) {
try {
    var jsonObject = JSONObject()
    try {
        jsonObject.put("BookSrNo", BookSrNo)
        jsonObject.put("Page", Page)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
            // Concatenation calls jsonObject.toString(), so the query goes out as JSON text inside
            // the path.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(77) as String+jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.orderBookWiseDetailPayOut != null){
                                // A present but empty list changes nothing on screen, including
                                // the label's visibility.
                                if (response.body()?.orderBookWiseDetailPayOut!!.size>0)
                                {
                                    // totalBookCount is set only here, from the server's
                                    // totalRecords, and never by the next-page request.
                                    mView.totalBookCount = response.body()?.totalRecords.toString().toInt()
                                    mView.findViewById<TextView>(R.id.no_record_comm).visibility = View.GONE
                                    mView.setData(response.body()?.orderBookWiseDetailPayOut!!)
                                }
                            }
                        }
                        else{
                            // The label stays visible on rejected responses and shows the server's
                            // message text in place of the list.
                            mView.findViewById<TextView>(R.id.no_record_comm).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.no_record_comm).text = response.body()?.message.toString()
                        }
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            // Only synchronous errors land here, because the callbacks run after this method
            // returns.
            e.printStackTrace()
        }
    }

    /**
     * Unlike the first-page method, a rejected response here leaves the no-record label untouched.
     */
    override fun OrderBookWiseDetailPayOutNext(
        UserID: String,
        BookSrNo: String,
        Page: String
    ) {
        try {
            var jsonObject = JSONObject()
            try {
                jsonObject.put("BookSrNo", BookSrNo)
                jsonObject.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(77) as String+jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.orderBookWiseDetailPayOut != null){
                                if (response.body()?.orderBookWiseDetailPayOut!!.size>0)
                                {
                                    // Rows are appended rather than replaced, and an empty page
                                    // leaves the view unchanged.
                                    mView.loadNextPage(response.body()?.orderBookWiseDetailPayOut!!)
                                }
                            }
                        }
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
