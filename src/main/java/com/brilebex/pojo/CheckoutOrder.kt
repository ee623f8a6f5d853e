package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a checkout payload. Key names mix casing (paymentId, PayTxnID). The keys match
 * case-sensitively, so each must stay exactly as written.
 */
class CheckoutOrder {
    @SerializedName("CartData")
    var CartData: String? = null

    @SerializedName("paymentId")
    var paymentId: String? = null

    @SerializedName("PayTxnID")
    var PayTxnID: String? = null

    @SerializedName("signature")
    var signature: String? = null

    @SerializedName("OrderType")
    var OrderType: String? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("PayMode")
    var PayMode: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("PayStatus")
    var PayStatus: String? = null

    @SerializedName("PayPaymentSource")
    var PayPaymentSource: String? = null

    @SerializedName("PayTransactionTime")
    var PayTransactionTime: String? = null

    @SerializedName("PayMihPayID")
    var PayMihPayID: String? = null
}
