/*
 * Dismisses the sheet, then calls enableChekoutButton; the shipping-address sheet's negative
 * action.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.info.InfoSheet

class PODCartActivityShippingAddressCancel(private val sheet: InfoSheet, private val cartActivity: PODCartActivity): () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        cartActivity.enableChekoutButton()
    }
}
