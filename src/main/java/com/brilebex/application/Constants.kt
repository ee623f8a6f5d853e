/*
 * Collects, in one singleton object, the values the app shares across screens: string keys for
 * keyed data, short status and type flags, image size limits, URL query fragments and split
 * markers, page link prefixes and integer request codes. The const val entries are compiled into
 * each use, so a changed value reaches a caller only when that caller is rebuilt. The plain var
 * entries are mutable global state, and an assignment anywhere changes what every later reader
 * sees. Read-only aliases recompute from their var on every read. They carry JVM names so Java
 * code can reach both spellings.
 */
package com.brilebex.application

import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Java reaches plain val and var members through Constants.INSTANCE accessors, while const val
 * members compile to static final fields read directly.
 */
object Constants {

    /**
     * The value is "com.brilebex", not this file's own package, com.brilebex.application.
     */
    const val packageName="com.brilebex"
    const val MSG: String="This is a Storyhouse protected copyright content. Please do not try to copy it or strict legal action will be taken."

    /**
     * Both are mutable Booleans whose names state a fixed value. An assignment elsewhere can make
     * isReview_True false, and readers always get the current value rather than the initial one.
     */
    var isReview_True=true
    var isReview_False=false
    /**
     * A property named "is" plus an uppercase letter keeps that name for its JVM getter, so
     * isReview_False already compiles to isReview_False(). This function would clash with it, so
     * the JvmName renames it to isReview_FalseCall for Java, while Kotlin still calls
     * isReview_False(). It returns the var's current value.
     */
    @JvmName("isReview_FalseCall") fun isReview_False(): Boolean = isReview_False

    /**
     * Both codes are Strings, so they equal only a String with the same digits; an Int 200 never
     * matches them through equals.
     */
    val RESPONSE_DUPLICATE = "200"
    val RESPONSE_DEACTIVE = "101"

    /**
     * Since these are const val, the literal value is what lands in any keyed lookup, and two keys
     * with equal values address the same entry whatever their names.
     */
    const val  Key_Subject: String="Subject"
    const val  Key_Terms: String="Terms"
    const val  Key_AgreementAcceptance: String="AgreementAcceptance"
    const val  Key_OTPCode: String="OTPCode"
    const val  Key_Language: String="Language"
    const val  Key_ChangeLanguage: String="ChangeLanguage"
    const val  Key_UserType: String="UserType"
    const val  Key_Status: String="Status"
    const val  Key_UserID: String="UserID"
    const val  Key_UserCatSrNo: String="UserCatSrNo"
    const val  Key_LoginUserID: String="LoginUserID"
    const val  Key_AuthorID: String="AuthorID"
    const val  Key_ItemSrNo: String="ItemSrNo"
    const val  Key_MediaImage: String="MediaImage"
    const val  Key_ItemImage :String="ItemImage"
    const val  Key_ItemTitle :String="ItemTitle"
    const val  Key_ItemTitleEN :String="ItemTitleEN"
    const val  Key_ItemFlag :String="ItemFlag"
    const val  Key_Photograph: String="Photograph"
    const val  Key_ItemAbout: String="ItemAbout"
    const val  Key_BestSellers : String="BestSellers"
    const val  Key_MostActiveAuthors :String="MostActiveAuthors"
    const val  Key_PopularAuthors: String="PopularAuthors"

    /**
     * These names carry an "is" that the values drop: Key_isAuthorList holds "AuthorList", so a
     * value spelled "isAuthorList" does not match it.
     */
    const val  Key_isPhotographList: String="PhotographList"
    const val  Key_isAuthorList: String="AuthorList"
    const val  Key_isPaintingAuthorList : String="PaintingAuthorList"
    const val  Key_isColumnAuthorList : String="ColumnAuthorList"
    const val  Key_isMagazineAuthorList: String="MagazineAuthorList"

    const val  Key_Exclusive: String="Exclusive"
    const val  Key_Trending: String="Trending"
    const val  Key_Popular: String="Popular"
    const val  Key_Gallery: String="Gallery"
    const val  Key_Phase: String="Phase"
    const val  Key_Rating: String="Rating"
    const val  Key_BookFromPrice : String="BookFromPrice"
    const val  Key_BookToPrice: String="BookToPrice"

    //---------------------------- Constants -----------------------------
    var MAX_WIDTH = 1024
    /**
     * Paired with MAX_WIDTH this gives 1024x768, a 4:3 ratio. The slider and dashboard pairs below
     * keep 4:3 and each halves the pair above (512x384, then 256x192). The New pair, 316x252, does
     * not keep that ratio.
     */
    var MAX_HEIGHT = 768

