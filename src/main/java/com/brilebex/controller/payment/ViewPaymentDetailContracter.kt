/*
 * Declares one call that lists payments for a user id.
 */
package com.brilebex.controller.payment

interface ViewPaymentDetailContracter {

    fun UserWisePaymentList(userID: String)

}
