/*
 * Negative-button handler that dismisses the info sheet and then finishes the activity that showed
 * it.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.info.InfoSheet

internal class BookDraftDismissAction(
    private val sheet: InfoSheet,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        activity.finish()
    }
}
