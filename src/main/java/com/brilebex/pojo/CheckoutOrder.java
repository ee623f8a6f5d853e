package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a checkout payload. Key names mix casing (paymentId, PayTxnID). The keys match
 * case-sensitively, so each must stay exactly as written.
 */
public class CheckoutOrder {
    @SerializedName("CartData")
    public String CartData = null;
    public String getCartData() { return CartData; }
    public void setCartData(String CartData) { this.CartData = CartData; }

    @SerializedName("paymentId")
    public String paymentId = null;
    public String getPaymentId() { return paymentId; }

    @SerializedName("PayTxnID")
    public String PayTxnID = null;

    @SerializedName("signature")
    public String signature = null;
    public String getSignature() { return signature; }

    @SerializedName("OrderType")
    public String OrderType = null;
    public String getOrderType() { return OrderType; }
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("PayMode")
    public String PayMode = null;

    @SerializedName("orderId")
    public String orderId = null;
    public String getOrderId() { return orderId; }

    @SerializedName("PayStatus")
    public String PayStatus = null;
    public String getPayStatus() { return PayStatus; }
    public void setPayStatus(String PayStatus) { this.PayStatus = PayStatus; }

    @SerializedName("PayPaymentSource")
    public String PayPaymentSource = null;

    @SerializedName("PayTransactionTime")
    public String PayTransactionTime = null;

    @SerializedName("PayMihPayID")
    public String PayMihPayID = null;
}
