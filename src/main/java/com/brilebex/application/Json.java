package com.brilebex.application;

import com.google.gson.annotations.SerializedName;
import com.brilebex.pojo.AboutUsData;
import com.brilebex.pojo.AddressData;
import com.brilebex.pojo.BookData;
import com.brilebex.pojo.CartSession;
import com.brilebex.pojo.ChaptersByBook;
import com.brilebex.pojo.DailyLekhData;
import com.brilebex.pojo.DeviceList;
import com.brilebex.pojo.Faq;
import com.brilebex.pojo.FollowByUser;
import com.brilebex.pojo.GetAdvertisementData;
import com.brilebex.pojo.GetCategoryData;
import com.brilebex.pojo.GetContentTypeData;
import com.brilebex.pojo.GetContestData;
import com.brilebex.pojo.GetSliderData;
import com.brilebex.pojo.GiftUsersList;
import com.brilebex.pojo.InvoiceData;
import com.brilebex.pojo.ItemData;
import com.brilebex.pojo.MediaStoryData;
import com.brilebex.pojo.MessagesData;
import com.brilebex.pojo.NextChapterData;
import com.brilebex.pojo.NotificationMessageData;
import com.brilebex.pojo.OrderDataByInvoiceID;
import com.brilebex.pojo.OrderPayOutByBook;
import com.brilebex.pojo.OtherRoyaltyByBook;
import com.brilebex.pojo.OtherRoyaltyByUser;
import com.brilebex.pojo.PrivacyPolicyData;
import com.brilebex.pojo.QuotesCardData;
import com.brilebex.pojo.QuotesLikeUserList;
import com.brilebex.pojo.QuotesTagData;
import com.brilebex.pojo.RatingAndReviewByBook;
import com.brilebex.pojo.RatingAndReviewByItem;
import com.brilebex.pojo.TermData;
import com.brilebex.pojo.UserData;
import com.brilebex.pojo.UserPayOutData;
import com.brilebex.pojo.UserWisePaymentList;
import com.brilebex.pojo.VotingData;
import com.brilebex.pojo.WritersData;
import java.util.ArrayList;
import java.util.List;

/**
 * Single flat model that Gson fills from any server response. Each endpoint sends only some of
 * these keys, and every key it omits keeps the initializer below. That is "" or "N" for some
 * fields, "0" for AccessTokenID, and null for the rest. The class has a no-argument constructor,
 * so Gson runs these initializers before it reads the JSON. Gson sets fields by reflection, so a
 * key sent as an explicit JSON null stores null even in a field whose initializer is non-null. Keys are
 * matched case-sensitively. Adding a second field with a key already used here makes Gson throw
 * when it builds the adapter for this class.
 */
public class Json {
    /**
     * When a response has no "Message" key this stays "", so the field can be read without a null
     * check. A JSON null still overrides that default.
     */
    @SerializedName("Message")
    public String Message = "";
    public String getMessage() { return Message; }
    public void setMessage(String Message) { this.Message = Message; }

    @SerializedName("ShowPODCheckoutBtn")
    public String ShowPODCheckoutBtn = "";
    public String getShowPODCheckoutBtn() { return ShowPODCheckoutBtn; }

    @SerializedName("PODCheckoutMsg")
    public String PODCheckoutMsg = "";
    public String getPODCheckoutMsg() { return PODCheckoutMsg; }

    @SerializedName("AOYInfo")
    public String AOYInfo = "";
    public String getAOYInfo() { return AOYInfo; }

    /**
     * When the key is missing this reads "0", not null or "". Any check for "no token" must
     * therefore compare against "0".
     */
    @SerializedName("AccessTokenID")
    public String AccessTokenID = "0";
    public String getAccessTokenID() { return AccessTokenID; }