    var MAX_WIDTH_SLIDER = 512
    var MAX_HEIGHT_SLIDER = 384

    var MAX_WIDTH_DASHBOARD = 256
    var MAX_HEIGHT_DASHBOARD = 192

    var MAX_WIDTH_New = 316
    var MAX_HEIGHT_New = 252

    /**
     * Written in HTTP Cache-Control syntax: a response may be cached for 20 seconds, and shared
     * caches may store it too.
     */
    var CacheValidity = "max-age=20,public"
    var size = 300
    var size_dashboard = 200
    var sizeGallery=700

    /**
     * Uses the literals 768 and 1024, not MAX_HEIGHT and MAX_WIDTH, so it stays the same if those
     * vars change. The product 786432 has a square root of about 886.8, and ceil lifts it to 887,
     * the side of a square with at least that many pixels. It is computed once, when the object
     * initialises.
     */
    var sizeSlide = ceil(sqrt((768 * 1024).toDouble())).toInt()
    var sizeSlideDashboard = 1080

    val Device_Type = "Android"
    @get:JvmName("device_Type") val device_Type get() = Device_Type
    /**
     * The user type is the String "2", not an Int, so it matches only text with that exact digit.
     */
    val User_Type = "2"
    var class_functions = "functions"
    var class_crud = "crud"
    var class_crud1 = "crud1"
    var class_test = "test"

    /*Language Start*/

    var language_English="en"
    var language_Gujarati="gu"
    var language_Bengoli="bn"
    var language_Hindi="hi"
    var language_Marathi="mr"

    var launchEditorImageUploadFetures=true

    var header_Language="Language"
/**
 * URL
 * */

    var urlLanguage="&ln="
    var urlBookSr="&bs="
    var urlName="&name="
    var UrlAgentC="&ac="
    var UrlAgentPOD="&t="


    //---------------------------- App Setting -----------------------------

    var isLoadPaidBookData=true
    var isLoadPODBookData=true
    var isLoadBestSellerData=true
    var isLoadAudioData=true
    var isLoadQuotesData=true
    var isLoadQuotesTagsData=true
    var isLoadSlider=true
    var isLoadColumnData=true
    var isLoadMagazineData=true
    var isLoadPaintingData=true
    var isLoadPhotographData=true
    var isLoadEditorBookData=true
    var isLoadXclusiveBookData=true

    var isRecentAudioVisible=true
    var isRecentBookVisible=true


    //---------------------------- Payment Constants -----------------------------
    var gatewayTypeRazorPay: String="RazorPay"
    var gatewayName_Payumoney: String="Payumoney"
    var gatewayName_Razorpay: String="Razorpay"

    //---------------------------- Book Setting -----------------------------

    const val bookPreviewReplaceUrl = "https://storyhouse.example/book-preview?id="
    const val bookDetailReplaceUrl = "https://storyhouse.example/book-details?id="
    const val eMagazineReplaceUrl = "https://storyhouse.example/emagazine-details?id="

    var bookType_EPUB: String="EPUB"
    var BookType_PDF: String="PDF"
    var bookType_TEXT: String="TEXT"
    var quotes_Type_Card: String="Card"
    var orderType_ebook: String="ebook"
    var OrderType_POD: String="POD"
    var GET_FrontBookData: String="FrontBookData"
    var GET_PhaseWiseFrontBookData: String="PhaseWiseFrontBookData"
    var POST_RemoveFromCart: String="RemoveFromCart"
    var POST_AddVisitorsCount: String="AddVisitorsCount"

    var Type: String="Type"
    @get:JvmName("type") val type get() = Type
    var IsFromNotification: String="IsFromNotification"
    /**
     * No JvmName is needed here: because the name starts with "is" and an uppercase letter, the
     * getter compiles as isFromNotification(), which is distinct from getIsFromNotification() for
     * the var. isReading_Y and the isNewChapterAdded aliases follow the same rule.
     */
    val isFromNotification get() = IsFromNotification
    /**
     * These page types are Ints 1, 2 and 3; each must stay distinct for a comparison to pick one
     * page.
     */
    var type_TermsCondition: Int=1
    var type_PrivacyPolicy: Int=2
    var type_AboutUs: Int=3

    /**
     * The publish flag has three states, Y, N and R, so code that checks only Y and N leaves R
     * unhandled.
     */
    var PublisFlag_Y: String="Y"
    @get:JvmName("publisFlag_Y") val publisFlag_Y get() = PublisFlag_Y
    var publisFlag_N: String="N"
    var publisFlag_R: String="R"

