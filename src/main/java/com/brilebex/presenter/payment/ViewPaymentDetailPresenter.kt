/*
 * Loads the user's payment list and shows it in ViewPaymentDetailActivity. UserWisePaymentList
 * requests the endpoint at index 33 of the session's get-API list. A passing, non-empty response
 * hides the no-payment text and fills the RecyclerView with UserWisePaymentDetails_Adapter, while
 * a response that fails the check shows the server's message.
 */
package com.brilebex.presenter.payment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.payment.ViewPaymentDetailActivity
import com.brilebex.adapter.UserWisePaymentDetails_Adapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.payment.ViewPaymentDetailContracter

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewPaymentDetailPresenter(val mContext: Context, val mView: ViewPaymentDetailActivity) : ViewPaymentDetailContracter {
    override fun UserWisePaymentList(UserID: String) {
        try {
            val reqObj = JSONObject()

            // The URL is the endpoint string alone, with no JSON appended.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[33] as String).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        // A passing check with a null or empty list changes no view.
                        if (response.body()?.getUserWisePaymentList() != null && response.body()?.getUserWisePaymentList()!!.size > 0) {
                            mView.findViewById<TextView>(R.id.txtNoPayment).visibility = View.GONE
                            mView.findViewById<RecyclerView>(R.id.rvPayment).layoutManager = LinearLayoutManager(mContext)
                            // Each successful call sets a fresh layout manager and adapter,
                            // replacing any earlier ones.
                            mView.findViewById<RecyclerView>(R.id.rvPayment).adapter = UserWisePaymentDetails_Adapter(mContext, response.body()?.getUserWisePaymentList()!!, mView)
                        }
                    } else {
                        mView.findViewById<TextView>(R.id.txtNoPayment).visibility = View.VISIBLE
                        // A null message is shown as the text "null", because Kotlin's toString on
                        // null gives that string.
                        mView.findViewById<TextView>(R.id.txtNoPayment).text = response.body()?.getMessage().toString()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // On failure only a message appears, and the earlier view state stays.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
