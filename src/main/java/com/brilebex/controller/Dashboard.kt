/*
 * Contract for dashboard actions: slider and category loads, and notification checks keyed by
 * device. It also covers placing an order with or after a Razorpay payment and sending a
 * wish-to-buy message for a gallery item.
 */
package com.brilebex.controller

interface Dashboard {
    fun getSliderData()
    fun getCategoryList()
    fun checkNotification(device_id: String, deviceType: String, platform_source: String)
    fun GeneratePlaceOrderForApp(
        customerId: String, addressId: String,
        paymentMode: String, couponCode: String
    )

    fun PlaceOrderRazorPay(
        customerId: String,
        razorId: String,
        amount: String,
        currency: String,
        orderId: String,
        responseCode: String
    )
    fun SendWishToBuy(
        userId: String, toUserId: String,
        galleryId: String, contact: String, message: String
    )
}
