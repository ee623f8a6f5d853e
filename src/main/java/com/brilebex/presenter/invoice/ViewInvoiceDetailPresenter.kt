/*
 * Loads the orders belonging to one invoice and shows them as a list on the detail screen.
 * OrderDataByInvoiceID puts the invoice number into a JSON object, appends its text to entry 73 of
 * the session's API list, and enqueues the GET request. The Retrofit callback then either fills
 * aid_rv_invoice with a ViewInvoiceDetails_Adapter or shows aid_no_invoice with the server's
 * message. All UI work happens inside the callback, through findViewById on the activity passed
 * in.
 */
package com.brilebex.presenter.invoice

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.invoice.ViewInvoiceDetailActivity
import com.brilebex.adapter.ViewInvoiceDetails_Adapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.invoice.ViewInvoiceDetailContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewInvoiceDetailPresenter(private val mContext: Context, private val mView: ViewInvoiceDetailActivity) : ViewInvoiceDetailContract {

    override fun OrderDataByInvoiceID(InvoiceSrNo: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("InvoiceSrNo", InvoiceSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Entry 73 of the session's API list is the order-by-invoice endpoint
            (RService.api()
                    .callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext).get(73) + jsonObject)).enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if(Utils.checkResponse(mContext, response)){
                                // If the check passes but the list is null or empty, nothing
                                // changes, so aid_no_invoice keeps whatever state it had before.
                                if(response.body()?.orderDataByInvoiceID!=null && response.body()?.orderDataByInvoiceID!!.size > 0) {
                                    mView.findViewById<TextView>(R.id.aid_no_invoice).visibility = View.GONE

                                    mView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aid_rv_invoice).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
                                    mView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aid_rv_invoice).adapter = ViewInvoiceDetails_Adapter(mContext, response.body()?.orderDataByInvoiceID!!, mView)
                                }
                            }
                            else{
                                mView.findViewById<TextView>(R.id.aid_no_invoice).visibility = View.VISIBLE
                                // When the body is null, the string template renders the text
                                // "null".
                                mView.findViewById<TextView>(R.id.aid_no_invoice).text = "${response.body()?.message}"
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            // Only failures while building or enqueuing the request land here, because the
            // callbacks run later and sit outside this try.
            e.printStackTrace()
        }
    }
}
