/*
 * Closes the low-balance InfoSheet when invoked; wired as its negative button.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.info.InfoSheet

class PODCartActivityLowBalanceDismiss(private val sheet: InfoSheet): () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