    var CountryFlag: String="Shipping"
    /**
     * Many fields here hold the same "Y" or "N" text (is_Y, is_active_Y, YN_Y, IsReading_Y,
     * chapterShow_Y, popular_Y and more). A received value alone cannot show which of them was
     * meant; the field it is compared against gives it meaning.
     */
    var is_Y: String="Y"
    /**
     * Returns the current is_Y. The JvmName gives Java callers the separate name is_YCall beside
     * the property's own accessor; is_active_YCall below works the same way.
     */
    @JvmName("is_YCall") fun is_Y(): String = is_Y
    var is_active_Y="Y"
    @JvmName("is_active_YCall") fun is_active_Y(): String = is_active_Y
    var is_active_N="N"
    var status_active="Active"

    /**
     * The book charge is one of three single letters, F, P or N, compared as Strings.
     */
    var bookCharge_F="F"
    var bookCharge_P="P"
    var bookCharge_N="N"

    var IsRejected_Y="Y"
    var IsRejected_N="N"

    var IsReading_Y="Y"
    val isReading_Y get() = IsReading_Y
    var IsReading_N="N"


    var payment_Success="Y"

    var YN_Y="Y"
    @get:JvmName("yN_Y") val yN_Y get() = YN_Y
    var YN_N="N"
    @get:JvmName("yN_N") val yN_N get() = YN_N

    var IsNewChapterAdded_Y="Y"
    val isNewChapterAdded_Y get() = IsNewChapterAdded_Y
    var IsNewChapterAdded_N="N"
    val isNewChapterAdded_N get() = IsNewChapterAdded_N

    var isXClusive_Y="Y"
    var isXClusive_N="N"

    var GROUPBY_UserID: String="UserID"

    var MediaFlag_Audio : String="audio"
    var MediaFlag_Video : String="video"

    var MediaUsedFor_Existing : String="Existing"
    var MediaUsedFor_New : String="New"

    var IsLikeByYou_Yes : String="Yes"
    var type_EBook : String="EBook"
    var type_Audio : String="Audio"
    var Type_Column : String="Column"
    @get:JvmName("type_Column") val type_Column get() = Type_Column
    var type_EMagazine : String="EMagazine"
    var Type_Painting : String="Painting"
    @get:JvmName("type_Painting") val type_Painting get() = Type_Painting
    var Type_Photograph : String="Photograph"
    @get:JvmName("type_Photograph") val type_Photograph get() = Type_Photograph
    var Type_Quotes : String="Quotes"
    @get:JvmName("type_Quotes") val type_Quotes get() = Type_Quotes
    var flag_QuotesImageUpload : String="QuotesImageUpload"
    var flag_MediaImageUpload : String="MediaImageUpload"
    var flag_AudioBookUpload : String="AudioBookUpload"
    var flag_EPUBUpload : String="EPUBUpload"

    var Flag_Details : String="Details"
    @get:JvmName("flag_Details") val flag_Details get() = Flag_Details
    var flag_Followers : String="Followers"
    var flag_Followings : String="Followings"
    /**
     * Unlike its neighbours, whose values drop the prefix (Flag_Details holds "Details"), this
     * value keeps it and is exactly "Flag_Reference".
     */
    var Flag_Reference : String="Flag_Reference"
    @get:JvmName("flag_Reference") val flag_Reference get() = Flag_Reference
    var Flag_LoginUser : String="LoginUser"
    @get:JvmName("flag_LoginUser") val flag_LoginUser get() = Flag_LoginUser
    var flag_All : String="All"
    var flag_ADD : String="ADD"
    var flag_UPDATE : String="UPDATE"
    var Flag_DELETE : String="DELETE"

    var Flag_BACK : String="BACK"
    var Flag_SAVE : String="SAVE"
    var Flag_FINISH : String="FINISH"
    var Flag_PREVIEW : String="PREVIEW"

    var flag_FrontList : String="FrontList"
    var Flag_SAVE_BEFORE_ADDNEWCHAPTER : String="SAVE_BEFORE_ADDNEWCHAPTER"
    var Flag_RecordFlag_UPDATE_Limited : String="Limited"
    @get:JvmName("flag_RecordFlag_UPDATE_Limited") val flag_RecordFlag_UPDATE_Limited get() = Flag_RecordFlag_UPDATE_Limited

