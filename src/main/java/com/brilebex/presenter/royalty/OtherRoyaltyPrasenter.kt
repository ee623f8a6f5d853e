/*
 * Loads a user's other-royalty entries from the server and shows them in the royalty activity's
 * list, with quantity and amount totals. The user ID goes into a JSON object whose text is
 * appended to a GET endpoint taken from the session, and Retrofit runs the call asynchronously.
 * The callback writes straight into the activity's views and stores the adapter it builds on the
 * activity, so the totals are read back from that adapter. A rejected response shows the server
 * message in the no-payment text, and a transport failure shows a generic message.
 */
package com.brilebex.presenter.royalty

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.royalty.OtherRoyaltyActivity
import com.brilebex.adapter.Other_Rotalty_Adapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.royalty.OtherRoyaltyContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the concrete activity, which serves both for view lookups and as the adapter's third
 * argument.
 */
class OtherRoyaltyPrasenter (val mContext: Context, val mView: OtherRoyaltyActivity) : OtherRoyaltyContract {

    override fun OtherRoyaltyListByUser(UserID: String) {
        try
        {
            val mJsonObject = JSONObject()
            try {
                mJsonObject.put("UserID", UserID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The endpoint is entry 88 of the session's GET API list, followed by the JSON.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[88] + mJsonObject).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response))
                    {
                        // An empty or missing list on an accepted response changes no views, so
                        // the no-payment text keeps its previous state.
                        if (response.body()?.otherRoyaltyByUser != null && response.body()?.otherRoyaltyByUser!!.size > 0)
                        {
                            mView.findViewById<TextView>(R.id.txtNoPayment).visibility = View.GONE
                            mView.findViewById<RecyclerView>(R.id.rv_royalty).layoutManager = LinearLayoutManager(mContext)
                            // The adapter is assigned to the activity before the totals below are
                            // read from it, so this line must come first.
                            mView.mAdapter = Other_Rotalty_Adapter(mContext, response.body()?.otherRoyaltyByUser!!, mView)
                            mView.findViewById<RecyclerView>(R.id.rv_royalty).adapter = mView.mAdapter
                            mView.findViewById<TextView>(R.id.txt_total_quantity).text = mView.mAdapter?.getTotalQty().toString()
                            mView.findViewById<TextView>(R.id.txt_total_amount).text = mContext.getString(R.string.l_ruppes) + " " + mView.mAdapter?.getTotalAmount()
                        }
                    }
                    else
                    {
                        // If the body is null, the safe call yields null, whose toString puts the
                        // text "null" on screen.
                        mView.findViewById<TextView>(R.id.txtNoPayment).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.txtNoPayment).text = response.body()?.message.toString()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }
        catch (e : Exception)
        {
            // Only exceptions thrown while building and enqueueing the request land here, because
            // the callbacks run later.
            e.printStackTrace()
        }
    }



}
