/*
 * Fetches one page of books for a contest and hands it to the ViewAllContestBooks screen.
 * getBookData sends the contest id, publish flag and page as JSON inside the request path. The
 * isNext argument then picks the handling: "Y" treats the reply as a first page, setting
 * totalBookCount, showing the list and calling setData, while "N" appends through loadNextPage.
 * Empty and error replies change the views only on a "Y" call.
 */
package com.brilebex.presenter.contest

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.contest.ViewAllContestBooks
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.contest.ViewAllContestBooks_Contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAllContestBooks_Presenter(
    val mContext: Context,
    val mView: ViewAllContestBooks
) : ViewAllContestBooks_Contract {
    override fun getBookData(
        ContestID: String,
        Language: String,
        publish: String,
        page: String,
        isNext: String
    ) {
        try {
            // ContestOrder is fixed at "Y"; page is passed through as a string, such as "2" for
            // the second page.
            val jsonParams: JSONObject = JSONObject()
            try {
                jsonParams.put("ContestID", ContestID)
                jsonParams.put("Language", Constants.flag_All)
                jsonParams.put("PublishFlag", publish)
                jsonParams.put("Page", page)
                jsonParams.put("ContestOrder", "Y")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The JSON text is appended to the path at index 19 of Session.getGetAPI.
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[19] + jsonParams)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {
                                // isNext "Y" marks a fresh load; any value other than "Y" or "N"
                                // leaves the response unused.
                                if (isNext != null && isNext.equals("Y")) {
                                    // totalBookCount must arrive as a numeric string, such as
                                    // "37", because toInt converts it; it is set before the first
                                    // page is handed over.
                                    mView.totalBookCount =
                                        response.body()?.totalBookCount!!.toInt()
                                    mView.findViewById<TextView>(R.id.txt_no_contest).visibility =
                                        View.GONE
                                    mView.findViewById<RecyclerView>(R.id.rv_contest_list).visibility =
                                        View.VISIBLE


                                    mView.setData(
                                        response.body()!!.bookData!!)
                                } else if (isNext != null && isNext.equals("N")) {
                                    // Later pages go only to loadNextPage and leave totalBookCount
                                    // and view visibility untouched.
                                    mView.loadNextPage(response.body()!!.bookData!!)
                                }

                            } else {
                                // An empty first page swaps the list for the server message; an
                                // empty later page is ignored.
                                if (isNext != null && isNext.equals("Y")) {
                                    mView.findViewById<TextView>(R.id.txt_no_contest).visibility =
                                        View.VISIBLE
                                    mView.findViewById<TextView>(R.id.txt_no_contest)
                                        .setText(response.body()?.message)
                                    mView.findViewById<RecyclerView>(R.id.rv_contest_list).visibility =
                                        View.GONE
                                }
                            }

                        } else {
                            // A rejected response on a first-page call is shown the same way as an
                            // empty first page.
                            if (isNext != null && isNext.equals("Y")) {
                                mView.findViewById<TextView>(R.id.txt_no_contest).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_contest)
                                    .setText(response.body()?.message)
                                mView.findViewById<RecyclerView>(R.id.rv_contest_list).visibility =
                                    View.GONE
                            }
                        }
                    }

                    // A network failure shows a generic message whatever isNext is, and leaves the
                    // views unchanged.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            // This catch covers only building and enqueuing the request; the callbacks run later,
            // outside it.
            e.printStackTrace()
        }
    }
}
