/*
 * Holds one order's screen, cart and payment fields as nullable strings, each defaulting to null
 * so any subset can be set.
 */
package com.brilebex.pojo

data class PlaceOrder(
    val ScreenFlag: String? = null,
    val AddToCartData: String? = null,
    val GatewayType: String? = null,
    val PayMihPayID: String? = null,
    val PayPaymentSource: String? = null,
    val PayStatus: String? = null,
    val PayTxnID: String? = null
)
