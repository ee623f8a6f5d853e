/*
 * Loads the FAQ list for FAQActivity: UsedFor and is_active are sent as JSON text appended to the
 * endpoint string at index 16 of Session.getGetAPI. Retrofit's asynchronous callback then binds
 * the returned list to the rv_common RecyclerView with a vertical LinearLayoutManager. A network
 * failure shows an error message and closes the activity, while a response rejected by
 * Utils.checkResponse or lacking FAQ data leaves the screen unchanged.
 */
package com.brilebex.presenter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.FAQActivity
import com.brilebex.adapter.FAQList_Adapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.FAQContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQPresenter(val mContext: Context, val mView: FAQActivity) : FAQContract {
    override fun getFAQList(Language: String, UsedFor: String, IsActive: String) {
        try {
            val oparams = JSONObject()
            try {
                oparams.put("UsedFor", UsedFor)
                oparams.put("is_active", IsActive)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                    .getAPI(Session.getGetAPI(mContext)[16] as String + oparams
                    ).enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // Only a null list is skipped; an empty list is still bound, which
                                // gives an empty RecyclerView.
                                if (response.body()?.getFAQsListData() != null) {
                                    mView.findViewById<RecyclerView>(R.id.rv_common).layoutManager = LinearLayoutManager(mContext)
                                    mView.findViewById<RecyclerView>(R.id.rv_common).adapter = FAQList_Adapter(mContext, response.body()!!.getFAQsListData()!!, mView)
                                }
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            // Finishing the activity after the message closes the screen rather
                            // than leaving it without a list.
                            mView.finish()
                        }
                    })
        } catch (e: Exception) {
            // This catches exceptions from building the request only, such as a failed cast of the
            // endpoint entry to String; callback errors occur later.
            e.printStackTrace()
        }
    }

}