    @SerializedName("furl")
    public String furl = null;
    public String getFurl() { return furl; }

    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }

    @SerializedName("surl")
    public String surl = null;
    public String getSurl() { return surl; }

    @SerializedName("txnToken")
    public String txnToken = null;

    @SerializedName("txnid")
    public String txnid = null;
    public String getTxnid() { return txnid; }

    @SerializedName("udf5")
    public String udf5 = null;
    public String getUdf5() { return udf5; }

    /**
     * The field shares its name with its element type. Java resolves the name in type
     * position to the imported pojo class, so the type is unaffected. The same pattern recurs for
     * most list and object fields below.
     */
    @SerializedName("BookData")
    public ArrayList<BookData> BookData = null;
    public ArrayList<BookData> getBookData() { return BookData; }
    public void setBookData(ArrayList<BookData> BookData) { this.BookData = BookData; }

    /**
     * BookBasicData and BookDetailData are single objects, while the "BookData" key is a list.
     * Sending an array for either of these keys, or an object for "BookData", fails the parse.
     */
    @SerializedName("BookBasicData")
    public BookData BookBasicData = null;
    public BookData getBookBasicData() { return BookBasicData; }

    @SerializedName("BookDetailData")
    public BookData BookDetailData = null;
    public BookData getBookDetailData() { return BookDetailData; }
    public void setBookDetailData(BookData BookDetailData) { this.BookDetailData = BookDetailData; }

    @SerializedName("BestSellers")
    public ArrayList<WritersData> BestSellers = null;
    public ArrayList<WritersData> getBestSellers() { return BestSellers; }
    public void setBestSellers(ArrayList<WritersData> BestSellers) { this.BestSellers = BestSellers; }

    @SerializedName("PODBestSellers")
    public ArrayList<WritersData> PODBestSellers = null;

    @SerializedName("GetCategoryData")
    public ArrayList<GetCategoryData> GetCategoryData = null;
    public ArrayList<GetCategoryData> getGetCategoryData() { return GetCategoryData; }

    @SerializedName("CategoriesList")
    public ArrayList<GetCategoryData> CategoriesList = null;
    public ArrayList<GetCategoryData> getCategoriesList() { return CategoriesList; }

    @SerializedName("AddressData")
    public ArrayList<AddressData> AddressData = null;
    public ArrayList<AddressData> getAddressData() { return AddressData; }

    @SerializedName("AuthorList")
    public ArrayList<ItemData> AuthorList = null;
    public ArrayList<ItemData> getAuthorList() { return AuthorList; }

    @SerializedName("UserWiseMediaStoryBooksList")
    public ArrayList<BookData> UserWiseMediaStoryBooksList = null;
    public ArrayList<BookData> getUserWiseMediaStoryBooksList() { return UserWiseMediaStoryBooksList; }

    @SerializedName("VotingData")
    public VotingData VotingData = null;
    public VotingData getVotingData() { return VotingData; }

    @SerializedName("ItemData")
    public ArrayList<ItemData> ItemData = null;
    public ArrayList<ItemData> getItemData() { return ItemData; }

    @SerializedName("QuotesData")
    public ArrayList<QuotesCardData> QuotesData = null;
    public ArrayList<QuotesCardData> getQuotesData() { return QuotesData; }
    public void setQuotesData(ArrayList<QuotesCardData> QuotesData) { this.QuotesData = QuotesData; }

    @SerializedName("QuotesCardData")
    public ArrayList<QuotesCardData> QuotesCardData = null;
    public ArrayList<QuotesCardData> getQuotesCardData() { return QuotesCardData; }

    @SerializedName("QuotesLikeUserList")
    public ArrayList<QuotesLikeUserList> QuotesLikeUserList = null;
    public ArrayList<QuotesLikeUserList> getQuotesLikeUserList() { return QuotesLikeUserList; }

    @SerializedName("MediaStoryData")
    public ArrayList<MediaStoryData> MediaStoryData = null;
    public ArrayList<MediaStoryData> getMediaStoryData() { return MediaStoryData; }

    @SerializedName("AudioData")
    public ArrayList<MediaStoryData> AudioData = null;
    public ArrayList<MediaStoryData> getAudioData() { return AudioData; }
    public void setAudioData(ArrayList<MediaStoryData> AudioData) { this.AudioData = AudioData; }

    @SerializedName("DailyLekhData")
    public ArrayList<DailyLekhData> DailyLekhData = null;
    public ArrayList<DailyLekhData> getDailyLekhData() { return DailyLekhData; }

    @SerializedName("NotificationMessageData")
    public ArrayList<NotificationMessageData> NotificationMessageData = null;
    public ArrayList<NotificationMessageData> getNotificationMessageData() { return NotificationMessageData; }

    @SerializedName("AddToCartData")
    public ArrayList<CartSession> AddToCartData = null;
    public ArrayList<CartSession> getAddToCartData() { return AddToCartData; }

    @SerializedName("BlockUser")
    public String BlockUser = null;

    @SerializedName("BlockByUser")
    public String BlockByUser = null;
    @SerializedName("MessagesData")
    public ArrayList<MessagesData> MessagesData = null;

    @SerializedName("DeviceList")
    public ArrayList<DeviceList> DeviceList = null;
    public ArrayList<DeviceList> getDeviceList() { return DeviceList; }

    @SerializedName("QuotesTagData")
    public ArrayList<QuotesTagData> QuotesTagData = null;
    public ArrayList<QuotesTagData> getQuotesTagData() { return QuotesTagData; }

    @SerializedName("QuotesTagList")
    public ArrayList<QuotesTagData> QuotesTagList = null;
    public ArrayList<QuotesTagData> getQuotesTagList() { return QuotesTagList; }
    public void setQuotesTagList(ArrayList<QuotesTagData> QuotesTagList) { this.QuotesTagList = QuotesTagList; }

    /**
     * Plain string lists. Gson builds the ArrayList and leaves this null when the key is absent,
     * not an empty list.
     */
    @SerializedName("PostApiList")
    public ArrayList<String> PostApiList = null;
    public ArrayList<String> getPostApiList() { return PostApiList; }

    @SerializedName("GetApiList")
    public ArrayList<String> GetApiList = null;
    public ArrayList<String> getGetApiList() { return GetApiList; }

    @SerializedName("GiftUsersList")
    public ArrayList<GiftUsersList> GiftUsersList = null;
    public ArrayList<GiftUsersList> getGiftUsersList() { return GiftUsersList; }

    @SerializedName("WishListCount")
    public String WishListCount = null;
    public String getWishListCount() { return WishListCount; }

    @SerializedName("WishListAudioCount")
    public String WishListAudioCount = null;
    public String getWishListAudioCount() { return WishListAudioCount; }

    @SerializedName("InvoiceData")
    public ArrayList<InvoiceData> InvoiceData = null;
    public ArrayList<InvoiceData> getInvoiceData() { return InvoiceData; }

    @SerializedName("OrdersByUsers")
    public ArrayList<BookData> OrdersByUsers = null;
    public ArrayList<BookData> getOrdersByUsers() { return OrdersByUsers; }

    @SerializedName("OrdersCount")
    public String OrdersCount = null;

    @SerializedName("OrderDataByInvoiceID")
    public ArrayList<OrderDataByInvoiceID> OrderDataByInvoiceID = null;
    public ArrayList<OrderDataByInvoiceID> getOrderDataByInvoiceID() { return OrderDataByInvoiceID; }

    @SerializedName("OrderPayOutByBook")
    public ArrayList<OrderPayOutByBook> OrderPayOutByBook = null;
    public ArrayList<OrderPayOutByBook> getOrderPayOutByBook() { return OrderPayOutByBook; }

    @SerializedName("UserPayOutData")
    public ArrayList<UserPayOutData> UserPayOutData = null;
    public ArrayList<UserPayOutData> getUserPayOutData() { return UserPayOutData; }

    @SerializedName("OtherRoyaltyByBook")
    public ArrayList<OtherRoyaltyByBook> OtherRoyaltyByBook = null;
    public ArrayList<OtherRoyaltyByBook> getOtherRoyaltyByBook() { return OtherRoyaltyByBook; }

    @SerializedName("UserWisePaymentList")
    public ArrayList<UserWisePaymentList> UserWisePaymentList = null;
    public ArrayList<UserWisePaymentList> getUserWisePaymentList() { return UserWisePaymentList; }

    @SerializedName("OtherRoyaltyByUser")
    public ArrayList<OtherRoyaltyByUser> OtherRoyaltyByUser = null;
    public ArrayList<OtherRoyaltyByUser> getOtherRoyaltyByUser() { return OtherRoyaltyByUser; }

    @SerializedName("RatingAndReviewByBook")
    public ArrayList<RatingAndReviewByBook> RatingAndReviewByBook = null;
    public ArrayList<RatingAndReviewByBook> getRatingAndReviewByBook() { return RatingAndReviewByBook; }

    @SerializedName("RatingAndReviewByItem")
    public ArrayList<RatingAndReviewByItem> RatingAndReviewByItem = null;
    public ArrayList<RatingAndReviewByItem> getRatingAndReviewByItem() { return RatingAndReviewByItem; }

    /**
     * Quote, lekh, chapter and media-story reviews reuse RatingAndReviewByBook as their element
     * type. Only item reviews use RatingAndReviewByItem, so a change to either pojo affects every
     * key mapped to it.
     */
    @SerializedName("RatingAndReviewByQuotes")
    public ArrayList<RatingAndReviewByBook> RatingAndReviewByQuotes = null;
    public ArrayList<RatingAndReviewByBook> getRatingAndReviewByQuotes() { return RatingAndReviewByQuotes; }

    @SerializedName("RatingAndReviewByLekh")
    public ArrayList<RatingAndReviewByBook> RatingAndReviewByLekh = null;
    public ArrayList<RatingAndReviewByBook> getRatingAndReviewByLekh() { return RatingAndReviewByLekh; }

    @SerializedName("RatingAndReviewByChapter")
    public ArrayList<RatingAndReviewByBook> RatingAndReviewByChapter = null;
    public ArrayList<RatingAndReviewByBook> getRatingAndReviewByChapter() { return RatingAndReviewByChapter; }

    @SerializedName("RatingAndReviewByMediaStory")
    public ArrayList<RatingAndReviewByBook> RatingAndReviewByMediaStory = null;
    public ArrayList<RatingAndReviewByBook> getRatingAndReviewByMediaStory() { return RatingAndReviewByMediaStory; }

    @SerializedName("AppSessionDestroy")
    public String AppSessionDestroy = null;

    @SerializedName("ChaptersByBook")
    public ArrayList<ChaptersByBook> ChaptersByBook = null;
    public ArrayList<ChaptersByBook> getChaptersByBook() { return ChaptersByBook; }

    @SerializedName("ChaptersByBookData")
    public ArrayList<ChaptersByBook> ChaptersByBookData = null;
    public ArrayList<ChaptersByBook> getChaptersByBookData() { return ChaptersByBookData; }

    @SerializedName("ChaptersTitleByBook")
    public ArrayList<ChaptersByBook> ChaptersTitleByBook = null;
    public ArrayList<ChaptersByBook> getChaptersTitleByBook() { return ChaptersTitleByBook; }

    @SerializedName("GetAdvertisementData")
    public ArrayList<GetAdvertisementData> GetAdvertisementData = null;

    @SerializedName("AdvertisementData")
    public ArrayList<GetAdvertisementData> AdvertisementData = null;
    public ArrayList<GetAdvertisementData> getAdvertisementData() { return AdvertisementData; }
    public void setAdvertisementData(ArrayList<GetAdvertisementData> AdvertisementData) { this.AdvertisementData = AdvertisementData; }

    @SerializedName("LastChapterID")
    public String LastChapterID = null;
    public String getLastChapterID() { return LastChapterID; }

    @SerializedName("CurrentUser")
    public String CurrentUser = null;
    public String getCurrentUser() { return CurrentUser; }

    @SerializedName("BookID")
    public String BookID = null;
    public String getBookID() { return BookID; }

    @SerializedName("FollowCount")
    public String FollowCount = null;
    public String getFollowCount() { return FollowCount; }

    @SerializedName("FollowingCount")
    public String FollowingCount = null;
    public String getFollowingCount() { return FollowingCount; }

    @SerializedName("FollowersCount")
    public String FollowersCount = null;
    public String getFollowersCount() { return FollowersCount; }

    @SerializedName("Hash")
    public String Hash = null;
    public String getHash() { return Hash; }

    @SerializedName("FilePath")
    public String FilePath = null;
    public String getFilePath() { return FilePath; }

    @SerializedName("FileName")
    public String FileName = null;
    public String getFileName() { return FileName; }

    @SerializedName("TotalUserReadsCount")
    public String TotalUserReadsCount = null;
    public String getTotalUserReadsCount() { return TotalUserReadsCount; }

    /**
     * The wire key is "ContentWiseBookData" while the property is FrontBookData, so renaming the
     * property leaves parsing unchanged. Searching the code for the key will not find the
     * property. Each inner list is one group of books, so the shape must stay a list of lists for
     * Gson to accept the payload.
     */
    @SerializedName("ContentWiseBookData")
    public ArrayList<ArrayList<BookData>> FrontBookData = null;

    /**
     * A list of lists of QuotesCardData. Gson reads the nested generic type from the field
     * declaration, so the element type must stay declared here for the inner objects to be built
     * as QuotesCardData.
     */
    @SerializedName("PhaseData")
    public ArrayList<ArrayList<QuotesCardData>> PhaseData = null;
    public ArrayList<ArrayList<QuotesCardData>> getPhaseData() { return PhaseData; }

    @SerializedName("PopularBookData")
    public ArrayList<BookData> PopularBookData = null;

    @SerializedName("EditorsChoiceBookData")
    public ArrayList<BookData> EditorsChoiceBookData = null;
    public ArrayList<BookData> getEditorsChoiceBookData() { return EditorsChoiceBookData; }

    @SerializedName("ExclusiveBookData")
    public ArrayList<BookData> ExclusiveBookData = null;
    public ArrayList<BookData> getExclusiveBookData() { return ExclusiveBookData; }

    @SerializedName("NewPublishBookData")
    public ArrayList<BookData> NewPublishBookData = null;
    public ArrayList<BookData> getNewPublishBookData() { return NewPublishBookData; }

    @SerializedName("PODBookData")
    public ArrayList<BookData> PODBookData = null;

    /**
     * The phase fields are lists of lists like ContentWiseBookData, one inner list per group. An
     * empty outer list and an absent key differ: the first gives an empty list, the second leaves
     * null.
     */
    @SerializedName("PhaseTwoData")
    public ArrayList<ArrayList<BookData>> PhaseTwoData = null;
    public ArrayList<ArrayList<BookData>> getPhaseTwoData() { return PhaseTwoData; }

    @SerializedName("PhaseThreeData")
    public ArrayList<ArrayList<BookData>> PhaseThreeData = null;
    public ArrayList<ArrayList<BookData>> getPhaseThreeData() { return PhaseThreeData; }

    @SerializedName("PhaseFourData")
    public ArrayList<ArrayList<BookData>> PhaseFourData = null;
    public ArrayList<ArrayList<BookData>> getPhaseFourData() { return PhaseFourData; }

    @SerializedName("UserGrandTotal")
    public String UserGrandTotal = null;
    public String getUserGrandTotal() { return UserGrandTotal; }

    @SerializedName("UnpaidAmount")
    public String UnpaidAmount = null;
    public String getUnpaidAmount() { return UnpaidAmount; }

    @SerializedName("PaidAmount")
    public String PaidAmount = null;
    public String getPaidAmount() { return PaidAmount; }

    @SerializedName("InvoiceCount")
    public String InvoiceCount = null;

    @SerializedName("OrderCount")
    public String OrderCount = null;
    public String getOrderCount() { return OrderCount; }

    @SerializedName("VisitorsCount")
    public String VisitorsCount = null;

    /**
     * "WishlistCount" and the earlier "WishListCount" differ only in letter case, and Gson treats
     * them as two separate keys. "WishlistCounts" below is a third key. Each one is filled only
     * when the server sends that exact spelling.
     */
    @SerializedName("WishlistCount")
    public String WishlistCount = null;

    @SerializedName("WishlistCounts")
    public String WishlistCounts = null;
    public String getWishlistCounts() { return WishlistCounts; }

    @SerializedName("IsFollowByYou")
    public String IsFollowByYou = null;
    public String getIsFollowByYou() { return IsFollowByYou; }
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }

    @SerializedName("OriginalBookData")
    public ArrayList<BookData> OriginalBookData = null;
    public ArrayList<BookData> getOriginalBookData() { return OriginalBookData; }

    @SerializedName("FollowByUser")
    public ArrayList<FollowByUser> FollowByUser = null;
    public ArrayList<FollowByUser> getFollowByUser() { return FollowByUser; }

    @SerializedName("TotalRatingCount")
    public String TotalRatingCount = null;
    public String getTotalRatingCount() { return TotalRatingCount; }
    public void setTotalRatingCount(String TotalRatingCount) { this.TotalRatingCount = TotalRatingCount; }

    @SerializedName("TotalReviewCount")
    public String TotalReviewCount = null;
    public String getTotalReviewCount() { return TotalReviewCount; }

    @SerializedName("TotalLikeCount")
    public String TotalLikeCount = null;
    public String getTotalLikeCount() { return TotalLikeCount; }

    @SerializedName("TotalFollowCount")
    public String TotalFollowCount = null;
    public String getTotalFollowCount() { return TotalFollowCount; }

    @SerializedName("ChapterDataByID")
    public ChaptersByBook ChapterDataByID = null;
    public ChaptersByBook getChapterDataByID() { return ChapterDataByID; }

    @SerializedName("LoginUserRatingAndReviewByBook")
    public RatingAndReviewByBook LoginUserRatingAndReviewByBook = null;
    public RatingAndReviewByBook getLoginUserRatingAndReviewByBook() { return LoginUserRatingAndReviewByBook; }

    @SerializedName("LoginUserRatingAndReviewByLekh")
    public RatingAndReviewByBook LoginUserRatingAndReviewByLekh = null;
    public RatingAndReviewByBook getLoginUserRatingAndReviewByLekh() { return LoginUserRatingAndReviewByLekh; }

    @SerializedName("LoginUserRatingAndReviewByChapter")
    public RatingAndReviewByBook LoginUserRatingAndReviewByChapter = null;
    public RatingAndReviewByBook getLoginUserRatingAndReviewByChapter() { return LoginUserRatingAndReviewByChapter; }

    @SerializedName("LoginUserRatingAndReviewByQuotes")
    public RatingAndReviewByBook LoginUserRatingAndReviewByQuotes = null;
    public RatingAndReviewByBook getLoginUserRatingAndReviewByQuotes() { return LoginUserRatingAndReviewByQuotes; }

    @SerializedName("LoginUserRatingAndReviewByMediaStory")
    public RatingAndReviewByBook LoginUserRatingAndReviewByMediaStory = null;
    public RatingAndReviewByBook getLoginUserRatingAndReviewByMediaStory() { return LoginUserRatingAndReviewByMediaStory; }

    @SerializedName("LoginUserRatingAndReviewByItem")
    public RatingAndReviewByItem LoginUserRatingAndReviewByItem = null;
    public RatingAndReviewByItem getLoginUserRatingAndReviewByItem() { return LoginUserRatingAndReviewByItem; }

    @SerializedName("QuotesDetailData")
    public QuotesCardData QuotesDetailData = null;
    public QuotesCardData getQuotesDetailData() { return QuotesDetailData; }

    @SerializedName("QuotesReviewMessagesData")
    public ArrayList<RatingAndReviewByBook> QuotesReviewMessagesData = null;
    public ArrayList<RatingAndReviewByBook> getQuotesReviewMessagesData() { return QuotesReviewMessagesData; }

    /**
     * List here is the imported java.util.List. Gson instantiates an
     * ArrayList for it, so callers get a mutable list. The same holds for ReviewMessagesData,
     * ReviewMessagesItem and MediaStoryReviewMessages.
     */
    @SerializedName("ItemReviewMessagesData")
    public List<RatingAndReviewByItem> ItemReviewMessagesData = null;
    public List<RatingAndReviewByItem> getItemReviewMessagesData() { return ItemReviewMessagesData; }

    @SerializedName("ReviewMessagesData")
    public List<RatingAndReviewByBook> ReviewMessagesData = null;
    public List<RatingAndReviewByBook> getReviewMessagesData() { return ReviewMessagesData; }

    @SerializedName("LekhReviewMessagesData")
    public ArrayList<RatingAndReviewByBook> LekhReviewMessagesData = null;
    public ArrayList<RatingAndReviewByBook> getLekhReviewMessagesData() { return LekhReviewMessagesData; }

    @SerializedName("ChapterReviewMessagesData")
    public ArrayList<RatingAndReviewByBook> ChapterReviewMessagesData = null;
    public ArrayList<RatingAndReviewByBook> getChapterReviewMessagesData() { return ChapterReviewMessagesData; }

    @SerializedName("ReviewMessagesItem")
    public List<RatingAndReviewByItem> ReviewMessagesItem = null;

    @SerializedName("NextChapterData")
    public NextChapterData NextChapterData = null;
    public NextChapterData getNextChapterData() { return NextChapterData; }

    @SerializedName("DailyLekhDetailData")
    public DailyLekhData DailyLekhDetailData = null;
    public DailyLekhData getDailyLekhDetailData() { return DailyLekhDetailData; }

    @SerializedName("ChapterRating")
    public String ChapterRating = null;
    public String getChapterRating() { return ChapterRating; }
    public void setChapterRating(String ChapterRating) { this.ChapterRating = ChapterRating; }

    @SerializedName("ChapterViewCounts")
    public String ChapterViewCounts = null;
    public String getChapterViewCounts() { return ChapterViewCounts; }
    public void setChapterViewCounts(String ChapterViewCounts) { this.ChapterViewCounts = ChapterViewCounts; }

    @SerializedName("PrivacyPolicyData")
    public PrivacyPolicyData PrivacyPolicyData = null;
    public PrivacyPolicyData getPrivacyPolicyData() { return PrivacyPolicyData; }

    @SerializedName("TermData")
    public TermData TermData = null;
    public TermData getTermData() { return TermData; }

    @SerializedName("AboutUsData")
    public AboutUsData AboutUsData = null;
    public AboutUsData getAboutUsData() { return AboutUsData; }

    @SerializedName("UserData")
    public UserData UserData = null;
    public UserData getUserData() { return UserData; }

    @SerializedName("UserProfileData")
    public UserData UserProfileData = null;
    public UserData getUserProfileData() { return UserProfileData; }

    @SerializedName("TotalBookCount")
    public String TotalBookCount = null;
    public String getTotalBookCount() { return TotalBookCount; }
    public void setTotalBookCount(String TotalBookCount) { this.TotalBookCount = TotalBookCount; }

    @SerializedName("TotalAuthorCount")
    public String TotalAuthorCount = null;
    public String getTotalAuthorCount() { return TotalAuthorCount; }

    @SerializedName("TotalLekhCount")
    public String TotalLekhCount = null;
    public String getTotalLekhCount() { return TotalLekhCount; }

    @SerializedName("TotalCustomerCount")
    public String TotalCustomerCount = null;
    public String getTotalCustomerCount() { return TotalCustomerCount; }

    @SerializedName("TotalPurchaseCount")
    public String TotalPurchaseCount = null;
    public String getTotalPurchaseCount() { return TotalPurchaseCount; }

    @SerializedName("TotalInvoiceCount")
    public String TotalInvoiceCount = null;

    @SerializedName("TotalItemCount")
    public String TotalItemCount = null;
    public String getTotalItemCount() { return TotalItemCount; }

    @SerializedName("TotalMediaCount")
    public String TotalMediaCount = null;
    public String getTotalMediaCount() { return TotalMediaCount; }

    @SerializedName("TotalQuotesCount")
    public String TotalQuotesCount = null;
    public String getTotalQuotesCount() { return TotalQuotesCount; }

    @SerializedName("TotalPODPurchaseCount")
    public String TotalPODPurchaseCount = null;
    public String getTotalPODPurchaseCount() { return TotalPODPurchaseCount; }

    @SerializedName("TotalNotificationCount")
    public String TotalNotificationCount = null;
    public String getTotalNotificationCount() { return TotalNotificationCount; }

    @SerializedName("TotalChapterCount")
    public String TotalChapterCount = null;
    public String getTotalChapterCount() { return TotalChapterCount; }
    public void setTotalChapterCount(String TotalChapterCount) { this.TotalChapterCount = TotalChapterCount; }

    @SerializedName("TotalEbookRatingCount")
    public String TotalEbookRatingCount = null;
    public String getTotalEbookRatingCount() { return TotalEbookRatingCount; }

    @SerializedName("TotalEbookReviewCount")
    public String TotalEbookReviewCount = null;
    public String getTotalEbookReviewCount() { return TotalEbookReviewCount; }

    @SerializedName("TotalChapterReviewCount")
    public String TotalChapterReviewCount = null;
    public String getTotalChapterReviewCount() { return TotalChapterReviewCount; }

    @SerializedName("TotalColumnRatingCount")
    public String TotalColumnRatingCount = null;
    public String getTotalColumnRatingCount() { return TotalColumnRatingCount; }

    @SerializedName("TotalColumnReviewCount")
    public String TotalColumnReviewCount = null;
    public String getTotalColumnReviewCount() { return TotalColumnReviewCount; }

    @SerializedName("TotalAudioRatingCount")
    public String TotalAudioRatingCount = null;
    public String getTotalAudioRatingCount() { return TotalAudioRatingCount; }

    @SerializedName("TotalAudioReviewCount")
    public String TotalAudioReviewCount = null;
    public String getTotalAudioReviewCount() { return TotalAudioReviewCount; }

    @SerializedName("TotalQuotesLikeCount")
    public String TotalQuotesLikeCount = null;
    public String getTotalQuotesLikeCount() { return TotalQuotesLikeCount; }

    @SerializedName("TotalQuotesReviewCount")
    public String TotalQuotesReviewCount = null;
    public String getTotalQuotesReviewCount() { return TotalQuotesReviewCount; }

    @SerializedName("TotalPhotoRatingCount")
    public String TotalPhotoRatingCount = null;
    public String getTotalPhotoRatingCount() { return TotalPhotoRatingCount; }

    @SerializedName("TotalPhotoReviewCount")
    public String TotalPhotoReviewCount = null;
    public String getTotalPhotoReviewCount() { return TotalPhotoReviewCount; }

    @SerializedName("TotalPaintingRatingCount")
    public String TotalPaintingRatingCount = null;
    public String getTotalPaintingRatingCount() { return TotalPaintingRatingCount; }

    @SerializedName("TotalPaintingReviewCount")
    public String TotalPaintingReviewCount = null;
    public String getTotalPaintingReviewCount() { return TotalPaintingReviewCount; }

    @SerializedName("TotalDeviceCount")
    public String TotalDeviceCount = null;

    @SerializedName("PublishBookCount")
    public String PublishBookCount = null;
    public String getPublishBookCount() { return PublishBookCount; }

    @SerializedName("UnderReviewBookCount")
    public String UnderReviewBookCount = null;
    public String getUnderReviewBookCount() { return UnderReviewBookCount; }

    @SerializedName("RejectBookCount")
    public String RejectBookCount = null;
    public String getRejectBookCount() { return RejectBookCount; }

    @SerializedName("PublishPhotoCount")
    public String PublishPhotoCount = null;
    public String getPublishPhotoCount() { return PublishPhotoCount; }

    @SerializedName("UnderReviewPhotoCount")
    public String UnderReviewPhotoCount = null;
    public String getUnderReviewPhotoCount() { return UnderReviewPhotoCount; }

    @SerializedName("RejectPhotoCount")
    public String RejectPhotoCount = null;
    public String getRejectPhotoCount() { return RejectPhotoCount; }

    @SerializedName("PublishPaintingCount")
    public String PublishPaintingCount = null;
    public String getPublishPaintingCount() { return PublishPaintingCount; }

    @SerializedName("UnderReviewPaintingCount")
    public String UnderReviewPaintingCount = null;
    public String getUnderReviewPaintingCount() { return UnderReviewPaintingCount; }

    @SerializedName("RejectPaintingCount")
    public String RejectPaintingCount = null;
    public String getRejectPaintingCount() { return RejectPaintingCount; }

    @SerializedName("PublishColumnCount")
    public String PublishColumnCount = null;
    public String getPublishColumnCount() { return PublishColumnCount; }

    /**
     * This is the only count typed Int?. The other counts are strings because Gson's string
     * adapter accepts both JSON numbers and strings. Here a numeric string such as "12" still
     * parses, but a non-numeric value throws JsonSyntaxException and fails the whole response, not
     * just this field.
     */
    @SerializedName("PublishEbookCount")
    public Integer PublishEbookCount = null;
    public Integer getPublishEbookCount() { return PublishEbookCount; }

    @SerializedName("TotalUserEbookViewCount")
    public String TotalUserEbookViewCount = null;
    public String getTotalUserEbookViewCount() { return TotalUserEbookViewCount; }

    @SerializedName("TotalUserColumnViewCount")
    public String TotalUserColumnViewCount = null;
    public String getTotalUserColumnViewCount() { return TotalUserColumnViewCount; }

    @SerializedName("TotalUserAudioViewCount")
    public String TotalUserAudioViewCount = null;
    public String getTotalUserAudioViewCount() { return TotalUserAudioViewCount; }

    @SerializedName("TotalUserPhotoViewCount")
    public String TotalUserPhotoViewCount = null;
    public String getTotalUserPhotoViewCount() { return TotalUserPhotoViewCount; }

    @SerializedName("TotalUserPaintingViewCount")
    public String TotalUserPaintingViewCount = null;
    public String getTotalUserPaintingViewCount() { return TotalUserPaintingViewCount; }

    @SerializedName("TotalUserQuotesViewCount")
    public String TotalUserQuotesViewCount = null;
    public String getTotalUserQuotesViewCount() { return TotalUserQuotesViewCount; }

    @SerializedName("PublishAudioCount")
    public String PublishAudioCount = null;
    public String getPublishAudioCount() { return PublishAudioCount; }

    @SerializedName("UnderReviewAudioCount")
    public String UnderReviewAudioCount = null;
    public String getUnderReviewAudioCount() { return UnderReviewAudioCount; }

    @SerializedName("RejectAudioCount")
    public String RejectAudioCount = null;
    public String getRejectAudioCount() { return RejectAudioCount; }

    @SerializedName("PODSellingCount")
    public String PODSellingCount = null;
    public String getPODSellingCount() { return PODSellingCount; }

    @SerializedName("MediaCount")
    public String MediaCount = null;

    @SerializedName("DraftBookCount")
    public String DraftBookCount = null;
    public String getDraftBookCount() { return DraftBookCount; }

    @SerializedName("TotalPages")
    public String TotalPages = null;

    @SerializedName("TotalPhase")
    public String TotalPhase = null;
    public String getTotalPhase() { return TotalPhase; }

    @SerializedName("TotalRecords")
    public String TotalRecords = null;
    public String getTotalRecords() { return TotalRecords; }

    @SerializedName("TotalChapters")
    public String TotalChapters = null;
    public String getTotalChapters() { return TotalChapters; }

    @SerializedName("TotalReadingTime")
    public String TotalReadingTime = null;
    public String getTotalReadingTime() { return TotalReadingTime; }
    public void setTotalReadingTime(String TotalReadingTime) { this.TotalReadingTime = TotalReadingTime; }

    @SerializedName("ResponseCode")
    public String ResponseCode = null;
    public String getResponseCode() { return ResponseCode; }

    @SerializedName("MediaStoryDetailData")
    public MediaStoryData MediaStoryDetailData = null;
    public MediaStoryData getMediaStoryDetailData() { return MediaStoryDetailData; }

    @SerializedName("MediaWishlistCount")
    public String MediaWishlistCount = null;
    public String getMediaWishlistCount() { return MediaWishlistCount; }

    @SerializedName("ShowQuotesBtn")
    public String ShowQuotesBtn = null;

    @SerializedName("MediaWishlistByUser")
    public ArrayList<MediaStoryData> MediaWishlistByUser = null;
    public ArrayList<MediaStoryData> getMediaWishlistByUser() { return MediaWishlistByUser; }

    @SerializedName("PaidBookData")
    public ArrayList<BookData> PaidBookData = null;
    public ArrayList<BookData> getPaidBookData() { return PaidBookData; }

    @SerializedName("OrderBookWiseDetailPayOut")
    public ArrayList<OrderPayOutByBook> OrderBookWiseDetailPayOut = null;
    public ArrayList<OrderPayOutByBook> getOrderBookWiseDetailPayOut() { return OrderBookWiseDetailPayOut; }

    @SerializedName("MediaStoryReviewMessages")
    public List<RatingAndReviewByBook> MediaStoryReviewMessages = null;
    public List<RatingAndReviewByBook> getMediaStoryReviewMessages() { return MediaStoryReviewMessages; }

    /**
     * Countries, states and cities all parse into AddressData, alongside the AddressData key
     * itself. Only the fields each response actually sends are populated.
     */
    @SerializedName("GetCountries")
    public ArrayList<AddressData> GetCountries = null;
    public ArrayList<AddressData> getGetCountries() { return GetCountries; }

    @SerializedName("GetStates")
    public ArrayList<AddressData> GetStates = null;
    public ArrayList<AddressData> getGetStates() { return GetStates; }

    @SerializedName("GetCities")
    public ArrayList<AddressData> GetCities = null;
    public ArrayList<AddressData> getGetCities() { return GetCities; }

    @SerializedName("WishlistByUser")
    public ArrayList<BookData> WishlistByUser = null;
    public ArrayList<BookData> getWishlistByUser() { return WishlistByUser; }

    @SerializedName("GetSliderData")
    public ArrayList<GetSliderData> GetSliderData = null;
    public ArrayList<GetSliderData> getGetSliderData() { return GetSliderData; }

    @SerializedName("MerchantKey")
    public String MerchantKey = null;
    public String getMerchantKey() { return MerchantKey; }

    @SerializedName("MerchantID")
    public String MerchantID = null;
    public String getMerchantID() { return MerchantID; }

    @SerializedName("Amount")
    public String Amount = null;
    public String getAmount() { return Amount; }
    public void setAmount(String Amount) { this.Amount = Amount; }

    @SerializedName("OrderID")
    public String OrderID = null;

    @SerializedName("RazorPayOrderID")
    public String RazorPayOrderID = null;
    public String getRazorPayOrderID() { return RazorPayOrderID; }

    /**
     * Unlike the other amount fields, which default to null, this one falls back to "" when the
     * key is absent. A missing royalty and an empty royalty therefore look the same to callers.
     */
    @SerializedName("UnpaidRoyalty")
    public String UnpaidRoyalty = "";
    public String getUnpaidRoyalty() { return UnpaidRoyalty; }

    @SerializedName("InvoiceNumber")
    public String InvoiceNumber = null;
    public String getInvoiceNumber() { return InvoiceNumber; }

    @SerializedName("CHECKSUMHASH")
    public String CHECKSUMHASH = null;

    @SerializedName("GetContestData")
    public ArrayList<GetContestData> GetContestData = null;
    public ArrayList<GetContestData> getGetContestData() { return GetContestData; }

    @SerializedName("ContestListData")
    public ArrayList<GetContestData> ContestListData = null;
    public ArrayList<GetContestData> getContestListData() { return ContestListData; }
    public void setContestListData(ArrayList<GetContestData> ContestListData) { this.ContestListData = ContestListData; }

    @SerializedName("EmagazineData")
    public ArrayList<ItemData> EmagazineData = null;
    public ArrayList<ItemData> getEmagazineData() { return EmagazineData; }
    public void setEmagazineData(ArrayList<ItemData> EmagazineData) { this.EmagazineData = EmagazineData; }

    @SerializedName("PhotographData")
    public ArrayList<ItemData> PhotographData = null;
    public ArrayList<ItemData> getPhotographData() { return PhotographData; }
    public void setPhotographData(ArrayList<ItemData> PhotographData) { this.PhotographData = PhotographData; }

    @SerializedName("PaintingData")
    public ArrayList<ItemData> PaintingData = null;
    public ArrayList<ItemData> getPaintingData() { return PaintingData; }
    public void setPaintingData(ArrayList<ItemData> PaintingData) { this.PaintingData = PaintingData; }

    @SerializedName("ColumnData")
    public ArrayList<DailyLekhData> ColumnData = null;
    public ArrayList<DailyLekhData> getColumnData() { return ColumnData; }
    public void setColumnData(ArrayList<DailyLekhData> ColumnData) { this.ColumnData = ColumnData; }

    @SerializedName("PublishQuotesCount")
    public String PublishQuotesCount = null;
    public String getPublishQuotesCount() { return PublishQuotesCount; }

    @SerializedName("FirstChapterSrNo")
    public String FirstChapterSrNo = null;
    public String getFirstChapterSrNo() { return FirstChapterSrNo; }

    @SerializedName("HasMultipleChapter")
    public String HasMultipleChapter = null;
    public String getHasMultipleChapter() { return HasMultipleChapter; }
    public void setHasMultipleChapter(String HasMultipleChapter) { this.HasMultipleChapter = HasMultipleChapter; }

    @SerializedName("ShowBookDeleteBtn")
    public String ShowBookDeleteBtn = null;
    public String getShowBookDeleteBtn() { return ShowBookDeleteBtn; }

    @SerializedName("ChaptersShowFlag")
    public String ChaptersShowFlag = null;
    public String getChaptersShowFlag() { return ChaptersShowFlag; }
    public void setChaptersShowFlag(String ChaptersShowFlag) { this.ChaptersShowFlag = ChaptersShowFlag; }

    @SerializedName("ItemDetailData")
    public ItemData ItemDetailData = null;
    public ItemData getItemDetailData() { return ItemDetailData; }

    @SerializedName("FAQsListData")
    public ArrayList<Faq> FAQsListData = null;
    public ArrayList<Faq> getFAQsListData() { return FAQsListData; }

    @SerializedName("PreviewShareLink")
    public String PreviewShareLink = null;
    public String getPreviewShareLink() { return PreviewShareLink; }

    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }

    @SerializedName("GetContentTypeData")
    public ArrayList<GetContentTypeData> GetContentTypeData = null;
    public ArrayList<GetContentTypeData> getGetContentTypeData() { return GetContentTypeData; }

    @SerializedName("AppCompulsoryUpdate")
    public String AppCompulsoryUpdate = null;
    public String getAppCompulsoryUpdate() { return AppCompulsoryUpdate; }

    @SerializedName("AndroidVersion")
    public String AndroidVersion = null;
    public String getAndroidVersion() { return AndroidVersion; }
    public void setAndroidVersion(String AndroidVersion) { this.AndroidVersion = AndroidVersion; }

    @SerializedName("AndroidHTML")
    public String AndroidHTML = null;
    public String getAndroidHTML() { return AndroidHTML; }

    @SerializedName("EmergencyNotification")
    public String EmergencyNotification = null;
    public String getEmergencyNotification() { return EmergencyNotification; }

    @SerializedName("IsNotificationUnRead")
    public String IsNotificationUnRead = null;
    public String getIsNotificationUnRead() { return IsNotificationUnRead; }

    @SerializedName("AccountDeactive")
    public String AccountDeactive = null;

    @SerializedName("AboutPOD")
    public String AboutPOD = null;
    public String getAboutPOD() { return AboutPOD; }

    @SerializedName("ActionURL")
    public String ActionURL = null;

    @SerializedName("PaytmMID")
    public String PaytmMID = null;

    @SerializedName("PaytmIndustryType")
    public String PaytmIndustryType = null;

    @SerializedName("PaytmChannelIDApp")
    public String PaytmChannelIDApp = null;

    @SerializedName("PaytmWebsite")
    public String PaytmWebsite = null;

    @SerializedName("PaytmCallBackURL")
    public String PaytmCallBackURL = null;

    /**
     * Flag fields defaulting to "N" read as off whenever a response omits them. Only an explicit
     * value from the server turns them on. The same applies to BranchActive, RecentEbookActive,
     * RecentAudioActive and IsFirebaseLog.
     */
    @SerializedName("InAppReviewFlag")
    public String InAppReviewFlag = "N";
    public String getInAppReviewFlag() { return InAppReviewFlag; }
    public void setInAppReviewFlag(String InAppReviewFlag) { this.InAppReviewFlag = InAppReviewFlag; }

