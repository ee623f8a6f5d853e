/*
 * Runs the phone registration for RequiredDetail_Activity. It posts the phone number, the country
 * serial number and the terms value to the stored POST endpoint. If Utils.checkResponseWithMessage
 * accepts the reply and it carries userData, the profile is saved in Session before MainActivity
 * is started. The current activity then finishes.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.RequiredDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.RequiredDetailContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//--------------------------------------------------------------------------------------------------------
/**
 *       ---> RequiredDetail <---
 */
//--------------------------------------------------------------------------------------------------------
class RequiredDetailPresenter(val mContext: Context, val mView: RequiredDetail_Activity) : RequiredDetailContract {

    override fun getCountry() {
        try {
            val postObject = JSONObject()
            try {
                postObject.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun RegisterPhone(UserID: String, PhoneNumber: String, CountrySrNo: String, Terms: String) {
        try {
            // The !! throws if the stored POST list has no entry at index 33. The surrounding
            // catch prints that exception, and no request is sent.
            RService.api().call(mContext).register_phone(Session.getPostAPI(mContext).get(33)!!, PhoneNumber, CountrySrNo, Terms).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // A reply that is accepted but has no userData leaves the user on this
                        // screen, and nothing is saved.
                        if (response.body()?.userData != null) {
                            // The profile is written to Session before MainActivity is launched.
                            Session.setUserProfile(mContext, response.body()?.userData!!)

                            mView.startActivity(Intent(mContext, MainActivity::class.java))
                            // finish takes this activity off the back stack, so pressing back from
                            // MainActivity does not return here.
                            mView.finish()
                        }
                    }
                }

                // On a transport failure the user sees the generic error message and stays on the
                // activity.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
//--------------------------------------------------------------------------------------------------------
