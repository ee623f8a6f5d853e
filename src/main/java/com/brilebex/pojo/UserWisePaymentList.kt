package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class UserWisePaymentList {

    @SerializedName("UPID")
    var UPID: String? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("PaymentMode")
    var PaymentMode: String? = null

    @SerializedName("ChequeNo")
    var ChequeNo: String? = null

    @SerializedName("PaidAmount")
    var PaidAmount: String? = null

    @SerializedName("EntryDate")
    var EntryDate: String? = null
}
