/*
 * Contract for the cart and checkout: removing an item by position, creating a Razorpay order id
 * and generating a hash key. It also covers placing orders through the royalty balance, through
 * Razorpay, or with generic gateway fields. Amounts and responses are all strings.
 */
package com.brilebex.controller

interface MyCart {
    fun RemoveFromCart(userId: String,position: Int)
    fun GenerateRazorPayOrderID(amount: String)
    fun GenerateHashKey(key: String, amount: String, productInfo: String, transactionId: String, email: String)
    fun PlaceOrderFromRoyalty(
        userId:String ,
        totalBookCost:String,
        couponCode:String,
        balanceRemaining:String)

    fun PlaceOrderRazorPay(
        userId:String ,
        razorpayId:String,
        paidAmt:String,
        responseString2:String,
        responseString3:String,
        responseString4:String)

    fun PlaceOrder(
        userId:String ,
        couponCode:String,
        responseString2:String,
        amount:String,
        currency:String,
        transactionId:String,
        responseString5:String,
        responseString6:String)

    fun checkAddToCart(userId: String,orderId: String)
    /**
     * Overloads PlaceOrder with only user and coupon, so an implementer must provide both the
     * two-argument and the eight-argument forms.
     */
    fun PlaceOrder(userId: String, couponCode: String)
    fun GeneratePlaceOrderForApp( userId: String, couponCode: String,transactionId: String,paymentGateway: String,
    )
}
