package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an order line fetched by invoice. The setters are private: Gson writes the fields
 * through reflection, while other code can only read them.
 */
class OrderDataByInvoiceID {

    @SerializedName("AccountStatus")
    var AccountStatus: String? = null
        private set

    @SerializedName("AuthorID")
    var AuthorID: String? = null
        private set

    @SerializedName("AuthorName")
    var AuthorName: String? = null
        private set

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null
        private set

    @SerializedName("BookPrice")
    var BookPrice: String? = null
        private set

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null
        private set

    @SerializedName("BookTitle")
    var BookTitle: String? = null
        private set

    @SerializedName("BookTitleEN")
    var BookTitleEN: String? = null
        private set

    @SerializedName("BookType")
    var BookType: String? = null
        private set

    @SerializedName("BuyerID")
    var BuyerID: String? = null
        private set

    @SerializedName("BuyerName")
    var BuyerName: String? = null
        private set

    @SerializedName("EntryDate")
    var EntryDate: String? = null
        private set

    @SerializedName("GiftReceiverName")
    var GiftReceiverName: String? = null
        private set

    @SerializedName("GiftSenderID")
    var GiftSenderID: String? = null
        private set

    @SerializedName("GiftShareLink")
    var GiftShareLink: String? = null
        private set

    /**
     * GiftToken is the only property with a public setter, so it alone can be changed after
     * parsing.
     */
    @SerializedName("GiftToken")
    var GiftToken: String? = null

    @SerializedName("InvoiceNumber")
    var InvoiceNumber: String? = null
        private set

    @SerializedName("Language")
    var Language: String? = null
        private set

    @SerializedName("OrderDateTime")
    var OrderDateTime: String? = null
        private set

    @SerializedName("OrderSrNo")
    var OrderSrNo: String? = null
        private set

    @SerializedName("OrderType")
    var OrderType: String? = null
        private set

    @SerializedName("PODBookPrice")
    var PODBookPrice: String? = null
        private set

    /**
     * Qty and the prices are strings. For example, Qty "2" with BookPrice "150" gives 300 only
     * after both are converted to numbers.
     */
    @SerializedName("Qty")
    var Qty: String? = null
        private set

    @SerializedName("ShowBook")
    var ShowBook: String? = null
        private set

    @SerializedName("UserID")
    var UserID: String? = null
        private set
}
