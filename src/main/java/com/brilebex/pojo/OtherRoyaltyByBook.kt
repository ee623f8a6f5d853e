package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Quantities, prices, the royalty percentage and the amount are all Strings; callers must parse
 * them, and a missing key leaves null.
 */
class OtherRoyaltyByBook {
    @SerializedName("UORPID")
    var UORPID: String? = null
    @SerializedName("BookSrNo")
    var BookSrNo: String? = null
    @SerializedName("BookTitle")
    var BookTitle: String? = null
    @SerializedName("PaymentDate")
    var PaymentDate: String? = null
    @SerializedName("Platform")
    var Platform: String? = null
    @SerializedName("SoldQty")
    var SoldQty: String? = null
    @SerializedName("ShopiSellPrice")
    var ShopiSellPrice: String? = null
    @SerializedName("ShopiRoyaltyPercentage")
    var ShopiRoyaltyPercentage: String? = null
    @SerializedName("RoyaltyAmount")
    var RoyaltyAmount: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
}
