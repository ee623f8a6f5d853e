/*
 * Requests a category list with ParentID and Level both "0" from an endpoint read from Session,
 * then shows it in CategoryActivity. The parameters are sent as JSON text appended to the endpoint
 * string, and the call runs asynchronously through Retrofit, so the view is updated only in the
 * callback. A non-empty result is saved with Session.setAllCategory and bound to the rv_category
 * grid. The loader_main_category progress bar is hidden on every outcome, including a failed
 * request and an exception while building it.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.category.CategoryActivity
import com.brilebex.adapter.CategoryAdapter
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Category

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryPresenter(val mContext: Context, val mView : CategoryActivity) : Category {

    override fun getCategoryList(){
        try {
            val oparams = JSONObject()
            try {
                oparams.put("ParentID", "0")
                oparams.put("Level", "0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Concatenating the JSONObject calls its toString, so the path becomes the stored
            // endpoint string followed by text such as {"ParentID":"0","Level":"0"}.
            RService.api().callWithoutProgress(mContext)
                .getAPI(Session.getGetAPI(mContext)[6] as String + oparams)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>){

                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getCategoryData!= null){

                                // On a null or empty list nothing is set; the loader is still
                                // hidden below.
                                if (response.body()?.getCategoryData!!.size > 0) {

                                    Session.setAllCategory(mContext, response.body()?.getCategoryData!!)

                                    // The grid has two columns per row; the layout manager and
                                    // adapter are set only when the list is non-empty, so an empty
                                    // result leaves the RecyclerView as it was.
                                    mView.findViewById<RecyclerView>(R.id.rv_category)?.layoutManager= GridLayoutManager(mContext, 2)

                                    mView.findViewById<RecyclerView>(R.id.rv_category)?.adapter=
                                        CategoryAdapter(mContext, response.body()!!.getCategoryData!!, mView)

                                    mView.findViewById<ProgressBar>(R.id.loader_main_category)?.visibility= View.GONE
                                }
                            }
                        }
                        // This runs after every response, so the loader also disappears when
                        // Utils.checkResponse rejects the response or the body has no category
                        // data.
                        mView.findViewById<ProgressBar>(R.id.loader_main_category)?.visibility= View.GONE
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<ProgressBar>(R.id.loader_main_category)?.visibility= View.GONE
                        Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the request land here;
            // exceptions inside the callbacks happen later and are not caught by this block.
            e.printStackTrace()
            mView.findViewById<ProgressBar>(R.id.loader_main_category)?.visibility= View.GONE

        }
    }
}
