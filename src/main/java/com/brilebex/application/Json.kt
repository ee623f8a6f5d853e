package com.brilebex.application

import com.google.gson.annotations.SerializedName
import com.brilebex.pojo.AboutUsData
import com.brilebex.pojo.AddressData
import com.brilebex.pojo.BookData
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.DailyLekhData
import com.brilebex.pojo.DeviceList
import com.brilebex.pojo.Faq
import com.brilebex.pojo.FollowByUser
import com.brilebex.pojo.GetAdvertisementData
import com.brilebex.pojo.GetCategoryData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.pojo.GetContestData
import com.brilebex.pojo.GetSliderData
import com.brilebex.pojo.GiftUsersList
import com.brilebex.pojo.InvoiceData
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.pojo.MessagesData
import com.brilebex.pojo.NextChapterData
import com.brilebex.pojo.NotificationMessageData
import com.brilebex.pojo.OrderDataByInvoiceID
import com.brilebex.pojo.OrderPayOutByBook
import com.brilebex.pojo.OtherRoyaltyByBook
import com.brilebex.pojo.OtherRoyaltyByUser
import com.brilebex.pojo.PrivacyPolicyData
import com.brilebex.pojo.QuotesCardData
import com.brilebex.pojo.QuotesLikeUserList
import com.brilebex.pojo.QuotesTagData
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.pojo.TermData
import com.brilebex.pojo.UserData
import com.brilebex.pojo.UserPayOutData
import com.brilebex.pojo.UserWisePaymentList
import com.brilebex.pojo.VotingData
import com.brilebex.pojo.WritersData
import java.util.ArrayList
import java.util.List

/**
 * Single flat model that Gson fills from any server response. Each endpoint sends only some of
 * these keys, and every key it omits keeps the initializer below. That is "" or "N" for some
 * fields, "0" for AccessTokenID, and null for the rest. The class has a no-argument constructor,
 * so Gson runs these initializers before it reads the JSON. Gson sets fields by reflection, so a
 * key sent as an explicit JSON null stores null even in a field declared non-null. Keys are
 * matched case-sensitively. Adding a second field with a key already used here makes Gson throw
 * when it builds the adapter for this class.
 */
class Json {
    /**
     * When a response has no "Message" key this stays "", so the field can be read without a null
     * check. A JSON null still overrides that default.
     */
    @SerializedName("Message")
    var Message: String = ""

    @SerializedName("ShowPODCheckoutBtn")
    var ShowPODCheckoutBtn: String = ""

    @SerializedName("PODCheckoutMsg")
    var PODCheckoutMsg: String = ""

    @SerializedName("AOYInfo")
    var AOYInfo: String = ""

    /**
     * When the key is missing this reads "0", not null or "". Any check for "no token" must
     * therefore compare against "0".
     */
    @SerializedName("AccessTokenID")
    var AccessTokenID: String = "0"

    @SerializedName("furl")
    var furl: String? = null

    @SerializedName("is_active")
    var is_active: String? = null

    @SerializedName("surl")
    var surl: String? = null

    @SerializedName("txnToken")
    var txnToken: String? = null

    @SerializedName("txnid")
    var txnid: String? = null

    @SerializedName("udf5")
    var udf5: String? = null

    /**
     * The property shares its name with its element type. Kotlin resolves the name in type
     * position to the imported pojo class, so the type is unaffected. The same pattern recurs for
     * most list and object fields below.
     */
    @SerializedName("BookData")
    var BookData: ArrayList<BookData>? = null

    /**
     * BookBasicData and BookDetailData are single objects, while the "BookData" key is a list.
     * Sending an array for either of these keys, or an object for "BookData", fails the parse.
     */
    @SerializedName("BookBasicData")
    var BookBasicData: BookData? = null

    @SerializedName("BookDetailData")
    var BookDetailData: BookData? = null

    @SerializedName("BestSellers")
    var BestSellers: ArrayList<WritersData>? = null

    @SerializedName("PODBestSellers")
    var PODBestSellers: ArrayList<WritersData>? = null

    @SerializedName("GetCategoryData")
    var GetCategoryData: ArrayList<GetCategoryData>? = null

