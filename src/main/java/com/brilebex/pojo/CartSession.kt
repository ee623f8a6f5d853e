package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class CartSession {
    @SerializedName("CartItemID")
    var CartItemID: String? = null

    @SerializedName("BookImage")
    var BookImage: String? = null

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null

    @SerializedName("BookPrice")
    var BookPrice: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("BookTitle")
    var BookTitle: String? = null

    @SerializedName("BookTitleEN")
    var BookTitleEN: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("AuthorName")
    var AuthorName: String? = null

    @SerializedName("IsPOD")
    var IsPOD: String? = null

    @SerializedName("AgentName")
    var AgentName: String? = null

    @SerializedName("AgentID")
    var AgentID: String? = null

    @SerializedName("GiftReceiverName")
    var GiftReceiverName: String? = null

    @SerializedName("GiftReceiverID")
    var GiftReceiverID: String? = null

    @SerializedName("LoginUserID")
    var LoginUserID: String? = null

    /**
     * PODBookTotalPrice and PODBookPrice are separate keys from BookPrice. Each is read
     * independently.
     */
    @SerializedName("PODBookTotalPrice")
    var PODBookTotalPrice: String? = null

    @SerializedName("OrderSrNo")
    var OrderSrNo: String? = null

    @SerializedName("OrderType")
    var OrderType: String? = null

    @SerializedName("GiftSenderID")
    var GiftSenderID: String? = null

    @SerializedName("PODBookPrice")
    var PODBookPrice: String? = null

    @SerializedName("Qty")
    var Qty: String? = null
}
