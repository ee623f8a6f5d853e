/*
 * Presenter for the sign-up screen, with two independent request paths. customerRegistration posts
 * the form to a fixed address. When the response passes and carries a profile, it stores the token
 * and profile and then calls getAPIList. getAPIList stores the GET and POST URL lists, clears the
 * stored cart and replaces the whole task with MainActivity. getCountry fills the activity's
 * country data through bindState, using the stored GET list when one exists.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.SignupActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.application.server.SUtils
import com.brilebex.controller.Signup
import com.brilebex.pojo.GetCountry
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignupPresenter(val mContext: Context, val mView: SignupActivity) : Signup {

    /**
     * All twelve values are forwarded to registration unchanged and in this order; no validation
     * happens here.
     */
    override fun customerRegistration(Flag: String
                                      , FirstName: String
                                      , FirstNameEN: String
                                      , LastName: String
                                      , LastNameEN: String
                                      , email: String
                                      , cell_number: String
                                      , CountrySrNo: String
                                      , password: String
                                      , ConfirmPassword: String
                                      , AgreementAcceptance: String
                                      , FirebaseToken: String) {
        try {
            // Sent before any login, so the address is fixed like the login's. The server answers
            // like a login: the new account's token and profile.
            RService.api().call(mContext).registration(SUtils.aUrl + "Registration/", Flag, FirstName, FirstNameEN,
                    LastName, LastNameEN, email, cell_number, CountrySrNo, password, ConfirmPassword,
                    AgreementAcceptance, FirebaseToken).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // When the check fails or the body has no userData, nothing further happens
                    // and the user stays on the sign-up screen.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (response.body()?.userData != null) {
                            // accessTokenID.toString() stores the text "null" if the response has
                            // no token field.
                            Session.setAccessToken(mContext, response.body()?.accessTokenID.toString())
                            // The !! is only reached after the userData null check above. The
                            // token and profile are stored before getAPIList starts.
                            Session.setUserProfile(mContext, response.body()?.userData!!)
                            getAPIList()
                        }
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
     * As after a login: the URL lists are stored, then the dashboard opens. A new account has no
     * cart yet, so the stored one is cleared.
     */
    fun getAPIList() {
        RService.api().callWithoutProgress(mContext).getAPI("https://store.example/web-api/apilist/ApisList/").enqueue(object : Callback<Json> {
            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                // Both lists must be non-empty before either is stored. Otherwise the previously
                // stored lists are kept untouched.
                if (Utils.checkResponse(mContext, response) && !response.body()?.getApiList.isNullOrEmpty()
                        && !response.body()?.postApiList.isNullOrEmpty()) {
                    Session.setGetAPI(mContext, response.body()?.getApiList!!)
                    Session.setPostAPI(mContext, response.body()?.postApiList!!)
                }
                // The cart is cleared and the dashboard opened even when the list check fails, so
                // a bad list response still moves the user on.
                Session.cleatLoginCartSession(mContext)
                // NEW_TASK with CLEAR_TASK removes the sign-up screen and everything beneath it
                // from the back stack. The finish() call ends this activity as well.
                mView.startActivity(Intent(mContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                mView.finish()
            }

            // On a network failure the user stays here, while the token and profile stored during
            // registration remain in Session.
            override fun onFailure(call: Call<Json>, t: Throwable) {
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        })
    }

    /**
     * Loads the country choices for the form; it does not depend on registration.
     */
    override fun getCountry() {
        try {
            val `object` = JSONObject()
            try {
                // As with the advertisement query, a JSONException is only printed and the request
                // goes ahead.
                `object`.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The countries slot of the stored GET list (as for shipping addresses); before the
            // first login no list is stored yet, so the public address is used.
            val url = if (Session.getGetAPI(mContext).isNotEmpty()) Session.getGetAPI(mContext)[0].toString()
                    else "https://api.example/web-api/selection/GetCountries/"
            // Example: with no stored list, the query is the public address followed by the
            // object's JSON text; once any GET list is stored, its entry 0 is used instead.
            RService.api().callWithoutProgress(mContext).getAPI(url + `object`).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response) && response.body()?.getCountries != null) {
                        val list = ArrayList<GetCountry>()
                        // Each entry is copied into a GetCountry carrying only the number and the
                        // name, in the server's order.
                        for (c in response.body()?.getCountries!!) {
                            list.add(GetCountry().apply { CountrySrNo = c.countrySrNo; CountryName = c.countryName })
                        }
                        // An empty getCountries array still reaches bindState as an empty list. A
                        // missing array or a failing check skips the call entirely.
                        mView.bindState(list)
                    }
                }

                // On failure bindState is not called, so the activity keeps whatever country data
                // it already had.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