    @SerializedName("CategoriesList")
    var CategoriesList: ArrayList<GetCategoryData>? = null

    @SerializedName("AddressData")
    var AddressData: ArrayList<AddressData>? = null

    @SerializedName("AuthorList")
    var AuthorList: ArrayList<ItemData>? = null

    @SerializedName("UserWiseMediaStoryBooksList")
    var UserWiseMediaStoryBooksList: ArrayList<BookData>? = null

    @SerializedName("VotingData")
    var VotingData: VotingData? = null

    @SerializedName("ItemData")
    var ItemData: ArrayList<ItemData>? = null

    @SerializedName("QuotesData")
    var QuotesData: ArrayList<QuotesCardData>? = null

    @SerializedName("QuotesCardData")
    var QuotesCardData: ArrayList<QuotesCardData>? = null

    @SerializedName("QuotesLikeUserList")
    var QuotesLikeUserList: ArrayList<QuotesLikeUserList>? = null

    @SerializedName("MediaStoryData")
    var MediaStoryData: ArrayList<MediaStoryData>? = null

    @SerializedName("AudioData")
    var AudioData: ArrayList<MediaStoryData>? = null

    @SerializedName("DailyLekhData")
    var DailyLekhData: ArrayList<DailyLekhData>? = null

    @SerializedName("NotificationMessageData")
    var NotificationMessageData: ArrayList<NotificationMessageData>? = null

    @SerializedName("AddToCartData")
    var AddToCartData: ArrayList<CartSession>? = null

    @SerializedName("BlockUser")
    var BlockUser: String? = null

    @SerializedName("BlockByUser")
    var BlockByUser: String? = null
    @SerializedName("MessagesData")
    var MessagesData: ArrayList<MessagesData>? = null

    @SerializedName("DeviceList")
    var DeviceList: ArrayList<DeviceList>? = null

    @SerializedName("QuotesTagData")
    var QuotesTagData: ArrayList<QuotesTagData>? = null

    @SerializedName("QuotesTagList")
    var QuotesTagList: ArrayList<QuotesTagData>? = null

    /**
     * Plain string lists. Gson builds the ArrayList and leaves this null when the key is absent,
     * not an empty list.
     */
    @SerializedName("PostApiList")
    var PostApiList: ArrayList<String>? = null

    @SerializedName("GetApiList")
    var GetApiList: ArrayList<String>? = null

    @SerializedName("GiftUsersList")
    var GiftUsersList: ArrayList<GiftUsersList>? = null

    @SerializedName("WishListCount")
    var WishListCount: String? = null

    @SerializedName("WishListAudioCount")
    var WishListAudioCount: String? = null

    @SerializedName("InvoiceData")
    var InvoiceData: ArrayList<InvoiceData>? = null

    @SerializedName("OrdersByUsers")
    var OrdersByUsers: ArrayList<BookData>? = null

    @SerializedName("OrdersCount")
    var OrdersCount: String? = null

    @SerializedName("OrderDataByInvoiceID")
    var OrderDataByInvoiceID: ArrayList<OrderDataByInvoiceID>? = null

    @SerializedName("OrderPayOutByBook")
    var OrderPayOutByBook: ArrayList<OrderPayOutByBook>? = null

    @SerializedName("UserPayOutData")
    var UserPayOutData: ArrayList<UserPayOutData>? = null

    @SerializedName("OtherRoyaltyByBook")
    var OtherRoyaltyByBook: ArrayList<OtherRoyaltyByBook>? = null

    @SerializedName("UserWisePaymentList")
    var UserWisePaymentList: ArrayList<UserWisePaymentList>? = null

    @SerializedName("OtherRoyaltyByUser")
    var OtherRoyaltyByUser: ArrayList<OtherRoyaltyByUser>? = null

    @SerializedName("RatingAndReviewByBook")
    var RatingAndReviewByBook: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("RatingAndReviewByItem")
    var RatingAndReviewByItem: ArrayList<RatingAndReviewByItem>? = null

