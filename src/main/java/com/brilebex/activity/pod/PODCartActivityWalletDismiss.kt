/*
 * Closes the given InputSheet when invoked, serving as a button callback.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.input.InputSheet

class PODCartActivityWalletDismiss(private val sheet: InputSheet): () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }

}
