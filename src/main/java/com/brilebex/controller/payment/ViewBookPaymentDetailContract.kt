/*
 * Declares one call that requests order payouts for a book id String.
 */
package com.brilebex.controller.payment

interface ViewBookPaymentDetailContract {

    fun OrderPayOutByBook(bookId: String,)

}
