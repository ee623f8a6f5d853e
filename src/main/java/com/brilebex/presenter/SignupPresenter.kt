package com.brilebex.presenter

import android.content.Context
import com.brilebex.activity.SignupActivity
import com.brilebex.application.Constants
import com.brilebex.controller.Signup
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements Signup for SignupActivity using the context and view it was built with.
 */
class SignupPresenter(val mContext: Context, val mView: SignupActivity) : Signup {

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
    }

    override fun getCountry() {
        try {
            val `object` = JSONObject()
            try {
                // A JSONException from put is caught here, apart from the outer catch. Either way,
                // the error is only printed.
                `object`.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