    /**
     * Quote, lekh, chapter and media-story reviews reuse RatingAndReviewByBook as their element
     * type. Only item reviews use RatingAndReviewByItem, so a change to either pojo affects every
     * key mapped to it.
     */
    @SerializedName("RatingAndReviewByQuotes")
    var RatingAndReviewByQuotes: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("RatingAndReviewByLekh")
    var RatingAndReviewByLekh: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("RatingAndReviewByChapter")
    var RatingAndReviewByChapter: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("RatingAndReviewByMediaStory")
    var RatingAndReviewByMediaStory: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("AppSessionDestroy")
    var AppSessionDestroy: String? = null

    @SerializedName("ChaptersByBook")
    var ChaptersByBook: ArrayList<ChaptersByBook>? = null

    @SerializedName("ChaptersByBookData")
    var ChaptersByBookData: ArrayList<ChaptersByBook>? = null

    @SerializedName("ChaptersTitleByBook")
    var ChaptersTitleByBook: ArrayList<ChaptersByBook>? = null

    @SerializedName("GetAdvertisementData")
    var GetAdvertisementData: ArrayList<GetAdvertisementData>? = null

    @SerializedName("AdvertisementData")
    var AdvertisementData: ArrayList<GetAdvertisementData>? = null

    @SerializedName("LastChapterID")
    var LastChapterID: String? = null

    @SerializedName("CurrentUser")
    var CurrentUser: String? = null

    @SerializedName("BookID")
    var BookID: String? = null

    @SerializedName("FollowCount")
    var FollowCount: String? = null

    @SerializedName("FollowingCount")
    var FollowingCount: String? = null

    @SerializedName("FollowersCount")
    var FollowersCount: String? = null

    @SerializedName("Hash")
    var Hash: String? = null

    @SerializedName("FilePath")
    var FilePath: String? = null

    @SerializedName("FileName")
    var FileName: String? = null

    @SerializedName("TotalUserReadsCount")
    var TotalUserReadsCount: String? = null

    /**
     * The wire key is "ContentWiseBookData" while the property is FrontBookData, so renaming the
     * property leaves parsing unchanged. Searching the code for the key will not find the
     * property. Each inner list is one group of books, so the shape must stay a list of lists for
     * Gson to accept the payload.
     */
    @SerializedName("ContentWiseBookData")
    var FrontBookData: ArrayList<ArrayList<BookData>>? = null

    /**
     * A list of lists of QuotesCardData. Gson reads the nested generic type from the field
     * declaration, so the element type must stay declared here for the inner objects to be built
     * as QuotesCardData.
     */
    @SerializedName("PhaseData")
    var PhaseData: ArrayList<ArrayList<QuotesCardData>>? = null

    @SerializedName("PopularBookData")
    var PopularBookData: ArrayList<BookData>? = null

    @SerializedName("EditorsChoiceBookData")
    var EditorsChoiceBookData: ArrayList<BookData>? = null

    @SerializedName("ExclusiveBookData")
    var ExclusiveBookData: ArrayList<BookData>? = null

    @SerializedName("NewPublishBookData")
    var NewPublishBookData: ArrayList<BookData>? = null

    @SerializedName("PODBookData")
    var PODBookData: ArrayList<BookData>? = null

    /**
     * The phase fields are lists of lists like ContentWiseBookData, one inner list per group. An
     * empty outer list and an absent key differ: the first gives an empty list, the second leaves
     * null.
     */
    @SerializedName("PhaseTwoData")
    var PhaseTwoData: ArrayList<ArrayList<BookData>>? = null

    @SerializedName("PhaseThreeData")
    var PhaseThreeData: ArrayList<ArrayList<BookData>>? = null

    @SerializedName("PhaseFourData")
    var PhaseFourData: ArrayList<ArrayList<BookData>>? = null

    @SerializedName("UserGrandTotal")
    var UserGrandTotal: String? = null

    @SerializedName("UnpaidAmount")
    var UnpaidAmount: String? = null

    @SerializedName("PaidAmount")
    var PaidAmount: String? = null

    @SerializedName("InvoiceCount")
    var InvoiceCount: String? = null

    @SerializedName("OrderCount")
    var OrderCount: String? = null

    @SerializedName("VisitorsCount")
    var VisitorsCount: String? = null