//  *************************  Cart N Address  *******************************************
    @SerializedName("IsPODOrderInCart")
    public String IsPODOrderInCart = "";
    public String getIsPODOrderInCart() { return IsPODOrderInCart; }

    @SerializedName("ShippingCharges")
    public String ShippingCharges = "";
    public String getShippingCharges() { return ShippingCharges; }

    @SerializedName("ShippingShowFlag")
    public String ShippingShowFlag = "";
    public String getShippingShowFlag() { return ShippingShowFlag; }

    @SerializedName("EstimatedDeliveryDate")
    public String EstimatedDeliveryDate = "";
    public String getEstimatedDeliveryDate() { return EstimatedDeliveryDate; }

    @SerializedName("ImpNote")
    public String ImpNote = "";
    public String getImpNote() { return ImpNote; }

    /**
     * Kept as a string with a "" default like the other cart totals, so it must be parsed before
     * any use as a number.
     */
    @SerializedName("PODTotalWeight")
    public String PODTotalWeight = "";
    public String getPODTotalWeight() { return PODTotalWeight; }
    public void setPODTotalWeight(String PODTotalWeight) { this.PODTotalWeight = PODTotalWeight; }

    /**
     * Totals, weights and quantities in the cart block are kept as the strings received, with ""
     * when absent. Any arithmetic on them needs parsing that handles "" and a possible JSON null.
     */
    @SerializedName("PODBookTotalPrice")
    public String PODBookTotalPrice = "";
    public String getPODBookTotalPrice() { return PODBookTotalPrice; }

    @SerializedName("NonShopiGiftRules")
    public String NonShopiGiftRules = null;
    public String getNonShopiGiftRules() { return NonShopiGiftRules; }

    /**
     * The cart and address fields default to "", so a response that lacks them still gives
     * non-null strings unless the server sends an explicit null.
     */
    @SerializedName("ShipCountrySrNo")
    public String ShipCountrySrNo = "";

    @SerializedName("CountryFlag")
    public String CountryFlag = "";
    public String getCountryFlag() { return CountryFlag; }

    /**
     * The quantity arrives as a string. An absent key leaves "", which does not parse as zero.
     */
    @SerializedName("PODTotalQty")
    public String PODTotalQty = "";
    public String getPODTotalQty() { return PODTotalQty; }

    @SerializedName("PODTotalPages")
    public String PODTotalPages = "";
    public String getPODTotalPages() { return PODTotalPages; }

    /**
     * This defaults to "N" like InAppReviewFlag, so a response without the key leaves the flag
     * off.
     */
    @SerializedName("BranchActive")
    public String BranchActive = "N";
    public String getBranchActive() { return BranchActive; }
    public void setBranchActive(String BranchActive) { this.BranchActive = BranchActive; }

    @SerializedName("RecentEbookActive")
    public String RecentEbookActive = "N";
    public String getRecentEbookActive() { return RecentEbookActive; }
    public void setRecentEbookActive(String RecentEbookActive) { this.RecentEbookActive = RecentEbookActive; }

    @SerializedName("RecentAudioActive")
    public String RecentAudioActive = "N";
    public String getRecentAudioActive() { return RecentAudioActive; }
    public void setRecentAudioActive(String RecentAudioActive) { this.RecentAudioActive = RecentAudioActive; }

    @SerializedName("GatewayName")
    public String GatewayName = "";
    public String getGatewayName() { return GatewayName; }

    @SerializedName("IsFirebaseLog")
    public String IsFirebaseLog = "N";
    public String getIsFirebaseLog() { return IsFirebaseLog; }

}
