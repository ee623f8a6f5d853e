package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a per-book payout split. Percentages and amounts are strings, so totals need
 * parsing before arithmetic. A null field means the key was absent or null in the JSON.
 */
public class OrderPayOutByBook {

    @SerializedName("AdminPercentage")
    public String AdminPercentage = null;

    @SerializedName("AdminReceivedAmount")
    public String AdminReceivedAmount = null;

    @SerializedName("AgentPercentage")
    public String AgentPercentage = null;

    @SerializedName("AgentReceivedAmount")
    public String AgentReceivedAmount = null;
    public String getAgentReceivedAmount() { return AgentReceivedAmount; }

    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    @SerializedName("OrderType")
    public String OrderType = null;
    public String getOrderType() { return OrderType; }
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    @SerializedName("PODActualPrice")
    public String PODActualPrice = null;
    public String getPODActualPrice() { return PODActualPrice; }

    @SerializedName("PODDiscount")
    public String PODDiscount = null;
    public String getPODDiscount() { return PODDiscount; }

    @SerializedName("Qty")
    public String Qty = null;
    public String getQty() { return Qty; }

    @SerializedName("TotalAdminReceived")
    public String TotalAdminReceived = null;
    public String getTotalAdminReceived() { return TotalAdminReceived; }

    @SerializedName("TotalUserReceived")
    public String TotalUserReceived = null;
    public String getTotalUserReceived() { return TotalUserReceived; }

    @SerializedName("UserPercentage")
    public String UserPercentage = null;

    @SerializedName("UserReceivedAmount")
    public String UserReceivedAmount = null;
    public String getUserReceivedAmount() { return UserReceivedAmount; }

}
