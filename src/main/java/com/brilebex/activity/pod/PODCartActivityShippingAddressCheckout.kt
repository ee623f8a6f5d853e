/*
 * Dismisses the sheet before calling checkout; the shipping-address sheet's positive button
 * action.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.info.InfoSheet

class PODCartActivityShippingAddressCheckout(private val sheet: InfoSheet, private val cartActivity: PODCartActivity): () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        cartActivity.checkout()
    }
}
