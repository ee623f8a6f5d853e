/*
 * Entry screen for columns, where one button opens the add-column screen and another opens the
 * user's own account page filtered to columns. Each resume asks a new presenter for daily data. A
 * user who is not logged in is sent to login, and this activity finishes while still in onCreate.
 */
package com.brilebex.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.c_a_lekh_adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.C_Columns_Presenter

import kotlinx.android.synthetic.main.activity_columns.*

class c_a_columns_Activity : BaseActivity() {
    var mActionType = ""
    var itemFlag = ""
    var itemClick: Int? = 0
    val PAGE_START = 0
    var currentPage: Int = PAGE_START
    var adapter: c_a_lekh_adapter? = null
    var isLastPage = false
    var isLoading = false
    var TOTAL_PAGES: Int = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalBookCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_columns)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_column))
        btn_add_columns.setOnClickListener {
            startActivity(
                Intent(
                    this@c_a_columns_Activity,
                    c_c_AddColumns_Activity::class.java
                )
            )
        }
        // Passes the logged-in user's ID and the column type, so the account screen lists this
        // user's columns.
        btn_view_columns.setOnClickListener {
            startActivity(
                Intent(
                    this@c_a_columns_Activity,
                    AuthorMyAccountActivity::class.java
                ).putExtra("UserID", Utils.getUserID(this@c_a_columns_Activity))
                    .putExtra("Type", Constants.type_Column)
            )
        }
        // Login opens in a new task with CLEAR_TOP, and this activity finishes. Finishing inside
        // onCreate skips onStart and onResume, so a logged-out user triggers no data request.
        if (!Utils.isLogin(this@c_a_columns_Activity)) {
            startActivity(
                Intent(
                    this@c_a_columns_Activity,
                    LoginActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add or account screens requests again,
        // always with "0" and an empty string.
        C_Columns_Presenter(this@c_a_columns_Activity, this@c_a_columns_Activity).DailyLekhData(
            "0",
            ""
        )
    }

    // The up arrow closes this activity rather than navigating to a parent screen.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
