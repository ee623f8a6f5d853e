/*
 * Shows royalty details for one book, titling the action bar with the BookTitle extra and asking
 * the presenter to load entries keyed by the BookSrNo and UserID extras.
 */
package com.brilebex.activity.royalty

import android.os.Bundle

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.presenter.royalty.ViewBookRoyaltyDetailPresenter

class ViewBookRoyaltyDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_book_royalty)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = intent.getStringExtra("BookTitle")
        }

        val Presenter = ViewBookRoyaltyDetailPresenter(this, this)
        // A missing extra becomes the text "null" through toString() rather than throwing.
        Presenter.OtherRoyaltyListByBook(
            intent.getStringExtra("BookSrNo").toString(),
            intent.getStringExtra("UserID").toString()
        )


    }

    override fun onSupportNavigateUp(): Boolean {
      finish()
        return true
    }
}
