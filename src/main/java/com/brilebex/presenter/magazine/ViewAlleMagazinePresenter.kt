/*
 * Loads a paged item list from the server into ViewAlleMagazineActivity and deletes single items
 * from it. ItemData fetches the first page, stores the total count, toggles the empty-gallery text
 * and replaces the list through setData. ItemDataLoadNext sends the same query for a later page
 * and hands the result to loadNextPage, which appends rather than replaces. DeleteItem asks the
 * server to delete one item and removes its row only once the server confirms. Every request is
 * asynchronous through Retrofit's enqueue, and the callbacks change the activity's views and
 * adapter directly when they arrive.
 */
package com.brilebex.presenter.magazine

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.magazine.ViewAlleMagazineActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.magazine.ViewAlleMagazineContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAlleMagazinePresenter(val mContext: Context, val mView: ViewAlleMagazineActivity) : ViewAlleMagazineContract {

    override fun DeleteItem(UserID: String, ItemSrNo: String, pos: Int) {
        try {
            // The item object is captured before the request so the callback can find it again by
            // identity. getOrNull gives null instead of throwing when pos is out of range.
            val item = mView.mAdapter?.mList?.getOrNull(pos)
            // The endpoint is the string at index 13 of the session's post-API list, and ItemSrNo
            // names the item to delete. The callback runs later, after the list may have changed.
            RService.api().call(mContext).delete_items(Session.getPostAPI(mContext)[13] as String, ItemSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithSuccess(mContext, response)) {
                        // The row is removed only after the server reports success. The item that
                        // was at pos when the request started is looked up again, since earlier
                        // removals may have shifted it.
                        val index = mView.mAdapter?.mList?.indexOfFirst { it === item } ?: -1
                        // If the captured item is no longer in the list, indexOfFirst gives -1 and
                        // nothing is removed.
                        if (index >= 0) mView.mAdapter?.removeAt(index)

                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // A network failure only shows a message, and the list keeps the row.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // An exception while building or enqueuing the call is only logged, and no callback
            // will fire.
            e.printStackTrace()
        }

    }

    override fun ItemData(Language: String, Flag: String, UserID: String, ItemSrNo: String, PublishFlag: String, Page: String, IsRejected: String, ItemFlag: String, Keyword: String) {
        try {
            val obj = JSONObject()
            try {
                // "Language" depends on mView.mActionType: all languages for the user's own
                // magazines, the device language for e-books, and no key for any other action
                // type.
                if (mView.mActionType == mContext.getString(R.string.l_view_your_e_magazine)) {
                    obj.put("Language", Constants.flag_All)
                } else if (mView.mActionType == Constants.flag_EBooks) {
                    obj.put("Language", Utils.getCurrentLanguage(mContext))
                }
                obj.put("Flag", Flag)
                obj.put("UserID", UserID)
                obj.put("ItemSrNo", ItemSrNo)
                obj.put("PublishFlag", PublishFlag)
                obj.put("Page", Page)
                obj.put("IsRejected", IsRejected)
                obj.put("ItemFlag", ItemFlag)
                obj.put("Keyword", Keyword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The JSON text is appended straight onto the endpoint string at index 61 of the
            // session's get-API list, so the whole query travels in the GET URL, ending in text
            // such as {"Page":"1",...}.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[61] as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getItemData() != null && response.body()?.getItemData()!!.size > 0) {
                            // The total count is stored only when the first page has items, and it
                            // is set before setData so it is already in place when the list is
                            // shown.
                            mView.totalRatingCount = response.body()?.getTotalItemCount()!!.toInt()
                            mView.findViewById<TextView>(R.id.avem_empty_gallery).visibility = View.GONE

                            mView.setData(response.body()?.getItemData()!!)
                        } else {
                            // A successful response with no items shows the server's message and
                            // clears the list through an empty setData.
                            mView.findViewById<TextView>(R.id.avem_empty_gallery).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.avem_empty_gallery).text = response.body()?.getMessage()
                            mView.setData(arrayListOf())
                        }
                    } else {
                        // A response that fails the check has the same visible result as an empty
                        // one: an empty list and the server's message.
                        mView.setData(arrayListOf())
                        mView.findViewById<TextView>(R.id.avem_empty_gallery).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.avem_empty_gallery).text = response.body()?.getMessage()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // On failure setData is not called, so the rows and the empty text from before
                    // stay as they were.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same query as ItemData, and the caller picks the page through Page. The
     * activity's empty text and total count are left untouched here.
     */
    override fun ItemDataLoadNext(Language: String, Flag: String, UserID: String, ItemSrNo: String, PublishFlag: String, Page: String, IsRejected: String, ItemFlag: String, Keyword: String) {
        try {
            val obj = JSONObject()
            try {
                when {
                    // For a next page, the "Language" key matches the first page: the user's own
                    // magazines ask for all languages, e-books send the device language, and any
                    // other action type sends no key.
                    mView.mActionType == mContext.getString(R.string.l_view_your_e_magazine) -> obj.put("Language", Constants.flag_All)
                    mView.mActionType == Constants.flag_EBooks -> obj.put("Language", Utils.getCurrentLanguage(mContext))
                    else -> {
                        // other action types are requested without a language
                    }
                }
                obj.put("Flag", Flag)
                obj.put("UserID", UserID)
                obj.put("ItemSrNo", ItemSrNo)
                obj.put("PublishFlag", PublishFlag)
                obj.put("Page", Page)
                obj.put("IsRejected", IsRejected)
                obj.put("ItemFlag", ItemFlag)
                obj.put("Keyword", Keyword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // This is the same endpoint as the first page, so pages differ only by the parameters
            // passed in.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[61] as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getItemData() != null && response.body()?.getItemData()!!.size > 0) {
                            // Both an empty page and a rejected response still call loadNextPage
                            // with an empty list, so the activity hears back in either case.
                            mView.loadNextPage(response.body()?.getItemData()!!)
                        } else {
                            mView.loadNextPage(arrayListOf())
                        }
                    } else {
                        mView.loadNextPage(arrayListOf())
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // On failure loadNextPage is not called, and the activity gets only the
                    // message.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
