/*
 * Sheet action that sets the session draft flag to "Y" and starts MainActivity with CLEAR_TASK and
 * NEW_TASK, making it the root of a fresh task. It then finishes this detail activity.
 */
package com.brilebex.activity.ebookdetail

import android.content.Intent
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.activity.MainActivity
import com.brilebex.application.Session

public class SetBookDetailGoHomeAction(private var activity: eBookDetailActivity, private var sheet: InfoSheet) : Function0<Unit> {

    override fun invoke() {
        Session.setBookDraftFlag(activity, "Y")
        sheet?.startActivity(
            Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        activity.finish()
    }
}
