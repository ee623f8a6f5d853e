/*
 * Holds the payout split for one book order: percentage and amount pairs for admin, agent and
 * user, the prices, the quantity and per-order totals. Gson fills the public fields directly; only
 * some have getters and only OrderType has a setter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a per-book payout split. Percentages and amounts are strings, so totals need
 * parsing before arithmetic. A null field means the key was absent or null in the JSON.
 */
public class OrderPayOutByBook {

    /**
     * AdminPercentage, AdminReceivedAmount, AgentPercentage and UserPercentage have no getters and
     * are read as fields.
     */
    @SerializedName("AdminPercentage")
    @Nullable public String AdminPercentage = null;

    @SerializedName("AdminReceivedAmount")
    @Nullable public String AdminReceivedAmount = null;

    @SerializedName("AgentPercentage")
    @Nullable public String AgentPercentage = null;

    @SerializedName("AgentReceivedAmount")
    @Nullable public String AgentReceivedAmount = null;
    @Nullable public String getAgentReceivedAmount() { return AgentReceivedAmount; }

    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }

    @SerializedName("OrderType")
    @Nullable public String OrderType = null;
    @Nullable public String getOrderType() { return OrderType; }
    /**
     * Stores its argument as given; passing null makes OrderType read the same as a missing key.
     */
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    /**
     * PODActualPrice and PODDiscount are kept as sent; nothing here derives either from BookPrice.
     */
    @SerializedName("PODActualPrice")
    @Nullable public String PODActualPrice = null;
    @Nullable public String getPODActualPrice() { return PODActualPrice; }

    @SerializedName("PODDiscount")
    @Nullable public String PODDiscount = null;
    @Nullable public String getPODDiscount() { return PODDiscount; }

    @SerializedName("Qty")
    @Nullable public String Qty = null;
    @Nullable public String getQty() { return Qty; }

    /**
     * The totals are keys of their own, not sums computed here from the per-role amounts.
     */
    @SerializedName("TotalAdminReceived")
    @Nullable public String TotalAdminReceived = null;
    @Nullable public String getTotalAdminReceived() { return TotalAdminReceived; }

    @SerializedName("TotalUserReceived")
    @Nullable public String TotalUserReceived = null;
    @Nullable public String getTotalUserReceived() { return TotalUserReceived; }

    @SerializedName("UserPercentage")
    @Nullable public String UserPercentage = null;

    @SerializedName("UserReceivedAmount")
    @Nullable public String UserReceivedAmount = null;
    @Nullable public String getUserReceivedAmount() { return UserReceivedAmount; }

}
