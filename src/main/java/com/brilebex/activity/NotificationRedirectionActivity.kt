/*
 * Sends an incoming link to its in-app destination and then closes itself. Plain view intents are
 * handled in onResume, where the decoded intent data goes to Utils.linkRedirection. Branch
 * sessions are started in onStart and restarted in onNewIntent. Their result arrives in
 * onInitFinished, which redirects to the desktop_url field when it is present.
 */
package com.brilebex.activity

import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.application.Utils
import com.brilebex.pojo.BranchJson
import io.branch.referral.Branch
import io.branch.referral.BranchError
import android.net.Uri
import org.json.JSONObject
import android.content.Intent

class NotificationRedirectionActivity : BaseActivity(), Branch.BranchReferralInitListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_redirection)
    }

    override fun onResume() {
        super.onResume()
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this@NotificationRedirectionActivity) { }
            .addOnFailureListener(this@NotificationRedirectionActivity) { }

        val appLinkAction = intent.action
        val appLinkData = intent.data
        // Only ACTION_VIEW intents are redirected here; any other action leaves the screen open
        // for the Branch callback to handle.
        if (Intent.ACTION_VIEW == appLinkAction) {
            // The data is percent-decoded before redirection, so an encoded link containing a%20b
            // arrives with "a b".
            val data_url = Uri.decode(appLinkData.toString())
            Utils.linkRedirection(data_url, this, false)
            finish()
        }

    }

    override fun onStart() {
        super.onStart()
        // Passing the intent data lets Branch read the link that opened the activity; the result
        // comes back through onInitFinished.
        Branch.sessionBuilder(this).withCallback(this).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip onStart, handle this case with reInit
        this.intent = intent
        Branch.sessionBuilder(this).withCallback(this).reInit()
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            val gsonObj = Gson()
            val getBarnshObject: BranchJson =
                gsonObj.fromJson(referringParams.toString(), BranchJson::class.java)
            // Redirection and finish happen only when desktop_url is set and non-empty; otherwise
            // the activity stays open.
            if (getBarnshObject.desktop_url != null && getBarnshObject.desktop_url.toString().length > 0) {
                Utils.linkRedirection(getBarnshObject.desktop_url.toString(), this, false)
                finish()
            }
        }
    }


}
