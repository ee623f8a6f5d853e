package com.brilebex.application

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the logout request that tears down the local session once the server has
 * answered.
 */
class LogoutCallback(private val dialog: DialogInterface, private val context: Context) :
    Callback<Json> {

    /**
     * The progress dialog is dismissed first so it never outlives the screen being cleared.
     */
    override fun onResponse(call: Call<Json>, response: Response<Json>) {
        dialog.dismiss()
        //if user login to facebook account and clicks on logout - it logout from brilebex application and facebook account also
        if (Session.getUserProfile(context)?.oauth_provider != null &&
            Session.getUserProfile(context)?.oauth_provider.toString() == Constants.facebook
        ) {
            // Facebook users are signed out of both Firebase and the Facebook SDK, while Google
            // users below are signed out of Firebase only.
            FirebaseAuth.getInstance().signOut()
            LoginManager.getInstance().logOut()
            //session clear
            Session.clearSession(context)
            //Redirection to LoginActivity after clearing all past activities
            context.startActivity(
                Intent(context, LoginActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        //if user logged in with a Google account
        else if (Session.getUserProfile(context)?.oauth_provider != null &&
            Session.getUserProfile(context)?.oauth_provider.toString() == Constants.google
        ) {
            FirebaseAuth.getInstance().signOut()
            //session clear
            Session.clearSession(context)
            //Redirection to LoginActivity after clearing all past activities
            context.startActivity(
                Intent(context, LoginActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        //if user not used social login
        else {
            //session clear
            Session.clearSession(context)
            //Redirection to LoginActivity after clearing all past activities
            context.startActivity(
                Intent(context, LoginActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * On a failed request the session is kept and the user stays logged in; only an error message
     * is shown.
     */
    override fun onFailure(call: Call<Json>, t: Throwable) {
        dialog.dismiss()
        val something = context.getString(R.string.m_somthing_went_wrong_please_try_again_later)
        Utils.showMessage(
            context,
            something
        )
    }
}
