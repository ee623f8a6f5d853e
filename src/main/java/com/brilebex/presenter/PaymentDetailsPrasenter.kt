/*
 * Fetches a user's payout summary from the server and shows it on the payment details screen.
 * UserPayOutData puts the user ID into a JSON object, appends it to an endpoint path taken from
 * the session, and enqueues the request so the reply arrives asynchronously. An accepted reply
 * fills three total views and, when the payout list has entries, binds it to the payment list. A
 * rejected reply shows its message in the no-payment text, and a transport failure shows a generic
 * error.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.adapter.Payment_Details_Adapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.PaymentDetails

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views are looked up by ID on the activity on every reply, and the activity is also passed to the
 * list adapter.
 */
class PaymentDetailsPrasenter (val mContext: Context, val mView: m_c_Payment_details_Activity) :
    PaymentDetails {
    override fun UserPayOutData(UserID: String) {

        try {

            val inputJson = JSONObject()
            try {
                inputJson.put("UserID", UserID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The URL is the path at index 36 of the session's API list followed by the JSON text,
            // such as {"UserID":"5"}, so the ID travels in the URL rather than in a body.
            val call =
                RService.api().call((mContext))
                    .getAPI(Session.getGetAPI(mContext).get(36) + inputJson)
            // enqueue returns at once, so exceptions raised later in these callbacks are not
            // caught by the surrounding try.
            call.enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Each total is shown as the rupee label, a space, then the value.
                        mView.findViewById<TextView>(R.id.txt_all_total_payment).text =
                            mContext.getString(R.string.l_ruppes) + " " + response.body()
                                ?.getUserGrandTotal()
                        mView.findViewById<TextView>(R.id.txt_all_total_paid_amount).text =
                            mContext.getString(R.string.l_ruppes) + " " + response.body()
                                ?.getPaidAmount()
                        mView.findViewById<TextView>(R.id.txt_all_total_unpaid_amount).text =
                            mContext.getString(R.string.l_ruppes) + " " +
                                    response.body()?.getUnpaidAmount()

                        // An absent or empty list leaves the no-payment text and the list as they
                        // were.
                        if (response.body()?.getUserPayOutData() != null) {
                            if (response.body()?.getUserPayOutData()!!.size > 0) {
                                mView.findViewById<TextView>(R.id.txtNoPayment).visibility =
                                    View.GONE
                                mView.findViewById<RecyclerView>(R.id.rvPayment).layoutManager =
                                    LinearLayoutManager(mContext)
                                mView.findViewById<RecyclerView>(R.id.rvPayment).adapter =
                                    Payment_Details_Adapter(
                                        mContext,
                                        response.body()?.getUserPayOutData()!!,
                                        mView
                                    )
                            }
                        }

                    } else {
                        // A reply rejected by checkResponse shows the body's message in place of
                        // the list.
                        mView.findViewById<TextView>(R.id.txtNoPayment).visibility =
                            View.VISIBLE
                        mView.findViewById<TextView>(R.id.txtNoPayment).text =
                            response.body()?.getMessage().toString()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })


        } catch (e: Exception) {
            // Only failures while building or enqueueing the request reach this handler.
            e.printStackTrace()
        }


    }
}
