package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Filled by Gson from JSON, and any key absent from the response leaves its property null. Amounts
 * and Qty arrive as strings, so callers must parse them before arithmetic.
 */
class UserPayOutData {

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null

    @SerializedName("BookTitle")
    var BookTitle: String? = null

    @SerializedName("BookPrice")
    var BookPrice: String? = null

    @SerializedName("Qty")
    var Qty: String? = null

    @SerializedName("BookTotalAmount")
    var BookTotalAmount: String? = null

    @SerializedName("AdminTotalAmount")
    var AdminTotalAmount: String? = null

    @SerializedName("UserTotalAmount")
    var UserTotalAmount: String? = null

    @SerializedName("UserGrandTotal")
    var UserGrandTotal: String? = null

    @SerializedName("PaidAmount")
    var PaidAmount: String? = null

    @SerializedName("UnpaidAmount")
    var UnpaidAmount: String? = null

    @SerializedName("AuthorID")
    var AuthorID: String? = null

    @SerializedName("AuthorImagePath")
    var AuthorImagePath: String? = null



}
