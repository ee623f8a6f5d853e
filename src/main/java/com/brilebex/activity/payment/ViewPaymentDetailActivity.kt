/*
 * Lists the payments the signed-in user has received. onCreate sets up the binding and action bar,
 * then passes the ID from Utils.getUserID to ViewPaymentDetailPresenter, which loads the list. The
 * up arrow closes the screen.
 */
package com.brilebex.activity.payment

import android.os.Bundle

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityViewPaymentDetailsBinding
import com.brilebex.presenter.payment.ViewPaymentDetailPresenter

/**
 * The payments the user has received, one row per payment.
 */
class ViewPaymentDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityViewPaymentDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_payment_details)

        // There is no savedInstanceState check, so every re-creation of the activity, such as a
        // rotation, requests the list again.
        ViewPaymentDetailPresenter(this, this).UserWisePaymentList(Utils.getUserID(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
