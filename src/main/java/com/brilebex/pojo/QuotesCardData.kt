package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Counts such as TotalLikes and the IsLikeByYou flag are Strings, so they must be parsed before
 * arithmetic or true/false tests.
 */
class QuotesCardData {
    @SerializedName("WriterName")
    var WriterName: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("EntryDateTime")
    var EntryDateTime: String? = null
    @SerializedName("QuotesCardSrNo")
    var QuotesCardSrNo: String? = null
    @SerializedName("QuotesSrNo")
    var QuotesSrNo: String? = null
    @SerializedName("QuotesText")
    var QuotesText: String? = null
    @SerializedName("QuotesImagePath")
    var QuotesImagePath: String? = null
    @SerializedName("TotalLikes")
    var TotalLikes: String? = null
    @SerializedName("TotalReviews")
    var TotalReviews: String? = null
    @SerializedName("ShareLink")
    var ShareLink: String? = null
    @SerializedName("UserImagePath")
    var UserImagePath: String? = null
    @SerializedName("QuotesCardPath")
    var QuotesCardPath: String? = null
    @SerializedName("QuotesViewCounts")
    var QuotesViewCounts: String? = null
    @SerializedName("IsLikeByYou")
    var IsLikeByYou: String? = null
    /**
     * The only non-String field: a non-numeric JSON value fails parsing instead of being kept as
     * text, and a missing key stays null.
     */
    @SerializedName("DefaultImage")
    var DefaultImage: Int? = null
    @SerializedName("Language")
    var Language: String? = null
    @SerializedName("TagSrNo")
    var TagSrNo: String? = null
    @SerializedName("TagName")
    var TagName: String? = null
}
