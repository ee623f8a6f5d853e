package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * TotalSoldQty and TotalRoyaltyAmount arrive as Strings, so sums or comparisons need parsing
 * first; missing keys stay null.
 */
class OtherRoyaltyByUser {
    @SerializedName("UORPID")
    var UORPID: String? = null
    @SerializedName("BookSrNo")
    var BookSrNo: String? = null
    @SerializedName("BookTitle")
    var BookTitle: String? = null
    @SerializedName("BookImagePath")
    var BookImagePath: String? = null
    @SerializedName("BookDetailLink")
    var BookDetailLink: String? = null
    @SerializedName("TotalSoldQty")
    var TotalSoldQty: String? = null
    @SerializedName("TotalRoyaltyAmount")
    var TotalRoyaltyAmount: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
}