    var flag_AddNewChapter : String="AddNewChapter"
    var flag_SaveCurrentChapter : String="SaveCurrentChapter"
    var Flag_Login : String="Login"

    var flag_CartList : String="CartList"
    var Flag_Mobile : String="Mobile"
    var Flag_Author_Self : String="Self"
    var flag_Author_Another : String="Another"
    var flag_Payment : String="Payment"
    var Flag_YN : String="YN"
    @get:JvmName("flag_YN") val flag_YN get() = Flag_YN
    var flag_Social : String="Social"
    /**
     * The social provider names are all lowercase, so "Facebook" or "Google" would not equal them.
     */
    var facebook  : String="facebook"
    var google : String="google"
    var Flag_Title : String="Title"

    var ORDERBY_ChapterSrNo : String="ChapterSrNo"
    var ORDERBY_DESC : String="DESC"


    var  IsFromBD : String="IsFromBD"
    var IsFromBD_Y : String="Y"

    /**
     * This isReview is a String holding "isReview", while isReview_True and isReview_False above
     * are Booleans.
     */
    var isReview : String="isReview"
    /**
     * This is the same clash as isReview_False: the String property's getter compiles as
     * isReview(), so this function is renamed isReviewCall for Java.
     */
    @JvmName("isReviewCall") fun isReview(): String = isReview

    /**
     * Most of these prefixes end in "id=", but MagazineProfileReplaceUrl,
     * GalleryUserProfileReplaceUrl and AudioBookUserProfileReplaceUrl end in "f=",
     * ContestReplaceUrl in "event=" and RedeemGiftReplaceUrl in "token=". In each case the
     * appended value fills that parameter.
     */
    const val authorProfileReplaceUrl = "https://storyhouse.example/user-profile?id="
    const val MagazineProfileReplaceUrl = "https://storyhouse.example/emagazine?f="
    const val GalleryUserProfileReplaceUrl = "https://storyhouse.example/your-items?f="
    const val AudioBookUserProfileReplaceUrl = "https://storyhouse.example/your-multimedias?f="
    const val AudioBookReplaceUrl = "https://storyhouse.example/multimedia-details?id="
    const val ColumnProfileReplaceUrl = "https://storyhouse.example/columns?id="
    const val ContestReplaceUrl = "https://storyhouse.example/contest?event="
    const val columnDetailReplaceUrl = "https://storyhouse.example/column-details?id="
    const val itemDetailReplaceUrl = "https://storyhouse.example/item-details?id="
    const val RedeemGiftReplaceUrl = "https://storyhouse.example/gift-redeem?token="
    const val bookChapterPreviewReplaceUrl= "https://storyhouse.example/chapter-preview?id="


    /**
     * Each split marker must stay equal to the url* fragment that built the string. Here "&ln="
     * and "&bs=" match urlLanguage and urlBookSr, so changing only one side means the split no
     * longer finds its marker.
     */
    var Split_Language_From_Url ="&ln="
    var Split_BookSrNo_From_Url  ="&bs="
    var Split_UserPublish_From_Url  ="&tab="
    /**
     * This marker and Split_UserMagazineProfile_From_Url both hold "&id=", so splitting on either
     * gives identical pieces.
     */
    var Split_UserAudioProfile_From_Url  ="&id="
    var Split_UserMagazineProfile_From_Url  ="&id="


    var flag_Basic="Basic"

    /**
     * These lowercase values differ from itemFlag_Painting ("Painting") and itemFlag_Photograph
     * ("Photo") by case, so equals keeps them apart, while an ignore-case comparison would match
     * the painting pair.
     */
    var Flag_audio="audio"
    var Flag_painting="painting"
    var Flag_photo="photo"

    var flag_Review="Review"
    var flag_ReviewMsg="ReviewMsg"
    var flag_CReview="CReview"
    var flag_CReviewMsg="CReviewMsg"

    var itemFlag_Painting="Painting"
    /**
     * Here the alias has the capitalised name and the var is lowercase, the reverse of the other
     * aliases. Both would still compile to getItemFlag_Painting, hence the JvmName.
     */
    @get:JvmName("ItemFlag_Painting") val ItemFlag_Painting get() = itemFlag_Painting
    /**
     * The item flag for photographs is "Photo", while Type_Photograph and Key_Photograph hold
     * "Photograph", so the two cannot be used interchangeably.
     */
    var itemFlag_Photograph="Photo"
    @get:JvmName("ItemFlag_Photograph") val ItemFlag_Photograph get() = itemFlag_Photograph
    var itemFlag_Ebook="Ebook"

