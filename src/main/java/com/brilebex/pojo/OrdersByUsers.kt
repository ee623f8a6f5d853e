package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so prices, IDs and flags such as IsPOD must be parsed by
 * callers, and any key missing from the JSON stays null.
 */
class OrdersByUsers {
    @SerializedName("OrderSrNo")
    var OrderSrNo: String? = null
    @SerializedName("BookSrNo")
    var BookSrNo: String? = null
    @SerializedName("BookImage")
    var BookImage: String? = null
    @SerializedName("BookImagePath")
    var BookImagePath: String? = null
    @SerializedName("BookTitle")
    var BookTitle: String? = null
    @SerializedName("AuthorName")
    var AuthorName: String? = null
    @SerializedName("BookCharge")
    var BookCharge: String? = null
    @SerializedName("BookPrice")
    var BookPrice: String? = null
    @SerializedName("PODBookPrice")
    var PODBookPrice: String? = null
    @SerializedName("AccountStatus")
    var AccountStatus: String? = null
    @SerializedName("InvoiceNumber")
    var InvoiceNumber: String? = null
    @SerializedName("InvoicePath")
    var InvoicePath: String? = null
    @SerializedName("IsOnlyPOD")
    var IsOnlyPOD: String? = null
    @SerializedName("IsPOD")
    var IsPOD: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("CatSrNo")
    var CatSrNo: String? = null
    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null
    /**
     * Declared val, so Kotlin code cannot reassign it; it can only be set by deserialization, and
     * is otherwise null.
     */
    @SerializedName("BookType")
    val BookType: String? = null
    @SerializedName("ContentType")
    var ContentType: String? = null
    @SerializedName("ShowBook")
    var ShowBook: String? = null
    @SerializedName("GiftSenderID")
    var GiftSenderID: String? = null
}
