/*
 * Shows the legal settings screen with an up button that closes it. Three click handlers open
 * LegalActivity, each with a Constants.type extra that selects terms, privacy policy or about-us
 * content. A fourth handler opens the refund policy page in an external viewer through
 * ACTION_VIEW.
 */
package com.brilebex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.brilebex.R
import com.brilebex.application.Constants

class TermsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_settings)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.title = getString(R.string.l_legal)
        }
    }

    /**
     * Finishing returns to the previous screen. Returning true tells the framework the up
     * navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The View argument is not read. Every LegalActivity launch uses the same slide transition,
     * applied right after startActivity.
     */
    fun termsConditions(view: View) {
        startActivity(
                Intent(this@TermsActivity, LegalActivity::class.java).putExtra(
                        Constants.type, Constants.type_TermsCondition
                )
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    fun privacyPolicy(view: View) {
        startActivity(
                Intent(this@TermsActivity, LegalActivity::class.java).putExtra(
                        Constants.type, Constants.type_PrivacyPolicy
                )
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    fun aboutUs(view: View) {
        startActivity(
                Intent(this@TermsActivity, LegalActivity::class.java).putExtra(
                        Constants.type, Constants.type_AboutUs
                )
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Unlike the other handlers, this one starts no in-app screen and sets no custom transition.
     */
    fun refundPolicy(view: View) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://bookstore.example/refund-policy")
                )
        )
    }
}
