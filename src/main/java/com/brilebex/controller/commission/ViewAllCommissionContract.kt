/*
 * Declares two payout detail calls with identical String parameters, page included, which differ
 * only in name.
 */
package com.brilebex.controller.commission

interface ViewAllCommissionContract {
    fun OrderBookWiseDetailPayOut(mediaType: String,userID: String,page: String)

    fun OrderBookWiseDetailPayOutNext(mediaType: String,userID: String,page: String)

}
