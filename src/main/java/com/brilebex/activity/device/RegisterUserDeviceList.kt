package com.brilebex.activity.device

import android.os.Bundle

import com.brilebex.activity.BaseActivity
import com.brilebex.activity.signOutToLogin
import com.brilebex.adapter.RegisterDeviceList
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
        signOutToLogin()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
