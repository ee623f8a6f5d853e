/*
 * Loads the active contest list for the contest screen and fills its RecyclerView. GetContestData
 * builds a JSON parameter object, appends its text to a stored API path and enqueues the request.
 * The callback writes straight into the activity's views and its mContestAdapter field, and reads
 * itemClickPOS to restore the list position. A network failure only shows a message.
 */
package com.brilebex.presenter.contest

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.contest.ContestList_Activity
import com.brilebex.adapter.ContestList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.contest.ContestList_Contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestList_Presenter(
    val mContext: Context,
    val mView: ContestList_Activity
) : ContestList_Contract {
    override fun GetContestData() {
        try {
            // Both filters go into one object; a JSONException from put is printed, and the
            // request is still sent with whatever keys were added.
            val jsonParams: JSONObject = JSONObject()
            try {
                jsonParams.put("is_active", "Y")
                jsonParams.put("Flag", Constants.flag_FrontList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The URL is the string at index 14 of Session.getGetAPI followed by the JSON text,
            // for example {"is_active":"Y","Flag":...}.
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[14] + jsonParams)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // A null or empty list leaves every view as it was; the no-contest
                            // text is hidden only when at least one contest arrives.
                            if (response.body()?.getContestData != null && response.body()?.getContestData!!.size > 0) {
                                mView.findViewById<TextView>(R.id.txt_no_contest).visibility =
                                    View.GONE
                                // A new adapter is built on every successful load and stored on
                                // the activity, replacing any earlier one.
                                mView.mContestAdapter = ContestList_Adapter(
                                    mContext, response.body()?.getContestData!!,
                                    mView
                                )
                                mView.findViewById<RecyclerView>(R.id.rv_contest_list)
                                    .layoutManager = LinearLayoutManager(mContext)
                                mView.findViewById<RecyclerView>(R.id.rv_contest_list).adapter =
                                    mView.mContestAdapter
                                // Restore the scroll position of the previously clicked item
                                if (mView.itemClickPOS != RecyclerView.NO_POSITION && mView.itemClickPOS > 4) {
                                    mView.findViewById<RecyclerView>(R.id.rv_contest_list)
                                        .scrollToPosition(mView.itemClickPOS);
                                }
                            }

                        } else {

                            // When checkResponse fails, the server message is shown; with a null
                            // body, toString yields the text "null".
                            mView.findViewById<TextView>(R.id.txt_no_contest).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_contest).setText(
                                response.body()?.message.toString()
                            )
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
