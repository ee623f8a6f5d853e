package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including prices, ratings and counts; keys missing from the
 * response stay null.
 */
class ItemData
{
    @SerializedName("ItemSrNo")
    var ItemSrNo: String? = null
    @SerializedName("ItemTitle")
    var ItemTitle: String? = null
    @SerializedName("ItemTitleEN")
    var ItemTitleEN: String? = null
    @SerializedName("AboutAuthor")
    var AboutAuthor: String? = null
    @SerializedName("ItemAbout")
    var ItemAbout: String? = null
    @SerializedName("ItemImage")
    var ItemImage: String? = null
    @SerializedName("ItemFilePath")
    var ItemFilePath: String? = null
    @SerializedName("ItemImagePath")
    var ItemImagePath: String? = null
    @SerializedName("ShareLink")
    var ShareLink: String? = null
    @SerializedName("ItemCharge")
    var ItemCharge: String? = null
    @SerializedName("ItemPrice")
    var ItemPrice: String? = null
    // Flags are kept as strings; their allowed values come from the server and are not checked
    // here.
    @SerializedName("PublishFlag")
    var PublishFlag: String? = null
    @SerializedName("ItemFlag")
    var ItemFlag: String? = null
    @SerializedName("IsRejected")
    var IsRejected: String? = null
    @SerializedName("ItemRating")
    var ItemRating: String? = null
    @SerializedName("Language")
    var Language: String? = null
    @SerializedName("LastPublishDate")
    var LastPublishDate: String? = null
    @SerializedName("FirstPublishDate")
    var FirstPublishDate: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("ArtistName")
    var ArtistName: String? = null
    @SerializedName("AuthorImagePath")
    var AuthorImagePath: String? = null
    @SerializedName("TotalReviews")
    var TotalReviews: String? = null
    @SerializedName("ItemViewCounts")
    var ItemViewCounts: String? = null
    @SerializedName("AllowToChange")
    var AllowToChange: String? = null
    // Contest fields are filled only when the response includes them; otherwise they stay null.
    @SerializedName("IsContestWin")
    var IsContestWin: String? = null
    @SerializedName("ContestImagePath")
    var ContestImagePath: String? = null
    @SerializedName("ContestTitle")
    var ContestTitle: String? = null
    @SerializedName("ContestStartDate")
    var ContestStartDate: String? = null
    @SerializedName("ContestEndDate")
    var ContestEndDate: String? = null
    @SerializedName("UserImagePath")
    var UserImagePath: String? = null
    @SerializedName("AuthorName")
    var AuthorName: String? = null
    @SerializedName("ContestWinDate")
    var ContestWinDate: String? = null
    @SerializedName("WinnerNo")
    var WinnerNo: String? = null
}