    /**
     * "WishlistCount" and the earlier "WishListCount" differ only in letter case, and Gson treats
     * them as two separate keys. "WishlistCounts" below is a third key. Each one is filled only
     * when the server sends that exact spelling.
     */
    @SerializedName("WishlistCount")
    var WishlistCount: String? = null

    @SerializedName("WishlistCounts")
    var WishlistCounts: String? = null

    @SerializedName("IsFollowByYou")
    var IsFollowByYou: String? = null

    @SerializedName("OriginalBookData")
    var OriginalBookData: ArrayList<BookData>? = null

    @SerializedName("FollowByUser")
    var FollowByUser: ArrayList<FollowByUser>? = null

    @SerializedName("TotalRatingCount")
    var TotalRatingCount: String? = null

    @SerializedName("TotalReviewCount")
    var TotalReviewCount: String? = null

    @SerializedName("TotalLikeCount")
    var TotalLikeCount: String? = null

    @SerializedName("TotalFollowCount")
    var TotalFollowCount: String? = null

    @SerializedName("ChapterDataByID")
    var ChapterDataByID: ChaptersByBook? = null

    @SerializedName("LoginUserRatingAndReviewByBook")
    var LoginUserRatingAndReviewByBook: RatingAndReviewByBook? = null

    @SerializedName("LoginUserRatingAndReviewByLekh")
    var LoginUserRatingAndReviewByLekh: RatingAndReviewByBook? = null

    @SerializedName("LoginUserRatingAndReviewByChapter")
    var LoginUserRatingAndReviewByChapter: RatingAndReviewByBook? = null

    @SerializedName("LoginUserRatingAndReviewByQuotes")
    var LoginUserRatingAndReviewByQuotes: RatingAndReviewByBook? = null

    @SerializedName("LoginUserRatingAndReviewByMediaStory")
    var LoginUserRatingAndReviewByMediaStory: RatingAndReviewByBook? = null

    @SerializedName("LoginUserRatingAndReviewByItem")
    var LoginUserRatingAndReviewByItem: RatingAndReviewByItem? = null

    @SerializedName("QuotesDetailData")
    var QuotesDetailData: QuotesCardData? = null

    @SerializedName("QuotesReviewMessagesData")
    var QuotesReviewMessagesData: ArrayList<RatingAndReviewByBook>? = null

    /**
     * List here is the imported java.util.List, not Kotlin's read-only List. Gson instantiates an
     * ArrayList for it, so callers get a mutable list. The same holds for ReviewMessagesData,
     * ReviewMessagesItem and MediaStoryReviewMessages.
     */
    @SerializedName("ItemReviewMessagesData")
    var ItemReviewMessagesData: List<RatingAndReviewByItem>? = null

    @SerializedName("ReviewMessagesData")
    var ReviewMessagesData: List<RatingAndReviewByBook>? = null

    @SerializedName("LekhReviewMessagesData")
    var LekhReviewMessagesData: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("ChapterReviewMessagesData")
    var ChapterReviewMessagesData: ArrayList<RatingAndReviewByBook>? = null

    @SerializedName("ReviewMessagesItem")
    var ReviewMessagesItem: List<RatingAndReviewByItem>? = null

    @SerializedName("NextChapterData")
    var NextChapterData: NextChapterData? = null

    @SerializedName("DailyLekhDetailData")
    var DailyLekhDetailData: DailyLekhData? = null

    @SerializedName("ChapterRating")
    var ChapterRating: String? = null

    @SerializedName("ChapterViewCounts")
    var ChapterViewCounts: String? = null

    @SerializedName("PrivacyPolicyData")
    var PrivacyPolicyData: PrivacyPolicyData? = null

    @SerializedName("TermData")
    var TermData: TermData? = null

    @SerializedName("AboutUsData")
    var AboutUsData: AboutUsData? = null

    @SerializedName("UserData")
    var UserData: UserData? = null

    @SerializedName("UserProfileData")
    var UserProfileData: UserData? = null

    @SerializedName("TotalBookCount")
    var TotalBookCount: String? = null

    @SerializedName("TotalAuthorCount")
    var TotalAuthorCount: String? = null

    @SerializedName("TotalLekhCount")
    var TotalLekhCount: String? = null

