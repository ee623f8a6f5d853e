/*
 * Loads paged notification messages from the server and marks single notifications as read,
 * writing each result straight into the activity. The first page goes through
 * NotificationMessages, which replaces the list or shows an empty-state message. Later pages go
 * through NotificationMessagesForNext, which only appends. Every call is enqueued asynchronously
 * through Retrofit, so results reach the view only inside the callbacks. Transport failures show a
 * generic message and leave the list unchanged.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.z_b_Notification_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.z_b_Notification_Contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the concrete activity rather than an interface, so callbacks can reach its fields and
 * adapter directly.
 */
class z_b_Notification_Presenter(val mContext: Context, val mView: z_b_Notification_Activity) :
    z_b_Notification_Contract {
    /**
     * Sends the page number as a JSON object appended to the GET endpoint at index 50 of the
     * session's list.
     */
    override fun NotificationMessages(UserID: String, Page: String) {
        try {
            val obj = JSONObject()
            try {
                // If adding the page fails, the error is only logged and the request still goes
                // out with an empty object.
                obj.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api()!!.call(mContext!!)
                .getAPI(Session.getGetAPI(mContext!!)[50].plus(obj)).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // On a successful response the empty-state text is hidden before the list
                        // is filled.
                        if (Utils.checkResponse(mContext!!, response)) {
                            mView!!.findViewById<View>(R.id.txt_no_notification).visibility = View.GONE
                            if (response.body()?.totalNotificationCount != null) {
                                // A count is applied only when it is present and not blank; for
                                // example, a count of "12" sets totalBookCount to 12.
                                if (response.body()?.totalNotificationCount.toString().length > 0) {
                                    mView!!.totalBookCount = response.body()?.totalNotificationCount!!.toInt()
                                }
                            }
                            // The first page replaces whatever the list held before.
                            mView!!.setNotificationData(response.body()?.notificationMessageData!!)
                            mView!!.findViewById<RecyclerView>(R.id.rv_notification).requestFocus()
                        } else {
                            // A rejected response shows the server's message, or the generic text
                            // when the body has none.
                            mView!!.findViewById<View>(R.id.txt_no_notification).visibility = View.VISIBLE
                            (mView!!.findViewById<View>(R.id.txt_no_notification) as TextView).text =
                                response.body()?.message?.toString()
                                    ?: mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)

                            // The list is cleared so entries from an earlier load do not stay on
                            // screen.
                            mView.setNotificationData(emptyList())
                        }
                    }

                    // A network failure only shows a message and leaves the existing list as it
                    // is.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            // Any exception while building the call is logged and swallowed, so no callback runs.
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request as the first page, but the response is only appended to the current
     * list.
     */
    override fun NotificationMessagesForNext(UserID: String, Page: String) {
        try {
            val obj = JSONObject()
            try {
                obj.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api()!!.call(mContext)
                .getAPI(Session.getGetAPI(mContext)[50].plus(obj)).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext!!, response)) {
                            if (response.body()?.notificationMessageData != null) {
                                // A null or empty page appends nothing and shows no message, so
                                // the list simply stays as it is.
                                if (response.body()?.notificationMessageData!!.size > 0) {
                                    mView.loadNextPage(response.body()?.notificationMessageData!!)
                                }
                            }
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

    /**
     * Sends NotificationID to the POST endpoint at index 65; pos is kept so that row changes only
     * after the server accepts the request.
     */
    override fun MarkNotificationAsRead(NotificationID: String, UserID: String, pos: Int) {
        try {
            RService.api()!!.call(mContext)
                .mark_notification_as_read(Session.getPostAPI(mContext)[65], NotificationID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext!!, response)) {
                            // If the adapter is not set yet, the confirmation is ignored and no
                            // row changes.
                            if (mView.mAdapter != null) {
                                mView.mAdapter!!.changeIsReadByFlag(pos)
                            }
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
