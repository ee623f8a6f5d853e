package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, since Gson leaves unmatched fields
 * untouched. Flags and prices also arrive as text, so checks on them compare or parse strings.
 */
class WishlistByUser {

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("CatSrNo")
    var CatSrNo: String? = null

    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("PublishFlag")
    var PublishFlag: String? = null

    @SerializedName("ContentType")
    var ContentType: String? = null

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null

    @SerializedName("BookTitle")
    var BookTitle: String? = null

    @SerializedName("BookImage")
    var BookImage: String? = null

    @SerializedName("BookSummary")
    var BookSummary: String? = null

    @SerializedName("BookCharge")
    var BookCharge: String? = null

    @SerializedName("BookPrice")
    var BookPrice: String? = null

    @SerializedName("AuthorName")
    var AuthorName: String? = null

}
