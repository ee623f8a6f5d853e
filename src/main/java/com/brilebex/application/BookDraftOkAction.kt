/*
 * Positive-button handler for the book-draft sheet that records the draft flag and relaunches
 * MainActivity as the only activity in a new task.
 */
package com.brilebex.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.activity.MainActivity

internal class BookDraftOkAction(
    private val sheet: InfoSheet,
    private val context: Context,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        Session.setBookDraftFlag(context, "Y")
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // are needed to clear the back stack.
        sheet.startActivity(
            Intent(
                activity,
                MainActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        activity.finish()
    }
}
