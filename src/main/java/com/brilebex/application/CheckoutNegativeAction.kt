/*
 * Continue-purchase handler: when opened from the dashboard it only dismisses the sheet; otherwise
 * it finishes the host activity instead.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.info.InfoSheet

internal class CheckoutNegativeAction(
    private val isFromDashboard: Boolean,
    private val sheet: InfoSheet,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        if (isFromDashboard) {
            sheet.dismiss()
        } else {
            activity.finish()
        }
    }
}