    var popular_Y="Y"
    var EChoice_Y="Y"

    var chapterShow_Y="Y"
    var chapterShow_N="N"

    var flag_Lekh="Lekh"
    var flag_Quotes="Quotes"

    var flag_Publish="Publish"
    var flag_Original="Original"
    var flag_Rejected="Rejected"
    var flag_UnderReview="UnderReview"

    var readTime_Y="Y"

    var flag_Column : String="Column"
    /**
     * "Ebook" equals itemFlag_Ebook but differs in case from type_EBook ("EBook").
     */
    var flag_EBooks : String="Ebook"
    var Flag_Books : String="Book"
    var Flag_Draft : String="Draft"
    @get:JvmName("flag_Draft") val flag_Draft get() = Flag_Draft
    var Flag_Wishlist : String="Wishlist"
    @get:JvmName("flag_Wishlist") val flag_Wishlist get() = Flag_Wishlist
    var flag_MyOrders  : String="MyOrders"
    var Flag_FrontSide : String="FrontSide"
    var Flag_ProfileBooks : String="ProfileBooks"

    /**
     * The N_ values are plain words without the prefix. N_WishList ("WishList") differs in case
     * from Flag_Wishlist ("Wishlist"), so the two never compare equal.
     */
    var N_BookComment : String="BookComment"
    var N_ChapterComment : String="ChapterComment"
    var N_BookPublish : String="BookPublish"
    var N_Follow : String="Follow"
    var N_DraftBook : String="DraftBook"
    var N_MyCart : String="MyCart"
    var N_QuoteDetail : String="QuoteDetail"
    var N_WishList : String="WishList"
    var N_ColumnComment : String="ColumnComment"
    var N_ColumnPublish : String="ColumnPublish"
    var N_ItemComment : String="ItemComment"
    var N_ItemPublish : String="ItemPublish"
    var N_MediaPublish : String="MediaPublish"
    var N_MediaComment : String="MediaComment"
    var N_Order : String="Order"
    var N_GiftOrder : String="GiftOrder"
    var N_GiftRedeem : String="GiftRedeem"
    var N_RemainRoyalty : String="RemainRoyalty"


    var Login_Intent_Flag_Reference : String=""
    /**
     * The request codes step by 100, from 101 to 1001, and each is distinct, so code matching on a
     * returned code can tell the sources apart. A new code must not reuse one of these numbers.
     */
    var reference_MainActivity_To_LoginActivity : Int=101
    var Reference_BookDetailActivity_To_LoginActivity : Int=201
    @get:JvmName("reference_BookDetailActivity_To_LoginActivity") val reference_BookDetailActivity_To_LoginActivity get() = Reference_BookDetailActivity_To_LoginActivity
    var reference_ViewAllReviewActivity_To_LoginActivity : Int=301
    var reference_MyCart_To_LoginActivity : Int=401
    var reference_ReadBookActivity_To_LoginActivity : Int=501
    var reference_MyCartToPayment : Int=601
    var Reference_MyBookTo_MyCart : Int=701
    @get:JvmName("reference_MyBookTo_MyCart") val reference_MyBookTo_MyCart get() = Reference_MyBookTo_MyCart
    var reference_CreateNewBook_WriteFragment_To_EditBookActivity : Int=801

    var reference_GalleryActivity_To_LoginActivity : Int=901
    var Reference_GalleryDetails_To_LoginActivity : Int=1001
    @get:JvmName("reference_GalleryDetails_To_LoginActivity") val reference_GalleryDetails_To_LoginActivity get() = Reference_GalleryDetails_To_LoginActivity


    //---------------------------- Key -----------------------------

