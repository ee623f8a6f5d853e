/*
 * Closes the given InfoSheet when invoked, serving as a button callback.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.info.InfoSheet

class PODCartActivityConfirmationDismiss(private val sheet: InfoSheet): () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }

}
