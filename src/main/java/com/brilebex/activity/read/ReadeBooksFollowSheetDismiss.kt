/*
 * Dismisses the given info sheet when invoked, with no other side effect.
 */
package com.brilebex.activity.read

import com.maxkeppeler.sheets.info.InfoSheet

class ReadeBooksFollowSheetDismiss(private var sheet: InfoSheet) : () -> Unit {
    override fun invoke() {
        sheet!!.dismiss()
    }
}