    const val Key_DeviceID: String="DeviceID"
    const val Key_DeviceType: String = "DeviceType"
    const val Key_EntryDevice: String = "EntryDevice"
    const val Key_FromApp: String = "FromApp"
    const val Key_Message: String = "Message"
    const val Key_MobileNumber: String = "MobileNumber"
    const val Key_Type = "Type"
    const val Key_UserList = "UserList"
    const val Key_ContestID = "ContestID"
    const val Key_ContestTitle = "ContestTitle"
    const val Key_ContestImage = "ContestImage"
    const val Key_ContestDate = "ContestDate"
    const val Key_ContestOrder = "ContestOrder"
    const val Key_Contest = "Contest"
    const val Key_AddressSrNo = "AddressSrNo"
    const val Key_AddressLine1 = "AddressLine1"
    const val Key_AddressLine2 = "AddressLine2"
    const val Key_CitySrNo = "CitySrNo"
    const val Key_StateSrNo = "StateSrNo"
    const val Key_CountrySrNo = "CountrySrNo"
    const val Key_CountryFlag = "CountryFlag"
    /**
     * Key_ZIPCode and Key_ZipCode differ only in case, so they name two separate keys; data
     * written under one is not found under the other.
     */
    const val Key_ZIPCode = "ZIPCode"
    const val Key_ZipCode = "ZipCode"
    const val Key_Address = "Address"
    const val Key_FAQData = "FAQDate"
    const val Key_FAQue = "FAQue"
    const val Key_FaqID = "FaqID"
    const val Key_QuotesSrNo = "QuotesSrNo"
    const val Key_QuotesText = "QuotesText"
    const val Key_QuotesImage = "QuotesImage"
    const val Key_QuotesWriter = "QuotesWriter"
    const val Key_CatSrNo = "CatSrNo"
    const val Key_TagSrNo = "TagSrNo"
    const val Key_Quotes = "Quotes"
    const val Key_Similar = "Similar"
    const val Key_Random = "Random"
    const val Key_New = "New"
    const val Key_OtherPCounts = "OtherPCounts"
    const val Key_OtherPCountsNew = "OtherPCountsNew"
    const val Key_NotificationID = "NotificationID"
    const val Key_Level = "Level"
    const val Key_Page = "Page"
    const val Key_ID = "ID"
    const val Key_ID1 = "ID1"
    const val Key_ItemFile = "ItemFile"
    const val Key_ReporterID = "ReporterID"
    const val Key_ReporterIssueText = "ReporterIssueText"
    const val Key_CReporterIssueText = "CReporterIssueText"
    const val Key_MessageText = "MessageText"
    const val Key_CMessageText = "CMessageText"
    const val Key_CRating = "CRating"
    const val Key_Review = "Review"
    const val Key_CReview = "CReview"
    const val Key_LoginFlag = "LoginFlag"
    const val Key_RecordFlag = "RecordFlag"
    const val Key_Quantity = "Quantity"
    const val Key_RegisteredDeviceSrNo = "RegisteredDeviceSrNo"
    const val Key_IpAddress = "IpAddress"
    const val Key_AndroidVersion = "AndroidVersion"
    const val Key_AgentCode = "AgentCode"
    const val Key_BookTitle = "BookTitle"
    const val Key_BookType = "BookType"
    const val Key_BookCharge = "BookCharge"
    const val Key_ReviewID = "ReviewID"
    const val Key_CReviewID = "CReviewID"
    const val Key_ReadTime = "ReadTime"
    const val Key_SenderID = "SenderID"
    const val Key_ReviewChatSrNo = "ReviewChatSrNo"
    const val Key_CReviewChatSrNo = "CReviewChatSrNo"
    const val Key_ReceiverID = "ReceiverID"
    const val Key_ReviewChatData = "ReviewChatData"
    const val Key_LastUnread = "LastUnread"
    const val Key_BuyerName = "BuyerName"
    const val Key_BuyerEmail = "BuyerEmail"
    const val Key_BuyerPhone = "BuyerPhone"
    const val Key_BuyerMessage = "BuyerMessage"
    const val Key_WishlisyAudio = "WishlisyAudio"
    const val Key_NotificationCheck = "NotificationCheck"
    const val Key_PublishAudio = "PublishAudio"
    const val Key_RejectedAudio = "RejectedAudio"
    const val Key_UnderReviewAudio = "UnderReviewAudio"
    const val Key_NotificationTokenID = "NotificationTokenID"
    const val Key_BlockUserID = "BlockUserID"
    const val Key_BookmarkUserID = "BookmarkUserID"


    const val Key_SortBy = "SortBy"
    const val Key_UsedFor = "UsedFor"
    const val Key_InvoiceNo = "InvoiceNo"
    const val Key_BookSummery = "BookSummary"

    const val Key_PODQty = "PODQty"
    const val Key_PODTotalPages = "PODTotalPages"
    const val Key_PODTotalPrice = "PODTotalPrice"
    const val Key_PODTotalWeight = "PODTotalWeight"
    const val Key_ShippingCharges = "ShippingCharges"
    const val Key_EstimatedDeliveryDate = "EstimatedDeliveryDate"
    const val Key_POD = "pod"


    const val Key_Keyword = "Keyword"
    const val Key_isKeyWord = "isKeyword"
    const val Key_SearchText = "SearchText"
    const val Key_SelectedCategories = "SelectedCategories"

