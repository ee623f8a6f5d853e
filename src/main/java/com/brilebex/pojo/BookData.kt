package com.brilebex.pojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson model. Its no-arg constructor runs first, so the initial values below survive absent keys.
 * An explicit JSON null still overwrites non-primitive fields, even ones typed as non-null String.
 * Absent list keys leave null, not an empty list.
 */
class BookData {
    @SerializedName("BookImage")
    var BookImage: String? = null

    @SerializedName("BookCharge")
    var BookCharge: String? = null

    /**
     * Prices, counts and ratings arrive as strings. Callers parse them and must handle null or
     * non-numeric text.
     */
    @SerializedName("BookPrice")
    var BookPrice: String? = null

    /**
     * Declared non-null, yet a JSON null here stores null at runtime, so read it defensively.
     */
    @SerializedName("FirstPublishDate")
    var FirstPublishDate:String =""

    @SerializedName("BookCount")
    var BookCount: String? = null

    @SerializedName("BookRating")
    var BookRating: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("PublishFlag")
    var PublishFlag: String? = null

    @SerializedName("LoginUserID")
    var LoginUserID: String? = null

    @SerializedName("BookType")
    var BookType: String? = null

    @SerializedName("BookTitle")
    var BookTitle: String? = null

    /**
     * Primitive boolean, as are the other `= false` flags. A JSON null keeps false, and a JSON
     * string is read with Boolean.parseBoolean, so only "true" in any case gives true.
     */
    @SerializedName("ChaptersShowFlag")
    var ChaptersShowFlag = false

    @SerializedName("BookSummary")
    var BookSummary: String? = null

    @SerializedName("AllowToChange")
    var AllowToChange: String? = null

    @SerializedName("ShowBook")
    var ShowBook: String? = null

    @SerializedName("BookFilePath")
    var BookFilePath: String? = null

    @SerializedName("InvoiceNumber")
    var InvoiceNumber: String? = null

    @SerializedName("AuthorName")
    var AuthorName: String? = null

    @SerializedName("InvoicePath")
    var InvoicePath: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("CategoryName")
    var CategoryName: String? = null

    @SerializedName("IsPOD")
    var IsPOD: String? = null

    @SerializedName("FileName")
    var FileName: String? = null

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null

    @SerializedName("ContentType")
    var ContentType: String? = null

    @SerializedName("PreviewShareLink")
    var PreviewShareLink: String? = null

    @SerializedName("ShareLink")
    var ShareLink: String? = null

    @SerializedName("IsOnlyPOD")
    var IsOnlyPOD: String? = null

    @SerializedName("GiftSenderID")
    var GiftSenderID: String? = null

    @SerializedName("IsAccountStatus")
    var IsAccountStatus = false

    @SerializedName("WishlistCounts")
    var WishlistCounts: String? = null

    @SerializedName("IsSlider")
    var IsSlider = false

    @SerializedName("IsMagazine")
    var IsMagazine = false

    @SerializedName("IsPhotograph")
    var IsPhotograph = false

    @SerializedName("IsPainting")
    var IsPainting = false

    @SerializedName("IsQuotes")
    var IsQuotes = false

    @SerializedName("IsTags")
    var IsTags = false

    @SerializedName("IsColumn")
    var IsColumn = false

    @SerializedName("OrderSrNo")
    var OrderSrNo: String? = null

    /**
     * Unlike TotalChapterCount, this is numeric. A non-numeric value makes the whole BookData fail
     * to parse.
     */
    @SerializedName("TotalChapters")
    var TotalChapters: Int? = null

    @SerializedName("LastPublishDate")
    var LastPublishDate: String? = null

    @SerializedName("AudioData")
    var AudioData: ArrayList<MediaStoryData>? = null

    @SerializedName("BestSellers")
    var BestSellers: ArrayList<WritersData>? = null

    @SerializedName("AdvertisementData")
    var AdvertisementData: ArrayList<GetAdvertisementData>? = null

    @SerializedName("QuotesTagList")
    var QuotesTagList: ArrayList<QuotesTagData>? = null

