/*
 * Ends the user's session by posting a logout request to the server without a progress indicator.
 * Once the call returns or fails, it tells the settings activity to log out locally.
 */
package com.brilebex.presenter.settings

import android.content.Context

import com.brilebex.R
import com.brilebex.activity.settings.AppSettingsActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.settings.AppSettingsContract

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppSettingsPresenter(val mContext : Context, val mView : AppSettingsActivity) : AppSettingsContract
{
    override fun logout(UserID: String) {
        try
        {
            // The request goes to entry 1 of the session's POST API list, with an empty string as
            // its second argument.
            RService.api().callWithoutProgress(mContext).log_out(Session.getPostAPI(mContext)[1], "").enqueue(object : Callback<Json>
            {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // The response is not checked, so any reply triggers the local logout.
                    if (mView != null)
                        mView.logout()
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    // The local logout still happens when the server call fails
                    if (mView != null)
                        mView.logout()
                }
            })
        }
        catch (e : Exception) {
            e.printStackTrace()
        }
    }

}
