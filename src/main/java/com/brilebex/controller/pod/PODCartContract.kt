/*
 * Declares shipping address and shipping charge calls, Razorpay order creation and two order
 * placements. One placement draws on royalty; the other carries Razorpay order and payment ids.
 */
package com.brilebex.controller.pod

interface PODCartContract {

    fun UserShipAddress(userId: String)

    fun DeleteShipAddress(userId: String, addId: String,pos:Int)

    fun CalculateShippingCharges(userId: String, userType: String)

    fun GenerateRazorPayOrderID(amount: String)

    fun PlaceOrderFromRoyalty(userId: String, amount: String, userType: String, addressId: String,token: String)

    fun PlaceOrderRazorPay(userId: String, amount: String, userType: String, addressId: String, orderId: String, paymentId: String,token: String)
}