    @SerializedName("TotalCustomerCount")
    var TotalCustomerCount: String? = null

    @SerializedName("TotalPurchaseCount")
    var TotalPurchaseCount: String? = null

    @SerializedName("TotalInvoiceCount")
    var TotalInvoiceCount: String? = null

    @SerializedName("TotalItemCount")
    var TotalItemCount: String? = null

    @SerializedName("TotalMediaCount")
    var TotalMediaCount: String? = null

    @SerializedName("TotalQuotesCount")
    var TotalQuotesCount: String? = null

    @SerializedName("TotalPODPurchaseCount")
    var TotalPODPurchaseCount: String? = null

    @SerializedName("TotalNotificationCount")
    var TotalNotificationCount: String? = null

    @SerializedName("TotalChapterCount")
    var TotalChapterCount: String? = null

    @SerializedName("TotalEbookRatingCount")
    var TotalEbookRatingCount: String? = null

    @SerializedName("TotalEbookReviewCount")
    var TotalEbookReviewCount: String? = null

    @SerializedName("TotalChapterReviewCount")
    var TotalChapterReviewCount: String? = null

    @SerializedName("TotalColumnRatingCount")
    var TotalColumnRatingCount: String? = null

    @SerializedName("TotalColumnReviewCount")
    var TotalColumnReviewCount: String? = null

    @SerializedName("TotalAudioRatingCount")
    var TotalAudioRatingCount: String? = null

    @SerializedName("TotalAudioReviewCount")
    var TotalAudioReviewCount: String? = null

    @SerializedName("TotalQuotesLikeCount")
    var TotalQuotesLikeCount: String? = null

    @SerializedName("TotalQuotesReviewCount")
    var TotalQuotesReviewCount: String? = null

    @SerializedName("TotalPhotoRatingCount")
    var TotalPhotoRatingCount: String? = null

    @SerializedName("TotalPhotoReviewCount")
    var TotalPhotoReviewCount: String? = null

    @SerializedName("TotalPaintingRatingCount")
    var TotalPaintingRatingCount: String? = null

    @SerializedName("TotalPaintingReviewCount")
    var TotalPaintingReviewCount: String? = null

    @SerializedName("TotalDeviceCount")
    var TotalDeviceCount: String? = null

    @SerializedName("PublishBookCount")
    var PublishBookCount: String? = null

    @SerializedName("UnderReviewBookCount")
    var UnderReviewBookCount: String? = null

    @SerializedName("RejectBookCount")
    var RejectBookCount: String? = null

    @SerializedName("PublishPhotoCount")
    var PublishPhotoCount: String? = null

    @SerializedName("UnderReviewPhotoCount")
    var UnderReviewPhotoCount: String? = null

    @SerializedName("RejectPhotoCount")
    var RejectPhotoCount: String? = null

    @SerializedName("PublishPaintingCount")
    var PublishPaintingCount: String? = null

    @SerializedName("UnderReviewPaintingCount")
    var UnderReviewPaintingCount: String? = null

    @SerializedName("RejectPaintingCount")
    var RejectPaintingCount: String? = null

    @SerializedName("PublishColumnCount")
    var PublishColumnCount: String? = null

    /**
     * This is the only count typed Int?. The other counts are strings because Gson's string
     * adapter accepts both JSON numbers and strings. Here a numeric string such as "12" still
     * parses, but a non-numeric value throws JsonSyntaxException and fails the whole response, not
     * just this field.
     */
    @SerializedName("PublishEbookCount")
    var PublishEbookCount: Int? = null

    @SerializedName("TotalUserEbookViewCount")
    var TotalUserEbookViewCount: String? = null

    @SerializedName("TotalUserColumnViewCount")
    var TotalUserColumnViewCount: String? = null

    @SerializedName("TotalUserAudioViewCount")
    var TotalUserAudioViewCount: String? = null

    @SerializedName("TotalUserPhotoViewCount")
    var TotalUserPhotoViewCount: String? = null

    @SerializedName("TotalUserPaintingViewCount")
    var TotalUserPaintingViewCount: String? = null

    @SerializedName("TotalUserQuotesViewCount")
    var TotalUserQuotesViewCount: String? = null