    const val Key_IsFromRoyalty = "IsFromRoyalty"

    const val Key_UnpaidRoyalty = "UnpaidRoyalty"

    const val Key_MediaDuration = "MediaDuration"

    const val Key_ParentID = "ParentID"

    const val Key_BookSrNo = "BookSrNo"
    const val Key_BookTitleEN = "BookTitleEN"
    const val Key_EmailID = "EmailID"


    const val Key_OrderID = "OrderID"

    const val Key_ReceiverDelete = "ReceiverDelete"
    const val Key_ReceiverRead = "ReceiverRead"
    const val Key_SenderDelete = "SenderDelete"
    const val Key_SenderRead = "SenderRead"
    const val Key_FollowingID = "FollowingID"
    const val Key_AgentID = "AgentID"

    const val Key_MediaAbout: String="MediaAbout"
    const val Key_MediaTitle: String="MediaTitle"
    const val Key_MediaTitleEN: String="MediaTitleEN"
    const val Key_MediaFile: String="MediaFile"
    const val Key_BookPrice: String="BookPrice"
    const val Key_CheckBookMark: String="CheckBookMark"
    const val Key_MediaFlag: String="MediaFlag"
    const val Key_AutoQuotesCreate: String="AutoQuotesCreate"
    const val Key_MultiMediaSrNo: String="MultiMediaSrNo"
    const val Key_MediaUsedFor: String="MediaUsedFor"
    const val Key_NotificationType: String="NotificationType"
    const val Key_Index: String="Index"
    const val Key_Size: String="Size"
    const val Key_Forms: String="Forms"
    const val Key_Letter: String="Letter"
    const val Key_Audio: String="Audio"
    const val Key_PDFFileLink: String="PDFFileLink"
    /**
     * This holds the same "PDFFileLink" as Key_PDFFileLink, so both constants address one entry,
     * and writing through either replaces the other's value.
     */
    const val Key_RedirecctLink: String="PDFFileLink"
    const val Key_IsGiftEnabled: String="IsGiftEnabled"
    const val Key_ShowBook: String="ShowBook"
    const val Key_ChapterContent: String="ChapterContent"
    const val Key_ChapterSrNo: String="ChapterSrNo"
    const val Key_ContentSrNo: String="ContentSrNo"
    const val Key_NextChapterContent: String="NextChapterContent"

    const val Key_LIMIT : String="LIMIT"
    const val Key_ORDERBY : String="ORDERBY"
    const val Key_GatewayType : String="GatewayType"
    const val Key_PaymentFlag : String="PaymentFlag"

    const val Key_PhoneNumber : String="PhoneNumber"
    const val Key_ChatView : String="ChatView"
    const val Key_InvoiceSrNo : String="InvoiceSrNo"
    const val Key_IsActive : String="IsActive"
    const val Key_IsExclusive : String="IsExclusive"
    const val Key_EChoice : String="Echoice"
    const val Key_PublishFlag : String="PublishFlag"

    const val Key_CartData : String="CartData"
    const val Key_AddToCartData : String="AddToCartData"
    const val Key_BookData : String="BookData"
    const val Key_CartItemID : String="CartItemID"
    const val Key_CartQty : String="CartQty"
    const val Key_Qty : String="Qty"
    const val Key_DeleteType : String="DeleteType"
    const val Key_GROUPBY : String="GROUPBY"
    const val Key_ChaptersList : String="ChaptersList"
    const val Key_PreviewChaptersList : String="PreviewChaptersList"
    const val Key_ChapterList : String="ChapterList"
    const val Key_ChapterTitle : String="ChapterTitle"

    const val Key_LekhID : String="LekhID"
    const val Key_LekhTitle : String="LekhTitle"
    const val Key_LekhMainTitle : String="LekhMainTitle"
    const val Key_LekhDescription : String="LekhDescription"
    const val Key_LekhImage : String="LekhImage"

    // PayUMoney
    const val Key_PayStatus : String="PayStatus"
    const val Key_PayMode : String="PayMode"
    const val Key_PayTxnID : String="PayTxnID"
    const val Key_PayMihPayID : String="PayMihPayID"
    const val Key_PayTransactionTime : String="PayTransactionTime"
    const val Key_PayPaymentSource : String="PayPaymentSource"
    const val Key_ShareLink : String="ShareLink"
    const val Key_AccountStatus : String="AccountStatus"

    const val Key_BookImage : String="BookImage"


    const val Key_Title : String="Title"
    const val Key_Flag : String="Flag"

