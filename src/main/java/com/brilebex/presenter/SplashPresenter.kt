/*
 * Presenter for the splash screen. It checks connectivity, fetches the GET and POST URL lists and
 * stores them together with the in-app review flag. It then signals the activity through two
 * flags: it sets redirction and calls redirectActivity only when redirctionFromInside is already
 * true, otherwise leaving the move to the activity. A network failure sends the user to
 * MainActivity, and an exception while starting the request restarts the splash screen.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.SplashActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.SplashContract
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashPresenter(val mContext: Context, val mView: SplashActivity) : SplashContract {

    override fun getAPI() {
        try {
            // Without a network only a message is shown; no request is made and the splash screen
            // stays.
            if (!Utils.verifyAvailableNetwork(mContext)) {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
            } else {

                RService.api().callWithoutProgress(mContext)
                    .getAPI("https://api.example/web-api/apilist/ApisList/")
                    .enqueue(object : Callback<Json> {
                                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                                    if (Utils.checkResponse(mContext, response)) {
                                        // Both lists must be present and non-empty. Otherwise
                                        // nothing is stored, no flag is set and no message is
                                        // shown, so the splash screen stays.
                                        if (response.body()?.getApiList != null && response.body()?.getApiList!!.size > 0 && response.body()?.postApiList != null && response.body()?.postApiList!!.size > 0) {

                                            Session.setGetAPI(mContext, response.body()?.getApiList!!)
                                            Session.setPostAPI(mContext, response.body()?.postApiList!!)
                                            // A null inAppReviewFlag keeps the stored flag.
                                            response.body()?.inAppReviewFlag?.let { Session.setInAppReviewFlag(mContext, it) }
                                            // This flag is set even when the redirect below is
                                            // skipped, so the activity can see later that the
                                            // lists are ready.
                                            mView.redirction = true
                                            if (mView.redirctionFromInside) {
                                                mView.redirectActivity()
                                            }
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<Json>, t: Throwable) {
                                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                                    // The user still reaches MainActivity, which then works with
                                    // whatever lists were stored before, possibly none.
                                    mView.finish()
                                    mView.startActivity(Intent(mContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                }
                            })

            }
        } catch (e: Exception) {
            // This catch covers only the network check and the enqueue, not the callbacks, which
            // run later. It restarts SplashActivity as a fresh task.
            e.printStackTrace()
            mView.finish()
            mView.startActivity(Intent(mContext, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