    @SerializedName("IsDataBy")
    var IsDataBy: String? = null

    @SerializedName("")
    var getBlacnk: ArrayList<BookData>? = null

    @SerializedName("AccountStatus")
    var AccountStatus: String? = null

    @SerializedName("OrderCounts")
    var OrderCounts: String? = null

    @SerializedName("CatSrNo")
    var CatSrNo: String? = null

    @SerializedName("IsNewChapterAdded")
    var IsNewChapterAdded: String? = null

    @SerializedName("IsAudio")
    var IsAudio = false

    @SerializedName("IsExclusive")
    var IsExclusive: String? = null

    @SerializedName("IsBestSeller")
    var IsBestSeller = false

    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null

    @SerializedName("PaintingData")
    var PaintingData: ArrayList<ItemData>? = null

    @SerializedName("BookTitleEN")
    var BookTitleEN: String? = null

    @SerializedName("AboutAuthor")
    var AboutAuthor: String? = null

    @SerializedName("EmagazineData")
    var EmagazineData: ArrayList<ItemData>? = null

    @SerializedName("PhotographData")
    var PhotographData: ArrayList<ItemData>? = null

    @SerializedName("QuotesData")
    var QuotesData: ArrayList<QuotesCardData>? = null

    @SerializedName("ContestListData")
    var ContestListData: ArrayList<GetContestData>? = null

    @SerializedName("ContestTitle")
    var ContestTitle: String? = null

    @SerializedName("WinnerNo")
    var WinnerNo: String? = null

    @SerializedName("ContestID")
    var ContestID: String? = null

    @SerializedName("ContestWinDate")
    var ContestWinDate: String? = null

    @SerializedName("UserImagePath")
    var UserImagePath: String? = null

    @SerializedName("ContestImagePath")
    var ContestImagePath: String? = null

    @SerializedName("IsContestWin")
    var IsContestWin: String? = null

    @SerializedName("ContestEndDate")
    var ContestEndDate: String? = null

    @SerializedName("ContestStartDate")
    var ContestStartDate: String? = null

    @SerializedName("ColumnData")
    var ColumnData: ArrayList<DailyLekhData>? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("PODDiscount")
    var PODDiscount: String? = null

    @SerializedName("PODDiscountAmount")
    var PODDiscountAmount: String? = null

    @SerializedName("IsPODDiscount")
    var IsPODDiscount: String? = null

    @SerializedName("PODActualPrice")
    var PODActualPrice: String? = null

    @SerializedName("IsRejected")
    var IsRejected: String? = null

    @SerializedName("TotalChapterCount")
    var TotalChapterCount: String? = null

    @SerializedName("TotalReviews")
    var TotalReviews: String? = null

    /**
     * Numeric like TotalChapters, and null until a value is received or set.
     */
    @SerializedName("CurrentChapterPos")
    var CurrentChapterPos: Int?=null

    @SerializedName("PODBookPrice")
    var PODBookPrice: String? = null

    @SerializedName("PODRoyalty")
    var PODRoyalty: String? = null

    /**
     * String flag, separate from the boolean ChaptersShowFlag. It stays "N" when the key is
     * absent, but an explicit null sets null.
     */
    @SerializedName("ChaptersShowFlagList")
    var ChaptersShowFlagList: String = "N"

    @SerializedName("BookViewCounts")
    var BookViewCounts: String? = null

    @SerializedName("PODOrderCounts")
    var PODOrderCounts: String? = null

    /**
     * Stays "0" when the key is absent. An explicit null still sets null.
     */
    @SerializedName("FollowersFollowCount")
    var FollowersFollowCount : String = "0"

    @SerializedName("MultiMediaSrNo")
    var MultiMediaSrNo:String ?= null

    /**
     * Nullable but starts empty. An absent key gives "" and an explicit null gives null, so check
     * both.
     */
    @SerializedName("PODPages")
    var PODPages : String ? = ""

    @SerializedName("HasMultipleChapter")
    var HasMultipleChapter : Boolean = false

   @SerializedName("VideoLink")
   var VideoLink : String? = ""
}
