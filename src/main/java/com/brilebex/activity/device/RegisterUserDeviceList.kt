package com.brilebex.activity.device

import android.content.Intent
import android.os.Bundle

import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.adapter.RegisterDeviceList
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.databinding.ActivityRegisterDeviceBinding
import com.brilebex.presenter.device.RegisterUserDevicePresenter

/**
 * The devices the account is signed in on, each with a de-register button. The presenter fills
 * rv_devices and keeps its adapter in mAdapter.
 */
class RegisterUserDeviceList : BaseActivity() {
    private lateinit var binding: ActivityRegisterDeviceBinding

    var mAdapter: RegisterDeviceList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        RegisterUserDevicePresenter(this, this).deviceList()
    }

    /**
     * This device was de-registered, so its session is no longer valid: the user is signed out
     * here as on logout, and only the login screen is left in the task.
     */
    fun redirectToLogin() {
        val provider = Session.getUserProfile(this)?.oauth_provider
        if (provider == Constants.facebook) {
            FirebaseAuth.getInstance().signOut()
            LoginManager.getInstance().logOut()
        } else if (provider == Constants.google) {
            FirebaseAuth.getInstance().signOut()
        }
        Session.clearSession(this)
        startActivity(
            Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
