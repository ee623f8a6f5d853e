/*
 * Sends the contact form's name, email, subject, message and mobile number to the server. On an
 * accepted response the activity closes. On a network failure a generic error message is shown.
 */
package com.brilebex.presenter.contact

import android.content.Context

import com.brilebex.R
import com.brilebex.activity.contact.Contact_Us_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Utils
import com.brilebex.controller.contact.Contact_Us_Contract

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Contact_Us_Presenter(val mContext : Context, val mView : Contact_Us_Activity) : Contact_Us_Contract {

override fun submit(
        Name: String,
        EmailID: String,
        Subject: String,
        Message: String,
        Mobile: String
    ) {
        try {

            // The endpoint is a fixed absolute URL passed in directly, not a path taken from
            // Session.
            RService.api().call(mContext).contact_us("https://api.example/web-api/authenticate/SendContactMessage/",Name,EmailID,Subject,Message,Mobile)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // If checkResponseWithMessage rejects the response, the activity stays
                        // open.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.finish()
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
