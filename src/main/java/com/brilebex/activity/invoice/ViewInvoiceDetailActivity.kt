/*
 * Shows one invoice: the heading comes straight from the intent, while loading the invoice's lines
 * is left to ViewInvoiceDetailPresenter, started once in onCreate.
 */
package com.brilebex.activity.invoice

import android.os.Bundle

import com.brilebex.activity.BaseActivity
import com.brilebex.databinding.ActivityInvoiceDetailsNewBinding
import com.brilebex.presenter.invoice.ViewInvoiceDetailPresenter

/**
 * The books of one invoice, chosen by the "InvoiceSrNo" extra; "InvoiceNo" is shown as the
 * heading.
 */
class ViewInvoiceDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityInvoiceDetailsNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing "InvoiceNo" extra leaves the heading empty.
        binding.aidTxtInvoiceNoDetail.text = intent.getStringExtra("InvoiceNo") ?: ""

        // Without an "InvoiceSrNo" extra, toString hands the presenter the text "null".
        ViewInvoiceDetailPresenter(this, this).OrderDataByInvoiceID(intent.getStringExtra("InvoiceSrNo").toString())
    }

    /**
     * Up just finishes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
