/*
 * Shows the payouts for one book. onCreate inflates the binding, takes the action bar title from
 * the "BookTitle" extra and passes the "BookSrNo" extra to ViewBookPaymentDetailPresenter, which
 * loads the rows. The up arrow closes the screen.
 */
package com.brilebex.activity.payment

import android.os.Bundle

import com.brilebex.activity.BaseActivity
import com.brilebex.databinding.ActivityViewBookPaymentDetailBinding
import com.brilebex.presenter.payment.ViewBookPaymentDetailPresenter

/**
 * The payout of every sale of one book, chosen by the "BookSrNo" extra; "BookTitle" is the
 * title.
 */
class ViewBookPaymentDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityViewBookPaymentDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewBookPaymentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("BookTitle")

        // If the extra is missing, toString on the null value produces the text "null", and that
        // text is sent as the serial number.
        ViewBookPaymentDetailPresenter(this, this).OrderPayOutByBook(intent.getStringExtra("BookSrNo").toString())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
