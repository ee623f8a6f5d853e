/*
 * Handles MainActivity's calls. Only checkNotification sends a request: it uses the address at
 * position 47 of the get list saved by Session.setGetAPI and appends the JSON parameter text to
 * it. AddVisitorsCount and UserProfileData have empty bodies.
 */
package com.brilebex.presenter

import android.content.Context
import com.brilebex.activity.MainActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Main
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPresenter(val mContext: Context, val mView: MainActivity) : Main {
    override fun checkNotification(ReceiverID: String, LastUnread: String, Limit: String) {
        try {
            var requestObject = JSONObject()
            try {
                requestObject.put("ReceiverRead", LastUnread)
                requestObject.put("LIMIT", Limit)
                requestObject.put("NotificationCheck", "Y")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Needs Session.getGetAPI to already hold at least 48 entries. On the login path,
            // getAPIList saves that list before MainActivity opens.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[47] as String + requestObject).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.isNotificationUnRead != null) {
                            response.body()?.isNotificationUnRead.toString().length
                        }
                    } else if (response.body()?.isNotificationUnRead != null) {
                        response.body()?.isNotificationUnRead.toString().length
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun AddVisitorsCount(IpAddress: String, Flag: String, CurrentUser: String) {
    }


    fun UserProfileData(UserID: String) {

    }
}
