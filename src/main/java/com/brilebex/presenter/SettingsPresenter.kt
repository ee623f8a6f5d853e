/*
 * Presenter behind the settings screen: each method takes an address from the URL lists stored in
 * Session by index, enqueues one request, and writes the outcome back into the activity's views
 * from the callbacks. The stored lists must already hold those indices; any exception while
 * building or enqueueing a call is only printed. The advertisement and logout requests use
 * callWithoutProgress, while password change and gift redemption use call. On failure most methods
 * show a generic message; the advertisement fetch hides the slider instead.
 */
package com.brilebex.presenter

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.brilebex.R
import com.brilebex.activity.settings.SettingsActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.SettingsContract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsPresenter(val mContext: Context, val mView: SettingsActivity) : SettingsContract {

    /**
     * The filter object is appended to the stored address as JSON text, so the query is sent as
     * part of the URL. Only a failure has a visible effect, hiding the slider.
     */
    override fun GetAdvertisementData() {
        try {
            val `object` = JSONObject()
            try {
                // A JSONException is only printed and the request is still sent, possibly with an
                // empty object.
                `object`.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Retrofit runs the callbacks after this method returns, so the catch below covers
            // only building and enqueueing the call, such as an index past the end of the stored
            // list.
            RService.api().callWithoutProgress(mContext)
                    .getAPI(Session.getGetAPI(mContext)[13] + `object`)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // The response is not used
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            // If the activity has no slider view, the safe call leaves everything
                            // unchanged.
                            mView.sliderViewAds_ViewPager?.visibility = View.GONE
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The second argument is always an empty string. Both callbacks end in the activity's logout,
     * so the local sign-out happens whether the server answers or the request fails.
     */
    override fun logout(UserID: String) {
        try {
            RService.api().callWithoutProgress(mContext)
                    .log_out(Session.getPostAPI(mContext)[1], "")
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (mView != null) {
                                mView.logout()
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            // The generic error is shown first, and the user is then logged out
                            // anyway.
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                            if (mView != null) {
                                mView.logout()
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun ChangePassword(UserID: String, cur_pwd: String, new_pwd: String, cnf_pwd: String) {
        try {
            RService.api().call(mContext)
                    .change_pass(Session.getPostAPI(mContext)[2], cur_pwd, new_pwd, cnf_pwd)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {

                            // The password dialog closes only when the check passes; otherwise it
                            // stays open with the entered fields.
                            if (Utils.checkResponseWithMessage(mContext, response)) {
                                mView.mAlertDialog?.dismiss()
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

    /**
     * The dialog passed in is closed only on success. On a rejected token it stays open, and the
     * error label inside the activity shows the server's reason.
     */
    override fun RedeemGiftBook(UserID: String, GiftToken: String, dialog: AlertDialog) {
        try {
            RService.api().call(mContext)
                    .redeem_gift_ebook(Session.getPostAPI(mContext)[77], GiftToken)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                mView.errorMessageForGift?.visibility = View.GONE
                                dialog.dismiss()
                                // If the body or its message is missing, toString() turns the null
                                // into the text "null", and that text is what the success dialog
                                // shows.
                                mView.showSuccessDialog(response.body()?.message.toString())
                            } else {
                                mView.errorMessageForGift?.visibility = View.VISIBLE
                                // The server's rejection message replaces the label text, so the
                                // label only ever shows the latest failure.
                                mView.errorMessageForGift?.text = response.body()?.message.toString()
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            // A network failure hides any earlier rejection text and leaves the
                            // dialog open for a retry.
                            mView.errorMessageForGift?.visibility = View.GONE
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
