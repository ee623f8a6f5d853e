/*
 * Loads one FAQ entry for FAQAns_Activity by sending UsedFor, is_active and FaqID as JSON text
 * appended to the same Session endpoint (index 16) that FAQPresenter uses. It goes through
 * getAPIS, whose response is parsed as a JsonSingle. On an accepted response the question goes
 * into txt_question and the answer is handed to the activity's setData. A network failure shows an
 * error message and finishes the activity.
 */
package com.brilebex.presenter

import android.content.Context
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.FAQAns_Activity
import com.brilebex.application.JsonSingle
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.FAQ_Detail_Contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQ_Detail_Presenter(val mContext: Context, val mView: FAQAns_Activity) : FAQ_Detail_Contract {
    override fun getFAQList(Language: String, UsedFor: String, IsActive: String, FaqID: String) {
        try {
            val oparams = JSONObject()
            try {
                oparams.put("UsedFor", UsedFor)
                oparams.put("is_active", IsActive)
                oparams.put("FaqID", FaqID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                    .getAPIS(Session.getGetAPI(mContext)[16] as String + oparams
                    ).enqueue(object : Callback<JsonSingle> {
                        override fun onResponse(call: Call<JsonSingle>, response: Response<JsonSingle>) {
                            // The response is validated with Utils.checkResponseSingle, which
                            // takes the JsonSingle response; when it returns false, the question
                            // and answer stay unset.
                            if (Utils.checkResponseSingle(mContext, response)) {
                                if (response.body()?.getFAQsListData() != null) {
                                    // Calling toString on a nullable value gives the text "null"
                                    // rather than throwing, so a missing question or answer is
                                    // shown as that word.
                                    mView.findViewById<TextView>(R.id.txt_question).text = response.body()?.getFAQsListData()?.getFaqQuestion().toString()
                                    mView.setData(response.body()?.getFAQsListData()?.getFaqAnswer().toString())
                                }
                            }
                        }

                        override fun onFailure(call: Call<JsonSingle>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            mView.finish()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
