/*
 * Loads the daily column entries ("lekh") for one author and feeds them to the column activity
 * page by page. Both methods build the same JSON filter and send it as a GET request to endpoint
 * 64 of the session's API list, differing only in how they hand back the result. DailyLekhData
 * fills the first page: it sets the activity's total count, shows or hides the empty-state text
 * and replaces the list through setBookData. DailyLekhDataForNext sends the same filter for later
 * pages and passes each page to loadNextPage, which leaves the empty-state text untouched.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.c_e_view_author_wise_column_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.c_e_view_author_wise_column_Contract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class c_e_view_author_wise_column_Presenter(val mContext: Context, val mView: c_e_view_author_wise_column_Activity): c_e_view_author_wise_column_Contract {

    /**
     * Builds the filter for the requested page and replaces the activity's list with the result.
     * Any answer that is unsuccessful or has no entries still calls setBookData with an empty
     * list, so the screen shows no stale items.
     */
    override fun DailyLekhData(Page: String, LekhID: String,UserID: String) {
        val jsonObject = JSONObject()
        try{
            jsonObject.put("is_active",Constants.is_active_Y())
            if(UserID == Utils.getUserID(mContext))
                jsonObject.put("Language",Constants.flag_All)
            // With the column flag the current language is sent. In every other
            // case Language is flag_All.
            if (mView.intent.getStringExtra("Flag") == null || mView.intent.getStringExtra("Flag")!!.toString().isEmpty() || mView.intent.getStringExtra("Flag")!!.toString() != Constants.flag_Column) {
                jsonObject.put("Language",Constants.flag_All)
            } else {
                jsonObject.put("Language",Utils.getCurrentLanguage(mContext))
            }
            // Page, LekhID and UserID are passed as given, and results are always requested in
            // descending order.
            jsonObject.put("Page",Page)
            jsonObject.put("LekhID",LekhID)
            jsonObject.put("UserID",UserID)
            jsonObject.put("ORDERBY",Constants.ORDERBY_DESC)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        (RService.api().call(mContext)!!.getAPI(Session.getGetAPI(mContext)!![64] + jsonObject)).enqueue(object: Callback<Json?> {
            override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                if(Utils.checkResponse(mContext, response)){
                    // A list counts as results only when it is present and has at least one
                    // element; a null list and an empty list both take the empty-state branch.
                    if(response.body()?.dailyLekhData != null && response.body()?.dailyLekhData!!.size > 0){
                            mView.totalBookCount = response.body()?.totalLekhCount!!.toInt()
                        mView.findViewById<TextView>(R.id.txt_empty_columns).visibility = View.GONE
                        mView.setBookData(response.body()?.dailyLekhData!!)
                    }else {
                        mView.findViewById<TextView>(R.id.txt_empty_columns).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty_columns).text = response.body()?.message
                        mView.setBookData(ArrayList())
                    }
                }else {

                    // For a rejected response the empty-state text shows the body's message, so
                    // the text is empty when there is no body.
                    mView.setBookData(ArrayList())
                    mView.findViewById<TextView>(R.id.txt_empty_columns).visibility = View.VISIBLE
                    mView.findViewById<TextView>(R.id.txt_empty_columns).text = response.body()?.message
                }
            }

            // On a network or parsing failure only a toast-style message is shown; the list and
            // the empty-state view keep whatever they held before.
            override fun onFailure(call: Call<Json?>, t: Throwable) {
                Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        })
    }
    /**
     * Sends the same filter as DailyLekhData for a later page. The language rule is the same one
     * written as a positive test: the current language only for the column flag, flag_All
     * otherwise.
     */
    override fun DailyLekhDataForNext(Page: String, LekhID: String,UserID: String) {
        val jsonObject = JSONObject()
        try{
            jsonObject.put("is_active",Constants.is_active_Y())
            if(UserID == Utils.getUserID(mContext))
                jsonObject.put("Language",Constants.flag_All)
            if (mView.intent.getStringExtra("Flag") != null && mView.intent.getStringExtra("Flag")!!.toString().isNotEmpty() && mView.intent.getStringExtra("Flag")!!.toString() == Constants.flag_Column) {
                jsonObject.put("Language",Utils.getCurrentLanguage(mContext))
            } else {
                jsonObject.put("Language",Constants.flag_All)
            }
            jsonObject.put("Page",Page)
            jsonObject.put("LekhID",LekhID)
            jsonObject.put("UserID",UserID)
            jsonObject.put("ORDERBY",Constants.ORDERBY_DESC)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        (RService.api().call(mContext)!!.getAPI(Session.getGetAPI(mContext)!![64] + jsonObject)).enqueue(object: Callback<Json?> {
            override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                if(Utils.checkResponse(mContext, response)){
                    if(response.body()?.dailyLekhData != null && response.body()?.dailyLekhData!!.size > 0){
                        // Each non-empty page goes to loadNextPage; totalBookCount is not updated
                        // here, so the count from the first page still applies.
                        mView.loadNextPage(response.body()?.dailyLekhData!!)
                    }else {
                        mView.loadNextPage(ArrayList())
                    }
                }else {
                    // Rejected responses and empty pages both pass an empty list, so the activity
                    // is always told the page finished loading.
                    mView.loadNextPage(ArrayList())
                }
            }

            override fun onFailure(call: Call<Json?>, t: Throwable) {
                Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        })
    }
}
