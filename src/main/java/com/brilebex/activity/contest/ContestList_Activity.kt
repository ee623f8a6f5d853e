/*
 * Shows the contest list, whose data ContestList_Presenter fetches once in onCreate, and decides
 * where back and up lead. When the launching intent carries FromApp equal to "Y", both exits start
 * MainActivity in a cleared new task before finishing. Otherwise they just finish.
 */
package com.brilebex.activity.contest

import android.content.Intent
import android.os.Bundle

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.adapter.ContestList_Adapter
import com.brilebex.presenter.contest.ContestList_Presenter

class ContestList_Activity : BaseActivity() {
    var mContestAdapter: ContestList_Adapter? = null
    var isNotificationRedirectFlag: Boolean = false
    var itemClickPOS: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_list)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        // The action-bar setup is wrapped so that a failure there is logged rather than stopping
        // onCreate.
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getString(R.string.l_brilebex_competition))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The null and length checks run before equals, and only the exact string "Y" sets the
        // flag; "y" or "N" leave it false.
        if (intent.getStringExtra("FromApp") != null
                && intent.getStringExtra("FromApp").toString().length > 0
                && intent.getStringExtra("FromApp").equals("Y")) {
            isNotificationRedirectFlag = true
        }
        ContestList_Presenter(this, this)
                .GetContestData()
    }

    /**
     * Returns true in both branches, so the system never handles up navigation itself.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            // Opened from a notification: restart the app at the main screen
            startActivity(Intent(this,
                    MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            startActivity(Intent(this,
                    MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
