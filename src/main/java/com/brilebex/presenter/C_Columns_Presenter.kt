/*
 * Loads the column authors for one LekhID and shows them in a three-column grid on the columns
 * activity, or shows a message when there are none. A JSON filter holding the active flag, LekhID,
 * grouping and descending order is appended to the GET path at index 64 of the session list. The
 * call runs asynchronously, and its callbacks write directly into the activity's views.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.c_a_columns_Activity
import com.brilebex.adapter.AuthorList_FroColumn_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.C_Columns
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class C_Columns_Presenter(val mContext: Context, val mView: c_a_columns_Activity) : C_Columns {
    /**
     * No outer try wraps this method, so an exception thrown while building or queueing the
     * request reaches the caller.
     */
    override fun DailyLekhData(Page: String, LekhID: String) {
            val `object` = JSONObject()
            // A failed put is only logged, and the request is sent anyway.
            try {
                `object`.put("is_active", Constants.is_active_Y())
                `object`.put("LekhID", LekhID)
                `object`.put("GROUPBY", Constants.GROUPBY_UserID)
                `object`.put("ORDERBY", Constants.ORDERBY_DESC)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext).get(64) as String + `object`.toString())
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // A null list and an empty list both count as no data, and both show
                            // the server message in the empty label.
                            if (response.body()?.getDailyLekhData() != null && response.body()?.getDailyLekhData()!!.size > 0) {
                                (mView.findViewById<View>(R.id.txt_empty_columns) as TextView).visibility = View.GONE
                                // The layout manager and a new adapter are set on every successful
                                // response, which replaces any earlier grid content.
                                mView.findViewById<RecyclerView>(R.id.rv_columns).layoutManager = GridLayoutManager(mContext, 3)
                                mView.findViewById<RecyclerView>(R.id.rv_columns).adapter =
                                        (AuthorList_FroColumn_Adapter(mContext, response.body()?.dailyLekhData!!))
                            } else {
                                (mView.findViewById<View>(R.id.txt_empty_columns) as TextView).visibility = View.VISIBLE
                                (mView.findViewById<View>(R.id.txt_empty_columns) as TextView).text = response.body()?.message
                            }
                        } else {
                            (mView.findViewById<View>(R.id.txt_empty_columns) as TextView).visibility = View.VISIBLE
                            (mView.findViewById<View>(R.id.txt_empty_columns) as TextView).text = response.body()?.message
                        }
                    }

                    // On failure only a generic message appears; the empty label keeps whatever
                    // state it had.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
    }

}