    @SerializedName("PublishAudioCount")
    var PublishAudioCount: String? = null

    @SerializedName("UnderReviewAudioCount")
    var UnderReviewAudioCount: String? = null

    @SerializedName("RejectAudioCount")
    var RejectAudioCount: String? = null

    @SerializedName("PODSellingCount")
    var PODSellingCount: String? = null

    @SerializedName("MediaCount")
    var MediaCount: String? = null

    @SerializedName("DraftBookCount")
    var DraftBookCount: String? = null

    @SerializedName("TotalPages")
    var TotalPages: String? = null

    @SerializedName("TotalPhase")
    var TotalPhase: String? = null

    @SerializedName("TotalRecords")
    var TotalRecords: String? = null

    @SerializedName("TotalChapters")
    var TotalChapters: String? = null

    @SerializedName("TotalReadingTime")
    var TotalReadingTime: String? = null

    @SerializedName("ResponseCode")
    var ResponseCode: String? = null

    @SerializedName("MediaStoryDetailData")
    var MediaStoryDetailData: MediaStoryData? = null

    @SerializedName("MediaWishlistCount")
    var MediaWishlistCount: String? = null

    @SerializedName("ShowQuotesBtn")
    var ShowQuotesBtn: String? = null

    @SerializedName("MediaWishlistByUser")
    var MediaWishlistByUser: ArrayList<MediaStoryData>? = null

    @SerializedName("PaidBookData")
    var PaidBookData: ArrayList<BookData>? = null

    @SerializedName("OrderBookWiseDetailPayOut")
    var OrderBookWiseDetailPayOut: ArrayList<OrderPayOutByBook>? = null

    @SerializedName("MediaStoryReviewMessages")
    var MediaStoryReviewMessages: List<RatingAndReviewByBook>? = null

    /**
     * Countries, states and cities all parse into AddressData, alongside the AddressData key
     * itself. Only the fields each response actually sends are populated.
     */
    @SerializedName("GetCountries")
    var GetCountries: ArrayList<AddressData>? = null

    @SerializedName("GetStates")
    var GetStates: ArrayList<AddressData>? = null

    @SerializedName("GetCities")
    var GetCities: ArrayList<AddressData>? = null

    @SerializedName("WishlistByUser")
    var WishlistByUser: ArrayList<BookData>? = null

    @SerializedName("GetSliderData")
    var GetSliderData: ArrayList<GetSliderData>? = null

    @SerializedName("MerchantKey")
    var MerchantKey: String? = null

    @SerializedName("MerchantID")
    var MerchantID: String? = null

    @SerializedName("Amount")
    var Amount: String? = null

    @SerializedName("OrderID")
    var OrderID: String? = null

    @SerializedName("RazorPayOrderID")
    var RazorPayOrderID: String? = null

    /**
     * Unlike the other amount fields, which default to null, this one falls back to "" when the
     * key is absent. A missing royalty and an empty royalty therefore look the same to callers.
     */
    @SerializedName("UnpaidRoyalty")
    var UnpaidRoyalty: String = ""

    @SerializedName("InvoiceNumber")
    var InvoiceNumber: String? = null

    @SerializedName("CHECKSUMHASH")
    var CHECKSUMHASH: String? = null

    @SerializedName("GetContestData")
    var GetContestData: ArrayList<GetContestData>? = null

    @SerializedName("ContestListData")
    var ContestListData: ArrayList<GetContestData>? = null

    @SerializedName("EmagazineData")
    var EmagazineData: ArrayList<ItemData>? = null

    @SerializedName("PhotographData")
    var PhotographData: ArrayList<ItemData>? = null

    @SerializedName("PaintingData")
    var PaintingData: ArrayList<ItemData>? = null

    @SerializedName("ColumnData")
    var ColumnData: ArrayList<DailyLekhData>? = null

    @SerializedName("PublishQuotesCount")
    var PublishQuotesCount: String? = null

    @SerializedName("FirstChapterSrNo")
    var FirstChapterSrNo: String? = null

    @SerializedName("HasMultipleChapter")
    var HasMultipleChapter: String? = null

    @SerializedName("ShowBookDeleteBtn")
    var ShowBookDeleteBtn: String? = null

