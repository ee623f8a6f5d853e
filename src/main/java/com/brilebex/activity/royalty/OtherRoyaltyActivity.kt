/*
 * Shows the signed-in user's royalties from other platforms: onCreate sets up the action bar and
 * asks OtherRoyaltyPrasenter to load the list by user ID. A notification-origin extra sets
 * isNotificationRedirectFlag, which makes both up navigation and back press restart MainActivity
 * in a fresh task instead of only finishing.
 */
package com.brilebex.activity.royalty

import android.content.Intent
import android.os.Bundle

import com.brilebex.activity.MainActivity
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.Other_Rotalty_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.royalty.OtherRoyaltyPrasenter

class OtherRoyaltyActivity : BaseActivity() {

    var mAdapter: Other_Rotalty_Adapter? = null
    var isNotificationRedirectFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_royalty)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.l_other_platform_royalty)
        }

        // Any non-empty value of the extra counts; a missing or empty extra leaves the flag false.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(
                Constants.isFromNotification
            ).toString().length > 0
        ) {
            isNotificationRedirectFlag = true
        }

        val presenter = OtherRoyaltyPrasenter(this, this)
        presenter.OtherRoyaltyListByUser(Utils.getUserID(this))


    }

    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            // NEW_TASK plus CLEAR_TASK clears the existing task so MainActivity becomes its root,
            // giving a screen opened from a notification a home to return to.
            val i = Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(i)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            this.finish()
        } else {
            this.finish()
        }
        // Returning true reports the up navigation as handled.
        return true
    }

    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            // Same branching as onSupportNavigateUp, so the back key and the up arrow take
            // identical routes.
            val i = Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(i)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            this.finish()
        } else {
            this.finish()
        }
    }
}
