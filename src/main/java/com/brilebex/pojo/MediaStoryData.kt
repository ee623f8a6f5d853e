package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one media entry. Every value, including counts, prices, ratings and dates, arrives
 * as a String?, so callers must null-check and parse it before any arithmetic or comparison.
 */
class MediaStoryData {

    @SerializedName("AllowToChange")
    var AllowToChange: String? = null

    @SerializedName("ArtistName")
    var ArtistName: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("CatSrNo")
    var CatSrNo: String? = null

    @SerializedName("CategoryName")
    var CategoryName: String? = null

    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null

    @SerializedName("ContentType")
    var ContentType: String? = null

    /**
     * Contest dates are plain text. Nothing here parses or checks their format.
     */
    @SerializedName("ContestEndDate")
    var ContestEndDate: String? = null

    @SerializedName("ContestID")
    var ContestID: String? = null

    @SerializedName("ContestImagePath")
    var ContestImagePath: String? = null

    @SerializedName("ContestItemFlag")
    var ContestItemFlag: String? = null

    @SerializedName("ContestStartDate")
    var ContestStartDate: String? = null

    @SerializedName("ContestTitle")
    var ContestTitle: String? = null

    @SerializedName("EntryByUser")
    var EntryByUser: String? = null

    @SerializedName("EntryDate")
    var EntryDate: String? = null

    @SerializedName("EntryDevice")
    var EntryDevice: String? = null

    @SerializedName("FirstPublishDate")
    var FirstPublishDate: String? = null

    @SerializedName("IsContestWin")
    var IsContestWin: String? = null

    @SerializedName("IsRejected")
    var IsRejected: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("LastPublishDate")
    var LastPublishDate: String? = null

    @SerializedName("MediaAbout")
    var MediaAbout: String? = null

    @SerializedName("MediaCharge")
    var MediaCharge: String? = null

    @SerializedName("MediaDuration")
    var MediaDuration: String? = null

    @SerializedName("MediaFile")
    var MediaFile: String? = null

    @SerializedName("MediaFilePath")
    var MediaFilePath: String? = null

    @SerializedName("MediaFlag")
    var MediaFlag: String? = null

    @SerializedName("MediaImage")
    var MediaImage: String? = null

    @SerializedName("MediaImagePath")
    var MediaImagePath: String? = null

    /**
     * Price and charge are text, not numbers. A null or non-numeric value causes no error here,
     * only where a caller converts it.
     */
    @SerializedName("MediaPrice")
    var MediaPrice: String? = null

    @SerializedName("MediaRating")
    var MediaRating: String? = null

    @SerializedName("MediaTitle")
    var MediaTitle: String? = null

    @SerializedName("MediaTitleEN")
    var MediaTitleEN: String? = null

    @SerializedName("MediaUsedFor")
    var MediaUsedFor: String? = null

    @SerializedName("MediaViewCounts")
    var MediaViewCounts: String? = null

    @SerializedName("MultiMediaSrNo")
    var MultiMediaSrNo: String? = null

    @SerializedName("PublishFlag")
    var PublishFlag: String? = null

    @SerializedName("ShareLink")
    var ShareLink: String? = null

    @SerializedName("TotalReviews")
    var TotalReviews: String? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("UserImagePath")
    var UserImagePath: String? = null

    @SerializedName("WinnerNo")
    var WinnerNo: String? = null

    @SerializedName("WishlistCounts")
    var WishlistCounts: String? = null
}
