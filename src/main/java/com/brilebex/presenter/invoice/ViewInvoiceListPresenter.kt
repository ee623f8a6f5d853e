/*
 * Fetches a user's invoices and hands them to the list activity, through two nearly identical
 * entry points. Both InvoiceData and InvoiceDataNext put the UserID into a JSON object, append its
 * text to entry 72 of the session's API list, and enqueue the GET request. If the response passes
 * the check and the invoiceData list is non-empty, txt_no_invoice is hidden and the list goes to
 * the activity's setBookData. If the check fails, the body's message is shown in txt_no_invoice
 * instead. A network failure shows a generic message through Utils.showMessage.
 */
package com.brilebex.presenter.invoice

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.invoice.ViewInvoiceListContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewInvoiceListPresenter(private val mContext: Context, private val mView: ViewInvoiceListActivity) : ViewInvoiceListContract {

    /**
     * Like InvoiceData, this requests entry 72 with the UserID JSON appended, and on a non-empty
     * result it also sets the layout manager.
     */
    override fun InvoiceDataNext(UserID: String) {

        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserID", UserID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Entry 72 of the session's API list is the invoice data endpoint
            (RService.api()
                    .callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext).get(72) + jsonObject)).enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if(Utils.checkResponse(mContext, response)){
                                // If the check passes but invoiceData is null or empty, the screen
                                // is left unchanged.
                                if(response.body()?.invoiceData!=null && response.body()?.invoiceData!!.size > 0) {
                                    mView.findViewById<TextView>(R.id.txt_no_invoice).visibility = View.GONE
                                    // Each successful call replaces any earlier layout manager
                                    // with a fresh LinearLayoutManager.
                                    mView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_invoice).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
                                    mView.setBookData(response.body()?.invoiceData!!)
                                }
                            }
                            else{
                                mView.findViewById<TextView>(R.id.txt_no_invoice).visibility = View.VISIBLE
                                // A null body makes the string template render the text "null".
                                mView.findViewById<TextView>(R.id.txt_no_invoice).text = "${response.body()?.message}"
                            }
                        }

                        // Only a transport-level failure reaches here, and the message shown does
                        // not include anything from t.
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request as InvoiceDataNext but leaves the layout manager of rv_invoice
     * untouched, so whatever was set before stays in use.
     */
    override fun InvoiceData(UserID: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserID", UserID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            (RService.api()
                    .callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext).get(72) + jsonObject)).enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if(Utils.checkResponse(mContext, response)){
                                if(response.body()?.invoiceData!=null && response.body()?.invoiceData!!.size > 0) {
                                    mView.findViewById<TextView>(R.id.txt_no_invoice).visibility = View.GONE
                                    mView.setBookData(response.body()?.invoiceData!!)
                                }
                            }
                            else{
                                // This message appears only when Utils.checkResponse rejects the
                                // response, not when the list is empty.
                                mView.findViewById<TextView>(R.id.txt_no_invoice).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_invoice).text = "${response.body()?.message}"
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            // Exceptions thrown inside the callbacks are not caught here, since the callbacks run
            // after this method returns.
            e.printStackTrace()
        }

    }
}
