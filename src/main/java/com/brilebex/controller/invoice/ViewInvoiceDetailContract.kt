/*
 * Declares one call that loads order data for an invoice id.
 */
package com.brilebex.controller.invoice

interface ViewInvoiceDetailContract {

    fun OrderDataByInvoiceID(invoiceID: String)

}
