/*
 * Reports a single view of a magazine item to the server. AddItemViewsCount sends the item's
 * serial number and IP address to entry 49 of Session.getPostAPI, through callWithoutProgress. The
 * response is ignored, and only a failed request produces a message.
 */
package com.brilebex.presenter.magazine

import android.content.Context

import com.brilebex.R
import com.brilebex.activity.magazine.MagazinePdfViewActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.magazine.MagazinePdfViewContract

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MagazinePdfViewPresenter(val mContext: Context, val mView: MagazinePdfViewActivity) : MagazinePdfViewContract {


    /**
     * Nothing is returned or called back, so the caller never learns whether the count was
     * recorded.
     */
    override fun AddItemViewsCount(UserID: String, ItemSrNo: String, IpAddress: String) {

        try {

            var call = RService.api().callWithoutProgress(this.mContext)
                    .add_item_view_count(Session.getPostAPI(this.mContext)[49],
                            ItemSrNo,
                            IpAddress)

            call.enqueue(object : Callback<Json> {

                // The view count result is not used
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                }

                // Even though the result is unused, a transport failure still shows the generic
                // error message.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(this@MagazinePdfViewPresenter.mContext, this@MagazinePdfViewPresenter.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                }
            })
        } catch (e: Exception) {
            // Errors while building or enqueuing the call are only logged.
            e.printStackTrace()
        }


    }
}
