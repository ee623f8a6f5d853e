/*
 * Gathers checkout and payment values into one object. Gson fills its public String fields from,
 * or writes them to, the exact keys in @SerializedName. A field whose key is absent stays null.
 * Accessors only return or assign, and several payment fields are reached only through the fields
 * themselves.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a checkout payload. Key names mix casing (paymentId, PayTxnID). The keys match
 * case-sensitively, so each must stay exactly as written.
 */
public class CheckoutOrder {
    /**
     * The whole cart travels as one string here, and nothing in this class parses it.
     */
    @SerializedName("CartData")
    @Nullable public String CartData = null;
    @Nullable public String getCartData() { return CartData; }
    public void setCartData(String CartData) { this.CartData = CartData; }

    @SerializedName("paymentId")
    @Nullable public String paymentId = null;
    @Nullable public String getPaymentId() { return paymentId; }

    /**
     * A separate key from paymentId. Each is read on its own, and this one has no accessor.
     */
    @SerializedName("PayTxnID")
    @Nullable public String PayTxnID = null;

    @SerializedName("signature")
    @Nullable public String signature = null;
    @Nullable public String getSignature() { return signature; }

    @SerializedName("OrderType")
    @Nullable public String OrderType = null;
    @Nullable public String getOrderType() { return OrderType; }
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    /**
     * This field and the other Pay* fields below, except PayStatus, have no accessors and are used
     * through the public fields.
     */
    @SerializedName("PayMode")
    @Nullable public String PayMode = null;

    @SerializedName("orderId")
    @Nullable public String orderId = null;
    @Nullable public String getOrderId() { return orderId; }

    @SerializedName("PayStatus")
    @Nullable public String PayStatus = null;
    @Nullable public String getPayStatus() { return PayStatus; }
    /**
     * Assigns without checks, so any text, null included, becomes the stored status.
     */
    public void setPayStatus(String PayStatus) { this.PayStatus = PayStatus; }

    @SerializedName("PayPaymentSource")
    @Nullable public String PayPaymentSource = null;

    @SerializedName("PayTransactionTime")
    @Nullable public String PayTransactionTime = null;

    @SerializedName("PayMihPayID")
    @Nullable public String PayMihPayID = null;
}
