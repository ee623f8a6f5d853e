/*
 * Fetches paged author lists and artist lists from the server and writes the results into
 * AuthorListActivity. Each method builds a JSON query from its arguments and the activity's
 * list-type flags. It appends that JSON to an endpoint path read from the session and sends the
 * request asynchronously through Retrofit. On a reply, the paged author list appends rows to the
 * activity's existing adapter, while the artist list replaces the RecyclerView adapter outright.
 * The activity's txt_empty_list label is shown with the server message whenever no rows can be
 * displayed.
 */
package com.brilebex.presenter.author

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.author.AuthorListActivity
import com.brilebex.adapter.AuthorListCommanAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.author.AuthorListContract
import com.brilebex.pojo.DailyLekhData
import com.brilebex.pojo.ItemData

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state of its own; every read and write goes through mView, so the activity must already
 * have its views, adapters and flags in place before either method is called.
 */
class AuthorListPresenter(val mContext: Context, val mView: AuthorListActivity) : AuthorListContract  {

    /**
     * GetAuthorList List API call
     */
    override fun GetAuthorList(Page: String, Letter: String, Keyword: String) {
        try {
            // The whole object is later turned into text and appended to the URL, so every key put
            // here becomes part of the request path.
            var inputData = JSONObject()
            try {
                inputData.put("Keyword", Keyword)
                inputData.put("Page", Page.toString())
                inputData.put("Letter", Letter)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Index 34 of the session's API list gives the base path, and the JSON text follows it
            // with no separator. For example, Page "2", Letter "B" and an empty Keyword produce
            // that path followed by an object holding those three string values.
            var mServiceCall = RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[34] as String + "" + inputData) as Call<Json>
            mServiceCall.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Utils.checkResponse decides between appending rows and showing the
                    // empty-list message.
                    if (Utils.checkResponse(mContext, response)) {

                        // Page is parsed here, inside the callback, so a non-numeric Page throws
                        // at reply time, after the outer try has already returned.
                        if (Page.toInt() == 0){
                            mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.GONE
                            // The `!!` throws if the body or totalAuthorCount is null. Only the
                            // first page stores this total on the activity.
                            mView.totalBookCount = response.body()?.totalAuthorCount!!.toInt()
                            // Rows are appended, not replaced, so page 0 assumes the adapter
                            // starts out empty.
                            if (response.body()?.authorList!!.size > 0) {
                                mView.adapter?.addAll(response.body()?.authorList!!)
                            }

                        }else if (Page.toInt() >= 1){
                            // A negative Page matches neither branch, so the reply is ignored.
                            if (response.body()?.authorList!!.size > 0) {
                                mView.adapter?.addAll(response.body()?.authorList!!)
                            }
                            // Only pages from 1 upward clear isLastPage, which lets the activity
                            // request another page.
                            mView.isLastPage = false
                        }

                    } else {
                        mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.VISIBLE
                        // The empty string is prepended, so a missing body shows the text "null"
                        // rather than failing.
                        mView.findViewById<TextView>(R.id.txt_empty_list).text = "" + response.body()?.message
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // On a transport failure only a message appears, and the list and the label
                    // stay as they were.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // Catches only errors raised while building or enqueuing the call, not errors raised
            // in the callbacks.
            e.printStackTrace()
        }

    }

    /**
     * get artist list of brilebex
     */
    override fun getArtistList(Letter: String, Keyword: String) {
        try {
            var inputData = JSONObject()
            try {
                // The flags are tested in order and the first true one wins. If none is set, only
                // Keyword and Letter are sent.
                if (mView.isMangazineAuthorList) {
                    inputData.put("UserList", "Y")
                    inputData.put("ItemFlag", Constants.itemFlag_Ebook)
                } else if (mView.isPaintingAuthorList) {
                    inputData.put("Language", Constants.flag_All)
                    inputData.put("UserList", "Y")
                    inputData.put("ItemFlag", Constants.itemFlag_Painting)
                } else if (mView.isPhotographAuthorList) {
                    inputData.put("Language", Constants.flag_All)
                    inputData.put("UserList", "Y")
                    inputData.put("ItemFlag", Constants.itemFlag_Photograph)
                } else if (mView.isColumnAuthorList) {
                    // The column list sends grouping and ordering keys instead of an item flag.
                    inputData.put("is_active", Constants.is_active_Y)
                    inputData.put("GROUPBY", Constants.GROUPBY_UserID)
                    inputData.put("ORDERBY", Constants.ORDERBY_DESC)
                }

                inputData.put("Keyword", Keyword)
                inputData.put("Letter", Letter)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The column list uses index 64; every other list type uses index 61.
            val API = if (mView.isColumnAuthorList) (Session.getGetAPI(mContext)[64] as String) else (Session.getGetAPI(mContext)[61] as String)
            var mServiceCall = RService.api().call(mContext).getAPI(API + "" + inputData) as Call<Json>
            mServiceCall.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {

                        // The column list reads dailyLekhData and passes true to the adapter,
                        // while other lists read itemData and pass false, so the boolean must
                        // match the list that was filled.
                        if (mView.isColumnAuthorList) {
                            if (response.body()?.dailyLekhData != null && response.body()?.dailyLekhData!!.size > 0) {
                                mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.GONE
                                // A fresh adapter is built for each reply, so this list is never
                                // paged; each call shows the complete result.
                                mView.mAdapter = AuthorListCommanAdapter(mContext, response.body()?.dailyLekhData!!, ArrayList<ItemData>(), true,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                                mView.findViewById<RecyclerView>(R.id.rv_author_list).adapter = mView.mAdapter
                            } else {
                                mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_list).text = response.body()?.message
                                // An empty adapter still replaces the old one, which clears rows
                                // left over from an earlier search.
                                mView.mAdapter = AuthorListCommanAdapter(mContext, ArrayList<DailyLekhData>(), ArrayList<ItemData>(), true,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                                mView.findViewById<RecyclerView>(R.id.rv_author_list).adapter = mView.mAdapter
                            }
                        } else {
                            if (response.body()?.itemData != null && response.body()?.itemData!!.size > 0) {
                                mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.GONE
                                mView.mAdapter = AuthorListCommanAdapter(mContext, ArrayList<DailyLekhData>(), response.body()?.itemData!!, false,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                                mView.findViewById<RecyclerView>(R.id.rv_author_list).adapter = mView.mAdapter
                            } else {
                                mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_empty_list).text = response.body()?.message
                                mView.mAdapter = AuthorListCommanAdapter(mContext, ArrayList<DailyLekhData>(), ArrayList<ItemData>(), false,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                                mView.findViewById<RecyclerView>(R.id.rv_author_list).adapter = mView.mAdapter
                            }
                        }

                    } else {
                        // A failed check also installs an empty adapter of the matching kind, so
                        // stale rows never remain next to the message.
                        mView.findViewById<TextView>(R.id.txt_empty_list).visibility= View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty_list).text = response.body()?.message
                        if (mView.isColumnAuthorList){
                            mView.mAdapter = AuthorListCommanAdapter(mContext, ArrayList<DailyLekhData>(), ArrayList<ItemData>(), true,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                        }else{
                            mView.mAdapter = AuthorListCommanAdapter(mContext, ArrayList<DailyLekhData>(), ArrayList<ItemData>(), false,mView.isMangazineAuthorList,mView.isPaintingAuthorList,mView.isPhotographAuthorList,mView)
                        }

                        mView.findViewById<RecyclerView>(R.id.rv_author_list).adapter = mView.mAdapter
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
