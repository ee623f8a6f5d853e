/*
 * Sends a book view count to the server through a Retrofit call queued without a progress
 * indicator; a successful response is ignored, and only failures reach the user, as a generic
 * message.
 */
package com.brilebex.epub.ui.activity

import android.content.Context
import com.brilebex.R
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ePubPresenter (val mContext: Context, val mView: FolioActivity) : ePubContract {

    override fun addBookViewCount(UserID: String, BookSrNo: String, DeviceID: String) {

        try {
            val call: Call<Json> = RService.api().callWithoutProgress(mContext).add_book_view_count(Session.getPostAPI(mContext).get(34), BookSrNo, DeviceID)
            // enqueue runs the request asynchronously, so the method returns before the server
            // answers.
            call.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {

                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
