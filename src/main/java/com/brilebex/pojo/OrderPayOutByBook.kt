package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a per-book payout split. Percentages and amounts are strings, so totals need
 * parsing before arithmetic. A null field means the key was absent or null in the JSON.
 */
class OrderPayOutByBook {

    @SerializedName("AdminPercentage")
    var AdminPercentage: String? = null

    @SerializedName("AdminReceivedAmount")
    var AdminReceivedAmount: String? = null

    @SerializedName("AgentPercentage")
    var AgentPercentage: String? = null

    @SerializedName("AgentReceivedAmount")
    var AgentReceivedAmount: String? = null

    @SerializedName("BookPrice")
    var BookPrice: String? = null

    @SerializedName("OrderType")
    var OrderType: String? = null

    @SerializedName("PODActualPrice")
    var PODActualPrice: String? = null

    @SerializedName("PODDiscount")
    var PODDiscount: String? = null

    @SerializedName("Qty")
    var Qty: String? = null

    @SerializedName("TotalAdminReceived")
    var TotalAdminReceived: String? = null

    @SerializedName("TotalUserReceived")
    var TotalUserReceived: String? = null

    @SerializedName("UserPercentage")
    var UserPercentage: String? = null

    @SerializedName("UserReceivedAmount")
    var UserReceivedAmount: String? = null

}