    @SerializedName("ChaptersShowFlag")
    var ChaptersShowFlag: String? = null

    @SerializedName("ItemDetailData")
    var ItemDetailData: ItemData? = null

    @SerializedName("FAQsListData")
    var FAQsListData: ArrayList<Faq>? = null

    @SerializedName("PreviewShareLink")
    var PreviewShareLink: String? = null

    @SerializedName("ShareLink")
    var ShareLink: String? = null

    @SerializedName("GetContentTypeData")
    var GetContentTypeData: ArrayList<GetContentTypeData>? = null

    @SerializedName("AppCompulsoryUpdate")
    var AppCompulsoryUpdate: String? = null

    @SerializedName("AndroidVersion")
    var AndroidVersion: String? = null

    @SerializedName("AndroidHTML")
    var AndroidHTML: String? = null

    @SerializedName("EmergencyNotification")
    var EmergencyNotification: String? = null

    @SerializedName("IsNotificationUnRead")
    var IsNotificationUnRead: String? = null

    @SerializedName("AccountDeactive")
    var AccountDeactive: String? = null

    @SerializedName("AboutPOD")
    var AboutPOD: String? = null

    @SerializedName("ActionURL")
    var ActionURL: String? = null

    @SerializedName("PaytmMID")
    var PaytmMID: String? = null

    @SerializedName("PaytmIndustryType")
    var PaytmIndustryType: String? = null

    @SerializedName("PaytmChannelIDApp")
    var PaytmChannelIDApp: String? = null

    @SerializedName("PaytmWebsite")
    var PaytmWebsite: String? = null

    @SerializedName("PaytmCallBackURL")
    var PaytmCallBackURL: String? = null

    /**
     * Flag fields defaulting to "N" read as off whenever a response omits them. Only an explicit
     * value from the server turns them on. The same applies to BranchActive, RecentEbookActive,
     * RecentAudioActive and IsFirebaseLog.
     */
    @SerializedName("InAppReviewFlag")
    var InAppReviewFlag: String = "N"

//  *************************  Cart N Address  *******************************************
    @SerializedName("IsPODOrderInCart")
    var IsPODOrderInCart: String = ""

    @SerializedName("ShippingCharges")
    var ShippingCharges: String = ""

    @SerializedName("ShippingShowFlag")
    var ShippingShowFlag: String = ""

    @SerializedName("EstimatedDeliveryDate")
    var EstimatedDeliveryDate: String = ""

    @SerializedName("ImpNote")
    var ImpNote: String = ""

    /**
     * Kept as a string with a "" default like the other cart totals, so it must be parsed before
     * any use as a number.
     */
    @SerializedName("PODTotalWeight")
    var PODTotalWeight: String = ""

    /**
     * Totals, weights and quantities in the cart block are kept as the strings received, with ""
     * when absent. Any arithmetic on them needs parsing that handles "" and a possible JSON null.
     */
    @SerializedName("PODBookTotalPrice")
    var PODBookTotalPrice: String = ""

    @SerializedName("NonShopiGiftRules")
    var NonShopiGiftRules: String? = null

    /**
     * The cart and address fields default to "", so a response that lacks them still gives
     * non-null strings unless the server sends an explicit null.
     */
    @SerializedName("ShipCountrySrNo")
    var ShipCountrySrNo: String = ""

    @SerializedName("CountryFlag")
    var CountryFlag: String = ""

    /**
     * The quantity arrives as a string. An absent key leaves "", which does not parse as zero.
     */
    @SerializedName("PODTotalQty")
    var PODTotalQty: String = ""

    @SerializedName("PODTotalPages")
    var PODTotalPages: String = ""

    /**
     * This defaults to "N" like InAppReviewFlag, so a response without the key leaves the flag
     * off.
     */
    @SerializedName("BranchActive")
    var BranchActive: String = "N"

    @SerializedName("RecentEbookActive")
    var RecentEbookActive: String = "N"

    @SerializedName("RecentAudioActive")
    var RecentAudioActive: String = "N"

    @SerializedName("GatewayName")
    var GatewayName: String = ""

    @SerializedName("IsFirebaseLog")
    var IsFirebaseLog: String = "N"

}
