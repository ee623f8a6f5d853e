/*
 * Shows the payment details screen, asks PaymentDetailsPrasenter to load payout data for the
 * signed-in user, and opens ViewPaymentDetailActivity from the statement button. When it is
 * started with a non-empty notification extra, it records that in isNotificationRedirectFlag, so
 * leaving by the up arrow or the back key starts MainActivity in a cleared task instead of only
 * closing this screen.
 */
package com.brilebex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.brilebex.R
import com.brilebex.activity.payment.ViewPaymentDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.PaymentDetailsPrasenter

class m_c_Payment_details_Activity : BaseActivity(){

    /**
     * Set only in onCreate and read by both exit paths, which must keep behaving the same way.
     */
    var isNotificationRedirectFlag = false

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.getString(R.string.l_payment_details)

        // A missing extra and an empty string both leave the flag false; any other value sets it.
        if(intent.getStringExtra(Constants.isFromNotification) != null){
            if(intent.getStringExtra(Constants.isFromNotification).toString().isNotEmpty()){
                isNotificationRedirectFlag = true
            }
        }

        PaymentDetailsPrasenter(this as Context, this).UserPayOutData(Utils.getUserID(this as Context))

        findViewById<AppCompatButton>(R.id.txt_view_payment_statement).setOnClickListener {
            startActivity(Intent(this@m_c_Payment_details_Activity, ViewPaymentDetailActivity::class.java))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if(isNotificationRedirectFlag) {
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so MainActivity
            // becomes the only screen left after this one finishes.
            startActivity(Intent(this@m_c_Payment_details_Activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        }else{
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        // Repeats the onSupportNavigateUp rule; super.onBackPressed is not called, and finish()
        // closes the screen in both branches.
        if(isNotificationRedirectFlag) {
            startActivity(Intent(this@m_c_Payment_details_Activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        }else{
            finish()
        }
    }
}
