/*
 * Declares invoice loading and a next-page variant, both taking only a user id.
 */
package com.brilebex.controller.invoice

interface ViewInvoiceListContract {

    fun InvoiceData(userID: String)

    fun InvoiceDataNext(userID: String)

}
