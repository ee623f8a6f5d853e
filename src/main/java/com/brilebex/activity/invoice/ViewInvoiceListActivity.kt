package com.brilebex.activity.invoice

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.adapter.ViewInvoiceList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityViewInvoiceListBinding
import com.brilebex.pojo.InvoiceData
import com.brilebex.presenter.invoice.ViewInvoiceListPresenter

/**
 * The user's invoices. Opened from the account page, or after a paid order with the
 * Constants.flag_YN extra set to true, in which case it is the only screen of a new task and
 * leaving it returns to MainActivity.
 */
class ViewInvoiceListActivity : BaseActivity() {
    private lateinit var binding: ActivityViewInvoiceListBinding

    var mAdapter: ViewInvoiceList_Adapter? = null
    var isAfterOrder: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        isAfterOrder = intent.getBooleanExtra(Constants.flag_YN, false)

        mAdapter = ViewInvoiceList_Adapter(this, this)
        binding.rvInvoice.layoutManager = LinearLayoutManager(this)
        binding.rvInvoice.adapter = mAdapter

        ViewInvoiceListPresenter(this, this).InvoiceData(Utils.getUserID(this))
    }

    /**
     * Replaces the rows with the invoices the presenter received.
     */
    fun setBookData(list: ArrayList<InvoiceData>) {
        mAdapter?.removeAll()
        mAdapter?.addAll(list)
    }

    private fun leave() {
        if (isAfterOrder) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        leave()
        return true
    }

    override fun onBackPressed() {
        leave()
    }
}
