package com.brilebex.activity.quotes

import android.os.Bundle

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.fragment.QuotesFragment

/**
 * Quotes home opened from the drawer. The phase-wise sections, paging and pull-to-refresh all
 * live in QuotesFragment, which fills the whole screen.
 */
class QuotesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_quotes)

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, QuotesFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
