/*
 * Declares the checkout operations: loading the cart, removing plain or gift entries, generating a
 * hash key and placing an order. Every method returns Unit, so no outcome comes back as a return
 * value.
 */
package com.brilebex.controller.checkout

interface CheckoutPageContract {

    fun GetCartData(userId : String,token: String)

    fun RemoveFromCart(userID: String, bookId: String,position: Int)

    fun  RemoveFromCartGift(userID: String, bookId: String, authorId: String,position: Int)

    fun GenerateHashKey(userId: String, customerId: String, orderId: String, amount: String, mediaType: String)

    /**
     * Amount, payment mode and the gateway response all arrive as Strings, so parsing is left to
     * the implementation.
     */
    fun PlaceOrder(userId: String, customerId: String, paymentGatewayResponse: String, paymentMode: String, referralCode: String, mediaType: String, amount: String,token: String)

}
