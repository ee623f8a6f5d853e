/*
 * Contract with one call that loads payout data for a user.
 */
package com.brilebex.controller

interface PaymentDetails {
    fun UserPayOutData(userId: String)
}