    const val Key_EditorImageUpload : String="EditorImageUpload"
    const val Key_ParcelValue : String="ParcelValue"

    // Razor Pay

    const val Key_Razor_GiftReceiverID : String="GiftReceiverID(B,R)"
    const val Key_Razor_GiftSenderID : String="GiftSenderID"
    const val Key_Razor_BookID : String="BookID"
    const val Key_Razor_UserID : String="UserID"
    const val Key_Razor_DeviceType : String="DeviceType"

    /**
     * These lowercase keys (name, description, order_id, amount, currency, notes, email, prefill)
     * match the field names of the Razorpay checkout options object and must keep that exact
     * spelling.
     */
    const val Key_Razor_Name : String="name"
    const val Key_Razor_Description : String="description"
    const val Key_Razor_OrderID : String="order_id"
    const val Key_Razor_Amount : String="amount"
    const val Key_Razor_Currency : String="currency"
    const val Key_Razor_Notes : String="notes"
    const val Key_Razor_Email : String="email"
    const val Key_Razor_PreFill : String="prefill"
    const val Key_Razor_CustomerName : String="CustomerName"
    const val Key_Razor_CustomerEmail : String="CustomerEmail"
    /**
     * INR is the ISO 4217 code for the Indian rupee.
     */
    const val Key_Razor_INR : String="INR"


    // GiftToken
    const val Key_GiftToken : String="GiftToken"
    const val Key_GiftSenderID : String="GiftSenderID"
    const val Key_GiftReceiverID : String="GiftReceiverID"
    const val Key_QuotesType : String="QuotesType"

    const val Key_NonBrilebexUser : String="NonBrilebexUser"
    const val Key_OldEmailID : String="OldEmailID"
    const val Key_NewEmailID : String="NewEmailID"


    const val Key_Paid="Paid"


    /**
     * These keys use lowercase and snake_case, unlike the PascalCase keys above, so the exact
     * spelling matters when reading or writing them.
     */
    const val Key_json = "json"
    const val Key_method = "method"
    const val Key_email = "email"
    const val Key_password = "password"
    const val Key_new_pwd = "new_pwd"
    const val Key_cnf_pwd = "cnf_pwd"
    const val Key_cur_pwd = "cur_pwd"
    const val Key_ConfirmPassword = "ConfirmPassword"
    const val Key_profile_pic = "profile_pic"
    const val Key_is_active= "is_active"
    const val Key_other_is_active = "other_is_active"
    const val Key_cell_number = "cell_number"

    const val Key_class = "class"
    const val Key_terms_and_condition = "terms_and_condition"
    const val Key_oauth_provider = "oauth_provider"
    const val Key_oauth_uid = "oauth_uid"


    const val Key_Active = "Active"
    const val Key_IsReading ="IsReading"
    const val Key_IsRejected= "IsRejected"
    const val Key_AddFlag = "AddFlag"

    const val Key_FirstName = "FirstName"
    const val Key_LastName = "LastName"
    const val Key_FirstNameEN= "FirstNameEN"
    const val Key_LastNameEN= "LastNameEN"
    const val Key_Mobile = "Mobile"
    const val Key_CurrentUser = "CurrentUser"
    const val Key_DOB= "DOB"
    const val Key_Gender= "Gender"

    const val Key_ReportID = "ReportID"
    const val Key_Name = "Name"

    const val Key_about_me = "about_me"

    const val Key_BankName = "BankName"
    const val Key_BankAddress = "BankAddress"
    const val Key_BankPersonName = "BankPersonName"
    const val Key_BankAccountNo = "BankAccountNo"
    const val Key_BankIFSCCode = "BankIFSCCode"
    const val Key_BankSWIFTCode = "BankSWIFTCode"

    const val Key_FileName = "FileName"
    const val Key_Painting = "Painting"


    /**
     * The notification keys are lowercase words; "title" and "message" differ from Key_Title
     * ("Title") and Key_Message ("Message") only by case.
     */
    const val Key_Notify_title = "title"
    const val Key_Notify_message = "message"
    const val Key_Notify_payload = "payload"
    const val Key_Notify_data = "data"
    const val Key_Notify_image = "image"


    /**
     * This is a mutable counter starting at 0 and shared process-wide. Any code that writes it
     * changes the value every reader sees, and it resets when the process restarts.
     */
    var bookListNo=0


    // IsFrom
    const val Key_isPurchase: String="isPurchase"
    const val Key_isFromRecent: String="isFromRecent"
    const val Key_isBookmarkRedirect: String="isBookmarkRedirect"


}
