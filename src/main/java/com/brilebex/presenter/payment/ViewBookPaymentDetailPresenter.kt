/*
 * Fetches the payout records for one book and shows them in the activity's list. OrderPayOutByBook
 * sends BookSrNo as JSON appended to the endpoint at index 74 of the session's get-API list. A
 * passing, non-empty response hides the no-record text and sets up the RecyclerView, while a
 * response that fails the check shows the server's message instead.
 */
package com.brilebex.presenter.payment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.payment.ViewBookPaymentDetailActivity
import com.brilebex.adapter.ViewBookPaymentDetailAdapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.payment.ViewBookPaymentDetailContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewBookPaymentDetailPresenter(val mContext: Context, val mView: ViewBookPaymentDetailActivity) : ViewBookPaymentDetailContract {
    override fun OrderPayOutByBook(BookSrNo: String) {
        try {
            val reqObj = JSONObject()
            try {

                // A failed put is only logged, and the request then goes out without BookSrNo.
                reqObj.put("BookSrNo", BookSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[74] as String + reqObj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        // If the check passes but the list is null or empty, none of the views
                        // change.
                        if (response.body()?.getOrderPayOutByBook() != null && response.body()?.getOrderPayOutByBook()!!.size > 0) {
                            mView.findViewById<TextView>(R.id.avbpd_no_record).visibility = View.GONE
                            // A new layout manager and adapter are attached on each successful
                            // call, replacing any set before.
                            mView.findViewById<RecyclerView>(R.id.avbpd_rv_list).layoutManager = LinearLayoutManager(mContext)
                            mView.findViewById<RecyclerView>(R.id.avbpd_rv_list).adapter = ViewBookPaymentDetailAdapter(mContext, response.body()?.getOrderPayOutByBook()!!, mView)
                        }
                    } else {
                        mView.findViewById<TextView>(R.id.avbpd_no_record).visibility = View.VISIBLE
                        // Kotlin's toString on a null message gives the text "null", which is then
                        // what is shown.
                        mView.findViewById<TextView>(R.id.avbpd_no_record).text = response.body()?.getMessage().toString()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // A network failure shows only a message and leaves the list and no-record
                    // text as they were.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
