/*
 * Holds every value that any response may carry: plain strings for messages, flags, counts,
 * amounts, ids and links; single pojo objects for detail screens; lists, and lists of lists, of
 * pojos for feeds and groups. Many fields have a getter, some also have a setter, and several have
 * neither, so callers read those through the public field. Getters return the stored reference
 * itself, so a caller that edits a returned list changes this instance. Setters let screens
 * overwrite a parsed value on the same instance, and passing null brings back the state of a
 * response that lacked the key.
 */
package com.brilebex.application;

import androidx.annotation.Nullable;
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
    /**
     * setMessage lets a caller replace the server text on an instance that is already parsed.
     * Passing null removes the "" that readers of getMessage rely on.
     */
    public String getMessage() { return Message; }
    public void setMessage(String Message) { this.Message = Message; }

    /**
     * ShowPODCheckoutBtn, PODCheckoutMsg and AOYInfo share the "" default, so an absent key reads
     * as an empty string. A literal comparison such as "Y".equals(value) is false for an absent
     * key, an empty value and a JSON null alike.
     */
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
    /**
     * The stored string is returned unchanged. It is "0" when the key is absent and null after an
     * explicit JSON null, so "0".equals(getAccessTokenID()) handles both without throwing.
     */
    public String getAccessTokenID() { return AccessTokenID; }

    /**
     * furl, surl, txnToken, txnid and udf5 default to null, unlike the "" fields above, so callers
     * must null-check them. txnToken has no getter and is read through the public field.
     */
    @SerializedName("furl")
    @Nullable public String furl = null;
    @Nullable public String getFurl() { return furl; }

    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * This getter carries the field name with no get prefix. Like the field, it returns null when
     * the key is absent.
     */
    @Nullable public String is_active() { return is_active; }

    @SerializedName("surl")
    @Nullable public String surl = null;
    @Nullable public String getSurl() { return surl; }

    @SerializedName("txnToken")
    @Nullable public String txnToken = null;

    @SerializedName("txnid")
    @Nullable public String txnid = null;
    @Nullable public String getTxnid() { return txnid; }

    @SerializedName("udf5")
    @Nullable public String udf5 = null;
    @Nullable public String getUdf5() { return udf5; }

    /**
     * The field shares its name with its element type. Java resolves the name in type
     * position to the imported pojo class, so the type is unaffected. The same pattern recurs for
     * most list and object fields below.
     */
    @SerializedName("BookData")
    @Nullable public ArrayList<BookData> BookData = null;
    /**
     * The list Gson built is returned as is, not a copy, so adding or removing books through it
     * changes what every later reader of this instance sees.
     */
    @Nullable public ArrayList<BookData> getBookData() { return BookData; }
    /**
     * setBookData replaces the whole list reference. Passing null gives the same state as a
     * response without the key.
     */
    public void setBookData(ArrayList<BookData> BookData) { this.BookData = BookData; }

    /**
     * BookBasicData and BookDetailData are single objects, while the "BookData" key is a list.
     * Sending an array for either of these keys, or an object for "BookData", fails the parse.
     */
    @SerializedName("BookBasicData")
    @Nullable public BookData BookBasicData = null;
    /**
     * Returns null when the key is absent or was sent as JSON null. Callers must check it before
     * reading any BookData member.
     */
    @Nullable public BookData getBookBasicData() { return BookBasicData; }

    @SerializedName("BookDetailData")
    @Nullable public BookData BookDetailData = null;
    @Nullable public BookData getBookDetailData() { return BookDetailData; }
    public void setBookDetailData(BookData BookDetailData) { this.BookDetailData = BookDetailData; }

    /**
     * BestSellers and PODBestSellers both hold WritersData elements under separate keys. Only
     * BestSellers has accessors, and PODBestSellers is read through its field.
     */
    @SerializedName("BestSellers")
    @Nullable public ArrayList<WritersData> BestSellers = null;
    @Nullable public ArrayList<WritersData> getBestSellers() { return BestSellers; }
    public void setBestSellers(ArrayList<WritersData> BestSellers) { this.BestSellers = BestSellers; }

    @SerializedName("PODBestSellers")
    @Nullable public ArrayList<WritersData> PODBestSellers = null;

    /**
     * GetCategoryData and CategoriesList use the same element type from two keys. A response fills
     * whichever key it sends and leaves the other null.
     */
    @SerializedName("GetCategoryData")
    @Nullable public ArrayList<GetCategoryData> GetCategoryData = null;
    @Nullable public ArrayList<GetCategoryData> getGetCategoryData() { return GetCategoryData; }

    @SerializedName("CategoriesList")
    @Nullable public ArrayList<GetCategoryData> CategoriesList = null;
    @Nullable public ArrayList<GetCategoryData> getCategoriesList() { return CategoriesList; }

    @SerializedName("AddressData")
    @Nullable public ArrayList<AddressData> AddressData = null;
    @Nullable public ArrayList<AddressData> getAddressData() { return AddressData; }

    /**
     * AuthorList parses into ItemData, the element type also used by ItemData, EmagazineData,
     * PhotographData and PaintingData, so a change to that pojo reaches all five lists.
     */
    @SerializedName("AuthorList")
    @Nullable public ArrayList<ItemData> AuthorList = null;
    @Nullable public ArrayList<ItemData> getAuthorList() { return AuthorList; }

    /**
     * This list of BookData is kept apart from the BookData list. A response that sends both keys
     * fills two independent lists, and nothing here merges them.
     */
    @SerializedName("UserWiseMediaStoryBooksList")
    @Nullable public ArrayList<BookData> UserWiseMediaStoryBooksList = null;
    @Nullable public ArrayList<BookData> getUserWiseMediaStoryBooksList() { return UserWiseMediaStoryBooksList; }

    /**
     * VotingData is a single object, so a JSON array under this key fails the parse.
     */
    @SerializedName("VotingData")
    @Nullable public VotingData VotingData = null;
    @Nullable public VotingData getVotingData() { return VotingData; }

    @SerializedName("ItemData")
    @Nullable public ArrayList<ItemData> ItemData = null;
    @Nullable public ArrayList<ItemData> getItemData() { return ItemData; }

    /**
     * QuotesData and QuotesCardData both hold QuotesCardData elements from different keys. Only
     * QuotesData has a setter.
     */
    @SerializedName("QuotesData")
    @Nullable public ArrayList<QuotesCardData> QuotesData = null;
    @Nullable public ArrayList<QuotesCardData> getQuotesData() { return QuotesData; }
    public void setQuotesData(ArrayList<QuotesCardData> QuotesData) { this.QuotesData = QuotesData; }

    @SerializedName("QuotesCardData")
    @Nullable public ArrayList<QuotesCardData> QuotesCardData = null;
    @Nullable public ArrayList<QuotesCardData> getQuotesCardData() { return QuotesCardData; }

    @SerializedName("QuotesLikeUserList")
    @Nullable public ArrayList<QuotesLikeUserList> QuotesLikeUserList = null;
    @Nullable public ArrayList<QuotesLikeUserList> getQuotesLikeUserList() { return QuotesLikeUserList; }

    /**
     * MediaStoryData and AudioData share the MediaStoryData element type. Only AudioData can be
     * replaced through a setter.
     */
    @SerializedName("MediaStoryData")
    @Nullable public ArrayList<MediaStoryData> MediaStoryData = null;
    @Nullable public ArrayList<MediaStoryData> getMediaStoryData() { return MediaStoryData; }

    @SerializedName("AudioData")
    @Nullable public ArrayList<MediaStoryData> AudioData = null;
    @Nullable public ArrayList<MediaStoryData> getAudioData() { return AudioData; }
    public void setAudioData(ArrayList<MediaStoryData> AudioData) { this.AudioData = AudioData; }

    @SerializedName("DailyLekhData")
    @Nullable public ArrayList<DailyLekhData> DailyLekhData = null;
    @Nullable public ArrayList<DailyLekhData> getDailyLekhData() { return DailyLekhData; }

    @SerializedName("NotificationMessageData")
    @Nullable public ArrayList<NotificationMessageData> NotificationMessageData = null;
    @Nullable public ArrayList<NotificationMessageData> getNotificationMessageData() { return NotificationMessageData; }

    /**
     * The cart list arrives under "AddToCartData" and parses into CartSession elements, so the
     * getter follows the key and not the element type.
     */
    @SerializedName("AddToCartData")
    @Nullable public ArrayList<CartSession> AddToCartData = null;
    @Nullable public ArrayList<CartSession> getAddToCartData() { return AddToCartData; }

    /**
     * BlockUser, BlockByUser and MessagesData have no accessors. Callers read the public fields,
     * which stay null when the keys are absent.
     */
    @SerializedName("BlockUser")
    @Nullable public String BlockUser = null;

    @SerializedName("BlockByUser")
    @Nullable public String BlockByUser = null;
    @SerializedName("MessagesData")
    @Nullable public ArrayList<MessagesData> MessagesData = null;

    @SerializedName("DeviceList")
    @Nullable public ArrayList<DeviceList> DeviceList = null;
    @Nullable public ArrayList<DeviceList> getDeviceList() { return DeviceList; }

    /**
     * QuotesTagData and QuotesTagList share QuotesTagData as element type. Only QuotesTagList has
     * a setter, so only that list can be swapped after parsing.
     */
    @SerializedName("QuotesTagData")
    @Nullable public ArrayList<QuotesTagData> QuotesTagData = null;
    @Nullable public ArrayList<QuotesTagData> getQuotesTagData() { return QuotesTagData; }

    @SerializedName("QuotesTagList")
    @Nullable public ArrayList<QuotesTagData> QuotesTagList = null;
    @Nullable public ArrayList<QuotesTagData> getQuotesTagList() { return QuotesTagList; }
    public void setQuotesTagList(ArrayList<QuotesTagData> QuotesTagList) { this.QuotesTagList = QuotesTagList; }

    /**
     * Plain string lists. Gson builds the ArrayList and leaves this null when the key is absent,
     * not an empty list.
     */
    @SerializedName("PostApiList")
    @Nullable public ArrayList<String> PostApiList = null;
    @Nullable public ArrayList<String> getPostApiList() { return PostApiList; }

    /**
     * Gson's string adapter turns a number element such as 3 into "3". An object or array element
     * makes the whole parse throw.
     */
    @SerializedName("GetApiList")
    @Nullable public ArrayList<String> GetApiList = null;
    @Nullable public ArrayList<String> getGetApiList() { return GetApiList; }

    @SerializedName("GiftUsersList")
    @Nullable public ArrayList<GiftUsersList> GiftUsersList = null;
    @Nullable public ArrayList<GiftUsersList> getGiftUsersList() { return GiftUsersList; }

    /**
     * The count is null when absent. Callers that parse it, for example with Integer.parseInt,
     * must guard both null and non-numeric text.
     */
    @SerializedName("WishListCount")
    @Nullable public String WishListCount = null;
    @Nullable public String getWishListCount() { return WishListCount; }

    @SerializedName("WishListAudioCount")
    @Nullable public String WishListAudioCount = null;
    @Nullable public String getWishListAudioCount() { return WishListAudioCount; }

    @SerializedName("InvoiceData")
    @Nullable public ArrayList<InvoiceData> InvoiceData = null;
    @Nullable public ArrayList<InvoiceData> getInvoiceData() { return InvoiceData; }

    /**
     * OrdersByUsers reuses BookData for order rows. The OrdersCount field that follows has no
     * getter and is read through the field.
     */
    @SerializedName("OrdersByUsers")
    @Nullable public ArrayList<BookData> OrdersByUsers = null;
    @Nullable public ArrayList<BookData> getOrdersByUsers() { return OrdersByUsers; }

    @SerializedName("OrdersCount")
    @Nullable public String OrdersCount = null;

    @SerializedName("OrderDataByInvoiceID")
    @Nullable public ArrayList<OrderDataByInvoiceID> OrderDataByInvoiceID = null;
    @Nullable public ArrayList<OrderDataByInvoiceID> getOrderDataByInvoiceID() { return OrderDataByInvoiceID; }

    /**
     * OrderPayOutByBook is also the element type of OrderBookWiseDetailPayOut further down, so the
     * two payout keys share one pojo and any change to it affects both.
     */
    @SerializedName("OrderPayOutByBook")
    @Nullable public ArrayList<OrderPayOutByBook> OrderPayOutByBook = null;
    @Nullable public ArrayList<OrderPayOutByBook> getOrderPayOutByBook() { return OrderPayOutByBook; }

    @SerializedName("UserPayOutData")
    @Nullable public ArrayList<UserPayOutData> UserPayOutData = null;
    @Nullable public ArrayList<UserPayOutData> getUserPayOutData() { return UserPayOutData; }

    @SerializedName("OtherRoyaltyByBook")
    @Nullable public ArrayList<OtherRoyaltyByBook> OtherRoyaltyByBook = null;
    @Nullable public ArrayList<OtherRoyaltyByBook> getOtherRoyaltyByBook() { return OtherRoyaltyByBook; }

    @SerializedName("UserWisePaymentList")
    @Nullable public ArrayList<UserWisePaymentList> UserWisePaymentList = null;
    @Nullable public ArrayList<UserWisePaymentList> getUserWisePaymentList() { return UserWisePaymentList; }

    @SerializedName("OtherRoyaltyByUser")
    @Nullable public ArrayList<OtherRoyaltyByUser> OtherRoyaltyByUser = null;
    @Nullable public ArrayList<OtherRoyaltyByUser> getOtherRoyaltyByUser() { return OtherRoyaltyByUser; }

    @SerializedName("RatingAndReviewByBook")
    @Nullable public ArrayList<RatingAndReviewByBook> RatingAndReviewByBook = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getRatingAndReviewByBook() { return RatingAndReviewByBook; }

    @SerializedName("RatingAndReviewByItem")
    @Nullable public ArrayList<RatingAndReviewByItem> RatingAndReviewByItem = null;
    @Nullable public ArrayList<RatingAndReviewByItem> getRatingAndReviewByItem() { return RatingAndReviewByItem; }

    /**
     * Quote, lekh, chapter and media-story reviews reuse RatingAndReviewByBook as their element
     * type. Only item reviews use RatingAndReviewByItem, so a change to either pojo affects every
     * key mapped to it.
     */
    @SerializedName("RatingAndReviewByQuotes")
    @Nullable public ArrayList<RatingAndReviewByBook> RatingAndReviewByQuotes = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getRatingAndReviewByQuotes() { return RatingAndReviewByQuotes; }

    @SerializedName("RatingAndReviewByLekh")
    @Nullable public ArrayList<RatingAndReviewByBook> RatingAndReviewByLekh = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getRatingAndReviewByLekh() { return RatingAndReviewByLekh; }

    @SerializedName("RatingAndReviewByChapter")
    @Nullable public ArrayList<RatingAndReviewByBook> RatingAndReviewByChapter = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getRatingAndReviewByChapter() { return RatingAndReviewByChapter; }

    @SerializedName("RatingAndReviewByMediaStory")
    @Nullable public ArrayList<RatingAndReviewByBook> RatingAndReviewByMediaStory = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getRatingAndReviewByMediaStory() { return RatingAndReviewByMediaStory; }

    /**
     * AppSessionDestroy has no accessor. It is read through the public field and is null unless
     * the server sends the key.
     */
    @SerializedName("AppSessionDestroy")
    @Nullable public String AppSessionDestroy = null;

    /**
     * ChaptersByBook, ChaptersByBookData and ChaptersTitleByBook all parse into ChaptersByBook,
     * each filled only from its own key. ChapterDataByID takes a single object of the same type.
     */
    @SerializedName("ChaptersByBook")
    @Nullable public ArrayList<ChaptersByBook> ChaptersByBook = null;
    @Nullable public ArrayList<ChaptersByBook> getChaptersByBook() { return ChaptersByBook; }

    @SerializedName("ChaptersByBookData")
    @Nullable public ArrayList<ChaptersByBook> ChaptersByBookData = null;
    @Nullable public ArrayList<ChaptersByBook> getChaptersByBookData() { return ChaptersByBookData; }

    @SerializedName("ChaptersTitleByBook")
    @Nullable public ArrayList<ChaptersByBook> ChaptersTitleByBook = null;
    @Nullable public ArrayList<ChaptersByBook> getChaptersTitleByBook() { return ChaptersTitleByBook; }

    /**
     * GetAdvertisementData has no accessor, while AdvertisementData has both a getter and a
     * setter. The two keys fill separate lists of the same type.
     */
    @SerializedName("GetAdvertisementData")
    @Nullable public ArrayList<GetAdvertisementData> GetAdvertisementData = null;

    @SerializedName("AdvertisementData")
    @Nullable public ArrayList<GetAdvertisementData> AdvertisementData = null;
    @Nullable public ArrayList<GetAdvertisementData> getAdvertisementData() { return AdvertisementData; }
    public void setAdvertisementData(ArrayList<GetAdvertisementData> AdvertisementData) { this.AdvertisementData = AdvertisementData; }

    /**
     * LastChapterID, CurrentUser and BookID are ids kept as strings and are null when absent. A
     * JSON number arrives as its text, for example 42 as "42".
     */
    @SerializedName("LastChapterID")
    @Nullable public String LastChapterID = null;
    @Nullable public String getLastChapterID() { return LastChapterID; }

    @SerializedName("CurrentUser")
    @Nullable public String CurrentUser = null;
    @Nullable public String getCurrentUser() { return CurrentUser; }

    @SerializedName("BookID")
    @Nullable public String BookID = null;
    @Nullable public String getBookID() { return BookID; }

    /**
     * FollowCount, FollowingCount and FollowersCount are three separate keys. One response may
     * send any subset of them, and the rest stay null.
     */
    @SerializedName("FollowCount")
    @Nullable public String FollowCount = null;
    @Nullable public String getFollowCount() { return FollowCount; }

    @SerializedName("FollowingCount")
    @Nullable public String FollowingCount = null;
    @Nullable public String getFollowingCount() { return FollowingCount; }

    @SerializedName("FollowersCount")
    @Nullable public String FollowersCount = null;
    @Nullable public String getFollowersCount() { return FollowersCount; }

    @SerializedName("Hash")
    @Nullable public String Hash = null;
    @Nullable public String getHash() { return Hash; }

    /**
     * Inside this class the simple name FilePath in an expression means this String field, because
     * Java prefers a variable over a type of the same name. A static call on the FilePath class
     * from here therefore needs its qualified name.
     */
    @SerializedName("FilePath")
    @Nullable public String FilePath = null;
    @Nullable public String getFilePath() { return FilePath; }

    @SerializedName("FileName")
    @Nullable public String FileName = null;
    @Nullable public String getFileName() { return FileName; }

    @SerializedName("TotalUserReadsCount")
    @Nullable public String TotalUserReadsCount = null;
    @Nullable public String getTotalUserReadsCount() { return TotalUserReadsCount; }

    /**
     * The wire key is "ContentWiseBookData" while the property is FrontBookData, so renaming the
     * property leaves parsing unchanged. Searching the code for the key will not find the
     * property. Each inner list is one group of books, so the shape must stay a list of lists for
     * Gson to accept the payload.
     */
    @SerializedName("ContentWiseBookData")
    @Nullable public ArrayList<ArrayList<BookData>> FrontBookData = null;

    /**
     * A list of lists of QuotesCardData. Gson reads the nested generic type from the field
     * declaration, so the element type must stay declared here for the inner objects to be built
     * as QuotesCardData.
     */
    @SerializedName("PhaseData")
    @Nullable public ArrayList<ArrayList<QuotesCardData>> PhaseData = null;
    /**
     * Each inner list may be empty, and an inner entry sent as JSON null stays null, so callers
     * check both levels before indexing.
     */
    @Nullable public ArrayList<ArrayList<QuotesCardData>> getPhaseData() { return PhaseData; }

    /**
     * PopularBookData and PODBookData have no getter, unlike the other BookData lists around them,
     * so callers read the public fields.
     */
    @SerializedName("PopularBookData")
    @Nullable public ArrayList<BookData> PopularBookData = null;

    @SerializedName("EditorsChoiceBookData")
    @Nullable public ArrayList<BookData> EditorsChoiceBookData = null;
    @Nullable public ArrayList<BookData> getEditorsChoiceBookData() { return EditorsChoiceBookData; }

    @SerializedName("ExclusiveBookData")
    @Nullable public ArrayList<BookData> ExclusiveBookData = null;
    @Nullable public ArrayList<BookData> getExclusiveBookData() { return ExclusiveBookData; }

    @SerializedName("NewPublishBookData")
    @Nullable public ArrayList<BookData> NewPublishBookData = null;
    @Nullable public ArrayList<BookData> getNewPublishBookData() { return NewPublishBookData; }

    @SerializedName("PODBookData")
    @Nullable public ArrayList<BookData> PODBookData = null;

    /**
     * The phase fields are lists of lists like ContentWiseBookData, one inner list per group. An
     * empty outer list and an absent key differ: the first gives an empty list, the second leaves
     * null.
     */
    @SerializedName("PhaseTwoData")
    @Nullable public ArrayList<ArrayList<BookData>> PhaseTwoData = null;
    @Nullable public ArrayList<ArrayList<BookData>> getPhaseTwoData() { return PhaseTwoData; }

    @SerializedName("PhaseThreeData")
    @Nullable public ArrayList<ArrayList<BookData>> PhaseThreeData = null;
    @Nullable public ArrayList<ArrayList<BookData>> getPhaseThreeData() { return PhaseThreeData; }

    @SerializedName("PhaseFourData")
    @Nullable public ArrayList<ArrayList<BookData>> PhaseFourData = null;
    @Nullable public ArrayList<ArrayList<BookData>> getPhaseFourData() { return PhaseFourData; }

    /**
     * UserGrandTotal, UnpaidAmount and PaidAmount are amounts kept as received. A JSON number such
     * as 10.5 arrives as "10.5", and null is left when the key is absent.
     */
    @SerializedName("UserGrandTotal")
    @Nullable public String UserGrandTotal = null;
    @Nullable public String getUserGrandTotal() { return UserGrandTotal; }

    @SerializedName("UnpaidAmount")
    @Nullable public String UnpaidAmount = null;
    @Nullable public String getUnpaidAmount() { return UnpaidAmount; }

    @SerializedName("PaidAmount")
    @Nullable public String PaidAmount = null;
    @Nullable public String getPaidAmount() { return PaidAmount; }

    /**
     * InvoiceCount and VisitorsCount have no getter and are read through their public fields.
     */
    @SerializedName("InvoiceCount")
    @Nullable public String InvoiceCount = null;

    @SerializedName("OrderCount")
    @Nullable public String OrderCount = null;
    @Nullable public String getOrderCount() { return OrderCount; }

    @SerializedName("VisitorsCount")
    @Nullable public String VisitorsCount = null;

    /**
     * "WishlistCount" and the earlier "WishListCount" differ only in letter case, and Gson treats
     * them as two separate keys. "WishlistCounts" below is a third key. Each one is filled only
     * when the server sends that exact spelling.
     */
    @SerializedName("WishlistCount")
    @Nullable public String WishlistCount = null;

    @SerializedName("WishlistCounts")
    @Nullable public String WishlistCounts = null;
    @Nullable public String getWishlistCounts() { return WishlistCounts; }

    /**
     * The only follow field with a setter, so a caller can overwrite the parsed value on this
     * instance.
     */
    @SerializedName("IsFollowByYou")
    @Nullable public String IsFollowByYou = null;
    @Nullable public String getIsFollowByYou() { return IsFollowByYou; }
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }

    @SerializedName("OriginalBookData")
    @Nullable public ArrayList<BookData> OriginalBookData = null;
    @Nullable public ArrayList<BookData> getOriginalBookData() { return OriginalBookData; }

    @SerializedName("FollowByUser")
    @Nullable public ArrayList<FollowByUser> FollowByUser = null;
    @Nullable public ArrayList<FollowByUser> getFollowByUser() { return FollowByUser; }

    /**
     * TotalRatingCount has a setter, while TotalReviewCount, TotalLikeCount and TotalFollowCount
     * have only getters.
     */
    @SerializedName("TotalRatingCount")
    @Nullable public String TotalRatingCount = null;
    @Nullable public String getTotalRatingCount() { return TotalRatingCount; }
    public void setTotalRatingCount(String TotalRatingCount) { this.TotalRatingCount = TotalRatingCount; }

    @SerializedName("TotalReviewCount")
    @Nullable public String TotalReviewCount = null;
    @Nullable public String getTotalReviewCount() { return TotalReviewCount; }

    @SerializedName("TotalLikeCount")
    @Nullable public String TotalLikeCount = null;
    @Nullable public String getTotalLikeCount() { return TotalLikeCount; }

    @SerializedName("TotalFollowCount")
    @Nullable public String TotalFollowCount = null;
    @Nullable public String getTotalFollowCount() { return TotalFollowCount; }

    @SerializedName("ChapterDataByID")
    @Nullable public ChaptersByBook ChapterDataByID = null;
    @Nullable public ChaptersByBook getChapterDataByID() { return ChapterDataByID; }

    /**
     * The LoginUserRatingAndReviewBy keys are single objects, not lists, so each holds at most one
     * review. All of them except the Item one use RatingAndReviewByBook.
     */
    @SerializedName("LoginUserRatingAndReviewByBook")
    @Nullable public RatingAndReviewByBook LoginUserRatingAndReviewByBook = null;
    @Nullable public RatingAndReviewByBook getLoginUserRatingAndReviewByBook() { return LoginUserRatingAndReviewByBook; }

    @SerializedName("LoginUserRatingAndReviewByLekh")
    @Nullable public RatingAndReviewByBook LoginUserRatingAndReviewByLekh = null;
    @Nullable public RatingAndReviewByBook getLoginUserRatingAndReviewByLekh() { return LoginUserRatingAndReviewByLekh; }

    @SerializedName("LoginUserRatingAndReviewByChapter")
    @Nullable public RatingAndReviewByBook LoginUserRatingAndReviewByChapter = null;
    @Nullable public RatingAndReviewByBook getLoginUserRatingAndReviewByChapter() { return LoginUserRatingAndReviewByChapter; }

    @SerializedName("LoginUserRatingAndReviewByQuotes")
    @Nullable public RatingAndReviewByBook LoginUserRatingAndReviewByQuotes = null;
    @Nullable public RatingAndReviewByBook getLoginUserRatingAndReviewByQuotes() { return LoginUserRatingAndReviewByQuotes; }

    @SerializedName("LoginUserRatingAndReviewByMediaStory")
    @Nullable public RatingAndReviewByBook LoginUserRatingAndReviewByMediaStory = null;
    @Nullable public RatingAndReviewByBook getLoginUserRatingAndReviewByMediaStory() { return LoginUserRatingAndReviewByMediaStory; }

    @SerializedName("LoginUserRatingAndReviewByItem")
    @Nullable public RatingAndReviewByItem LoginUserRatingAndReviewByItem = null;
    @Nullable public RatingAndReviewByItem getLoginUserRatingAndReviewByItem() { return LoginUserRatingAndReviewByItem; }

    /**
     * QuotesDetailData is one QuotesCardData object. The following QuotesReviewMessagesData is a
     * list that reuses RatingAndReviewByBook.
     */
    @SerializedName("QuotesDetailData")
    @Nullable public QuotesCardData QuotesDetailData = null;
    @Nullable public QuotesCardData getQuotesDetailData() { return QuotesDetailData; }

    @SerializedName("QuotesReviewMessagesData")
    @Nullable public ArrayList<RatingAndReviewByBook> QuotesReviewMessagesData = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getQuotesReviewMessagesData() { return QuotesReviewMessagesData; }

    /**
     * List here is the imported java.util.List. Gson instantiates an
     * ArrayList for it, so callers get a mutable list. The same holds for ReviewMessagesData,
     * ReviewMessagesItem and MediaStoryReviewMessages.
     */
    @SerializedName("ItemReviewMessagesData")
    @Nullable public List<RatingAndReviewByItem> ItemReviewMessagesData = null;
    @Nullable public List<RatingAndReviewByItem> getItemReviewMessagesData() { return ItemReviewMessagesData; }

    @SerializedName("ReviewMessagesData")
    @Nullable public List<RatingAndReviewByBook> ReviewMessagesData = null;
    @Nullable public List<RatingAndReviewByBook> getReviewMessagesData() { return ReviewMessagesData; }

    /**
     * LekhReviewMessagesData and ChapterReviewMessagesData are declared as ArrayList, unlike the
     * List-typed review fields, so their getters return the concrete type.
     */
    @SerializedName("LekhReviewMessagesData")
    @Nullable public ArrayList<RatingAndReviewByBook> LekhReviewMessagesData = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getLekhReviewMessagesData() { return LekhReviewMessagesData; }

    @SerializedName("ChapterReviewMessagesData")
    @Nullable public ArrayList<RatingAndReviewByBook> ChapterReviewMessagesData = null;
    @Nullable public ArrayList<RatingAndReviewByBook> getChapterReviewMessagesData() { return ChapterReviewMessagesData; }

    /**
     * ReviewMessagesItem has no getter and holds RatingAndReviewByItem elements, like
     * ItemReviewMessagesData.
     */
    @SerializedName("ReviewMessagesItem")
    @Nullable public List<RatingAndReviewByItem> ReviewMessagesItem = null;

    /**
     * NextChapterData is a single object, so an array under this key fails the parse.
     */
    @SerializedName("NextChapterData")
    @Nullable public NextChapterData NextChapterData = null;
    @Nullable public NextChapterData getNextChapterData() { return NextChapterData; }

    @SerializedName("DailyLekhDetailData")
    @Nullable public DailyLekhData DailyLekhDetailData = null;
    @Nullable public DailyLekhData getDailyLekhDetailData() { return DailyLekhDetailData; }

    /**
     * ChapterRating and ChapterViewCounts have setters, so callers can store updated values on
     * this instance. Both remain strings and need parsing before arithmetic.
     */
    @SerializedName("ChapterRating")
    @Nullable public String ChapterRating = null;
    @Nullable public String getChapterRating() { return ChapterRating; }
    public void setChapterRating(String ChapterRating) { this.ChapterRating = ChapterRating; }

    @SerializedName("ChapterViewCounts")
    @Nullable public String ChapterViewCounts = null;
    @Nullable public String getChapterViewCounts() { return ChapterViewCounts; }
    public void setChapterViewCounts(String ChapterViewCounts) { this.ChapterViewCounts = ChapterViewCounts; }

    /**
     * PrivacyPolicyData, TermData and AboutUsData are single objects. An array under any of these
     * keys fails the parse.
     */
    @SerializedName("PrivacyPolicyData")
    @Nullable public PrivacyPolicyData PrivacyPolicyData = null;
    @Nullable public PrivacyPolicyData getPrivacyPolicyData() { return PrivacyPolicyData; }

    @SerializedName("TermData")
    @Nullable public TermData TermData = null;
    @Nullable public TermData getTermData() { return TermData; }

    @SerializedName("AboutUsData")
    @Nullable public AboutUsData AboutUsData = null;
    @Nullable public AboutUsData getAboutUsData() { return AboutUsData; }

    /**
     * UserData and UserProfileData parse into the same UserData type from different keys. A
     * response may fill either one independently of the other.
     */
    @SerializedName("UserData")
    @Nullable public UserData UserData = null;
    @Nullable public UserData getUserData() { return UserData; }

    @SerializedName("UserProfileData")
    @Nullable public UserData UserProfileData = null;
    @Nullable public UserData getUserProfileData() { return UserProfileData; }

    /**
     * Every field in this Total Count block is a nullable string. Only TotalBookCount and
     * TotalChapterCount have setters, and TotalInvoiceCount and TotalDeviceCount have no getter.
     */
    @SerializedName("TotalBookCount")
    @Nullable public String TotalBookCount = null;
    @Nullable public String getTotalBookCount() { return TotalBookCount; }
    public void setTotalBookCount(String TotalBookCount) { this.TotalBookCount = TotalBookCount; }

    @SerializedName("TotalAuthorCount")
    @Nullable public String TotalAuthorCount = null;
    @Nullable public String getTotalAuthorCount() { return TotalAuthorCount; }

    @SerializedName("TotalLekhCount")
    @Nullable public String TotalLekhCount = null;
    @Nullable public String getTotalLekhCount() { return TotalLekhCount; }

    @SerializedName("TotalCustomerCount")
    @Nullable public String TotalCustomerCount = null;
    @Nullable public String getTotalCustomerCount() { return TotalCustomerCount; }

    @SerializedName("TotalPurchaseCount")
    @Nullable public String TotalPurchaseCount = null;
    @Nullable public String getTotalPurchaseCount() { return TotalPurchaseCount; }

    @SerializedName("TotalInvoiceCount")
    @Nullable public String TotalInvoiceCount = null;

    @SerializedName("TotalItemCount")
    @Nullable public String TotalItemCount = null;
    @Nullable public String getTotalItemCount() { return TotalItemCount; }

    @SerializedName("TotalMediaCount")
    @Nullable public String TotalMediaCount = null;
    @Nullable public String getTotalMediaCount() { return TotalMediaCount; }

    @SerializedName("TotalQuotesCount")
    @Nullable public String TotalQuotesCount = null;
    @Nullable public String getTotalQuotesCount() { return TotalQuotesCount; }

    @SerializedName("TotalPODPurchaseCount")
    @Nullable public String TotalPODPurchaseCount = null;
    @Nullable public String getTotalPODPurchaseCount() { return TotalPODPurchaseCount; }

    @SerializedName("TotalNotificationCount")
    @Nullable public String TotalNotificationCount = null;
    @Nullable public String getTotalNotificationCount() { return TotalNotificationCount; }

    @SerializedName("TotalChapterCount")
    @Nullable public String TotalChapterCount = null;
    @Nullable public String getTotalChapterCount() { return TotalChapterCount; }
    public void setTotalChapterCount(String TotalChapterCount) { this.TotalChapterCount = TotalChapterCount; }

    /**
     * Rating and review totals come in pairs for each content kind. Each pair is two separate
     * keys, so one may be set while the other stays null.
     */
    @SerializedName("TotalEbookRatingCount")
    @Nullable public String TotalEbookRatingCount = null;
    @Nullable public String getTotalEbookRatingCount() { return TotalEbookRatingCount; }

    @SerializedName("TotalEbookReviewCount")
    @Nullable public String TotalEbookReviewCount = null;
    @Nullable public String getTotalEbookReviewCount() { return TotalEbookReviewCount; }

    @SerializedName("TotalChapterReviewCount")
    @Nullable public String TotalChapterReviewCount = null;
    @Nullable public String getTotalChapterReviewCount() { return TotalChapterReviewCount; }

    @SerializedName("TotalColumnRatingCount")
    @Nullable public String TotalColumnRatingCount = null;
    @Nullable public String getTotalColumnRatingCount() { return TotalColumnRatingCount; }

    @SerializedName("TotalColumnReviewCount")
    @Nullable public String TotalColumnReviewCount = null;
    @Nullable public String getTotalColumnReviewCount() { return TotalColumnReviewCount; }

    @SerializedName("TotalAudioRatingCount")
    @Nullable public String TotalAudioRatingCount = null;
    @Nullable public String getTotalAudioRatingCount() { return TotalAudioRatingCount; }

    @SerializedName("TotalAudioReviewCount")
    @Nullable public String TotalAudioReviewCount = null;
    @Nullable public String getTotalAudioReviewCount() { return TotalAudioReviewCount; }

    @SerializedName("TotalQuotesLikeCount")
    @Nullable public String TotalQuotesLikeCount = null;
    @Nullable public String getTotalQuotesLikeCount() { return TotalQuotesLikeCount; }

    @SerializedName("TotalQuotesReviewCount")
    @Nullable public String TotalQuotesReviewCount = null;
    @Nullable public String getTotalQuotesReviewCount() { return TotalQuotesReviewCount; }

    @SerializedName("TotalPhotoRatingCount")
    @Nullable public String TotalPhotoRatingCount = null;
    @Nullable public String getTotalPhotoRatingCount() { return TotalPhotoRatingCount; }

    @SerializedName("TotalPhotoReviewCount")
    @Nullable public String TotalPhotoReviewCount = null;
    @Nullable public String getTotalPhotoReviewCount() { return TotalPhotoReviewCount; }

    @SerializedName("TotalPaintingRatingCount")
    @Nullable public String TotalPaintingRatingCount = null;
    @Nullable public String getTotalPaintingRatingCount() { return TotalPaintingRatingCount; }

    @SerializedName("TotalPaintingReviewCount")
    @Nullable public String TotalPaintingReviewCount = null;
    @Nullable public String getTotalPaintingReviewCount() { return TotalPaintingReviewCount; }

    @SerializedName("TotalDeviceCount")
    @Nullable public String TotalDeviceCount = null;

    /**
     * The Publish, UnderReview and Reject counts for each kind are parallel keys. Nothing here
     * adds them up or checks them against each other.
     */
    @SerializedName("PublishBookCount")
    @Nullable public String PublishBookCount = null;
    @Nullable public String getPublishBookCount() { return PublishBookCount; }

    @SerializedName("UnderReviewBookCount")
    @Nullable public String UnderReviewBookCount = null;
    @Nullable public String getUnderReviewBookCount() { return UnderReviewBookCount; }

    @SerializedName("RejectBookCount")
    @Nullable public String RejectBookCount = null;
    @Nullable public String getRejectBookCount() { return RejectBookCount; }

    @SerializedName("PublishPhotoCount")
    @Nullable public String PublishPhotoCount = null;
    @Nullable public String getPublishPhotoCount() { return PublishPhotoCount; }

    @SerializedName("UnderReviewPhotoCount")
    @Nullable public String UnderReviewPhotoCount = null;
    @Nullable public String getUnderReviewPhotoCount() { return UnderReviewPhotoCount; }

    @SerializedName("RejectPhotoCount")
    @Nullable public String RejectPhotoCount = null;
    @Nullable public String getRejectPhotoCount() { return RejectPhotoCount; }

    @SerializedName("PublishPaintingCount")
    @Nullable public String PublishPaintingCount = null;
    @Nullable public String getPublishPaintingCount() { return PublishPaintingCount; }

    @SerializedName("UnderReviewPaintingCount")
    @Nullable public String UnderReviewPaintingCount = null;
    @Nullable public String getUnderReviewPaintingCount() { return UnderReviewPaintingCount; }

    @SerializedName("RejectPaintingCount")
    @Nullable public String RejectPaintingCount = null;
    @Nullable public String getRejectPaintingCount() { return RejectPaintingCount; }

    @SerializedName("PublishColumnCount")
    @Nullable public String PublishColumnCount = null;
    @Nullable public String getPublishColumnCount() { return PublishColumnCount; }

    /**
     * This is the only count typed Int?. The other counts are strings because Gson's string
     * adapter accepts both JSON numbers and strings. Here a numeric string such as "12" still
     * parses, but a non-numeric value throws JsonSyntaxException and fails the whole response, not
     * just this field.
     */
    @SerializedName("PublishEbookCount")
    @Nullable public Integer PublishEbookCount = null;
    /**
     * Returns the boxed value. Unboxing it into an int throws NullPointerException when the key
     * was absent.
     */
    @Nullable public Integer getPublishEbookCount() { return PublishEbookCount; }

    @SerializedName("TotalUserEbookViewCount")
    @Nullable public String TotalUserEbookViewCount = null;
    @Nullable public String getTotalUserEbookViewCount() { return TotalUserEbookViewCount; }

    @SerializedName("TotalUserColumnViewCount")
    @Nullable public String TotalUserColumnViewCount = null;
    @Nullable public String getTotalUserColumnViewCount() { return TotalUserColumnViewCount; }

    @SerializedName("TotalUserAudioViewCount")
    @Nullable public String TotalUserAudioViewCount = null;
    @Nullable public String getTotalUserAudioViewCount() { return TotalUserAudioViewCount; }

    @SerializedName("TotalUserPhotoViewCount")
    @Nullable public String TotalUserPhotoViewCount = null;
    @Nullable public String getTotalUserPhotoViewCount() { return TotalUserPhotoViewCount; }

    @SerializedName("TotalUserPaintingViewCount")
    @Nullable public String TotalUserPaintingViewCount = null;
    @Nullable public String getTotalUserPaintingViewCount() { return TotalUserPaintingViewCount; }

    @SerializedName("TotalUserQuotesViewCount")
    @Nullable public String TotalUserQuotesViewCount = null;
    @Nullable public String getTotalUserQuotesViewCount() { return TotalUserQuotesViewCount; }

    @SerializedName("PublishAudioCount")
    @Nullable public String PublishAudioCount = null;
    @Nullable public String getPublishAudioCount() { return PublishAudioCount; }

    @SerializedName("UnderReviewAudioCount")
    @Nullable public String UnderReviewAudioCount = null;
    @Nullable public String getUnderReviewAudioCount() { return UnderReviewAudioCount; }

    @SerializedName("RejectAudioCount")
    @Nullable public String RejectAudioCount = null;
    @Nullable public String getRejectAudioCount() { return RejectAudioCount; }

    @SerializedName("PODSellingCount")
    @Nullable public String PODSellingCount = null;
    @Nullable public String getPODSellingCount() { return PODSellingCount; }

    /**
     * MediaCount has no getter and is read through the public field.
     */
    @SerializedName("MediaCount")
    @Nullable public String MediaCount = null;

    @SerializedName("DraftBookCount")
    @Nullable public String DraftBookCount = null;
    @Nullable public String getDraftBookCount() { return DraftBookCount; }

    /**
     * TotalPages has no getter, while TotalPhase, TotalRecords and TotalChapters do. All of them
     * are strings that must be parsed before any paging arithmetic.
     */
    @SerializedName("TotalPages")
    @Nullable public String TotalPages = null;

    @SerializedName("TotalPhase")
    @Nullable public String TotalPhase = null;
    @Nullable public String getTotalPhase() { return TotalPhase; }

    @SerializedName("TotalRecords")
    @Nullable public String TotalRecords = null;
    @Nullable public String getTotalRecords() { return TotalRecords; }

    @SerializedName("TotalChapters")
    @Nullable public String TotalChapters = null;
    @Nullable public String getTotalChapters() { return TotalChapters; }

    @SerializedName("TotalReadingTime")
    @Nullable public String TotalReadingTime = null;
    @Nullable public String getTotalReadingTime() { return TotalReadingTime; }
    public void setTotalReadingTime(String TotalReadingTime) { this.TotalReadingTime = TotalReadingTime; }

    /**
     * ResponseCode is a nullable string, so a literal-first comparison such as
     * "1".equals(getResponseCode()) does not throw when the key is missing.
     */
    @SerializedName("ResponseCode")
    @Nullable public String ResponseCode = null;
    @Nullable public String getResponseCode() { return ResponseCode; }

    @SerializedName("MediaStoryDetailData")
    @Nullable public MediaStoryData MediaStoryDetailData = null;
    @Nullable public MediaStoryData getMediaStoryDetailData() { return MediaStoryDetailData; }

    @SerializedName("MediaWishlistCount")
    @Nullable public String MediaWishlistCount = null;
    @Nullable public String getMediaWishlistCount() { return MediaWishlistCount; }

    /**
     * ShowQuotesBtn defaults to null and has no getter, unlike ShowPODCheckoutBtn, which defaults
     * to "".
     */
    @SerializedName("ShowQuotesBtn")
    @Nullable public String ShowQuotesBtn = null;

    @SerializedName("MediaWishlistByUser")
    @Nullable public ArrayList<MediaStoryData> MediaWishlistByUser = null;
    @Nullable public ArrayList<MediaStoryData> getMediaWishlistByUser() { return MediaWishlistByUser; }

    @SerializedName("PaidBookData")
    @Nullable public ArrayList<BookData> PaidBookData = null;
    @Nullable public ArrayList<BookData> getPaidBookData() { return PaidBookData; }

    @SerializedName("OrderBookWiseDetailPayOut")
    @Nullable public ArrayList<OrderPayOutByBook> OrderBookWiseDetailPayOut = null;
    @Nullable public ArrayList<OrderPayOutByBook> getOrderBookWiseDetailPayOut() { return OrderBookWiseDetailPayOut; }

    @SerializedName("MediaStoryReviewMessages")
    @Nullable public List<RatingAndReviewByBook> MediaStoryReviewMessages = null;
    @Nullable public List<RatingAndReviewByBook> getMediaStoryReviewMessages() { return MediaStoryReviewMessages; }

    /**
     * Countries, states and cities all parse into AddressData, alongside the AddressData key
     * itself. Only the fields each response actually sends are populated.
     */
    @SerializedName("GetCountries")
    @Nullable public ArrayList<AddressData> GetCountries = null;
    @Nullable public ArrayList<AddressData> getGetCountries() { return GetCountries; }

    @SerializedName("GetStates")
    @Nullable public ArrayList<AddressData> GetStates = null;
    @Nullable public ArrayList<AddressData> getGetStates() { return GetStates; }

    @SerializedName("GetCities")
    @Nullable public ArrayList<AddressData> GetCities = null;
    @Nullable public ArrayList<AddressData> getGetCities() { return GetCities; }

    /**
     * WishlistByUser holds BookData, while MediaWishlistByUser holds MediaStoryData. The two are
     * filled from separate keys.
     */
    @SerializedName("WishlistByUser")
    @Nullable public ArrayList<BookData> WishlistByUser = null;
    @Nullable public ArrayList<BookData> getWishlistByUser() { return WishlistByUser; }

    @SerializedName("GetSliderData")
    @Nullable public ArrayList<GetSliderData> GetSliderData = null;
    @Nullable public ArrayList<GetSliderData> getGetSliderData() { return GetSliderData; }

    /**
     * MerchantKey, MerchantID, Amount and OrderID are null when absent. Only Amount has a setter,
     * and OrderID has no getter.
     */
    @SerializedName("MerchantKey")
    @Nullable public String MerchantKey = null;
    @Nullable public String getMerchantKey() { return MerchantKey; }

    @SerializedName("MerchantID")
    @Nullable public String MerchantID = null;
    @Nullable public String getMerchantID() { return MerchantID; }

    @SerializedName("Amount")
    @Nullable public String Amount = null;
    @Nullable public String getAmount() { return Amount; }
    public void setAmount(String Amount) { this.Amount = Amount; }

    @SerializedName("OrderID")
    @Nullable public String OrderID = null;

    @SerializedName("RazorPayOrderID")
    @Nullable public String RazorPayOrderID = null;
    @Nullable public String getRazorPayOrderID() { return RazorPayOrderID; }

    /**
     * Unlike the other amount fields, which default to null, this one falls back to "" when the
     * key is absent. A missing royalty and an empty royalty therefore look the same to callers.
     */
    @SerializedName("UnpaidRoyalty")
    public String UnpaidRoyalty = "";
    public String getUnpaidRoyalty() { return UnpaidRoyalty; }

    @SerializedName("InvoiceNumber")
    @Nullable public String InvoiceNumber = null;
    @Nullable public String getInvoiceNumber() { return InvoiceNumber; }

    /**
     * CHECKSUMHASH has no getter and is read through the public field. It keeps the upper-case key
     * exactly as sent.
     */
    @SerializedName("CHECKSUMHASH")
    @Nullable public String CHECKSUMHASH = null;

    /**
     * GetContestData and ContestListData share the GetContestData element type. Only
     * ContestListData has a setter.
     */
    @SerializedName("GetContestData")
    @Nullable public ArrayList<GetContestData> GetContestData = null;
    @Nullable public ArrayList<GetContestData> getGetContestData() { return GetContestData; }

    @SerializedName("ContestListData")
    @Nullable public ArrayList<GetContestData> ContestListData = null;
    @Nullable public ArrayList<GetContestData> getContestListData() { return ContestListData; }
    public void setContestListData(ArrayList<GetContestData> ContestListData) { this.ContestListData = ContestListData; }

    /**
     * EmagazineData, PhotographData and PaintingData reuse ItemData, and each has a setter, so a
     * caller can replace its list on this instance.
     */
    @SerializedName("EmagazineData")
    @Nullable public ArrayList<ItemData> EmagazineData = null;
    @Nullable public ArrayList<ItemData> getEmagazineData() { return EmagazineData; }
    public void setEmagazineData(ArrayList<ItemData> EmagazineData) { this.EmagazineData = EmagazineData; }

    @SerializedName("PhotographData")
    @Nullable public ArrayList<ItemData> PhotographData = null;
    @Nullable public ArrayList<ItemData> getPhotographData() { return PhotographData; }
    public void setPhotographData(ArrayList<ItemData> PhotographData) { this.PhotographData = PhotographData; }

    @SerializedName("PaintingData")
    @Nullable public ArrayList<ItemData> PaintingData = null;
    @Nullable public ArrayList<ItemData> getPaintingData() { return PaintingData; }
    public void setPaintingData(ArrayList<ItemData> PaintingData) { this.PaintingData = PaintingData; }

    /**
     * ColumnData parses into DailyLekhData, the same type as DailyLekhData and
     * DailyLekhDetailData, so a change to that pojo affects all three.
     */
    @SerializedName("ColumnData")
    @Nullable public ArrayList<DailyLekhData> ColumnData = null;
    @Nullable public ArrayList<DailyLekhData> getColumnData() { return ColumnData; }
    public void setColumnData(ArrayList<DailyLekhData> ColumnData) { this.ColumnData = ColumnData; }

    @SerializedName("PublishQuotesCount")
    @Nullable public String PublishQuotesCount = null;
    @Nullable public String getPublishQuotesCount() { return PublishQuotesCount; }

    @SerializedName("FirstChapterSrNo")
    @Nullable public String FirstChapterSrNo = null;
    @Nullable public String getFirstChapterSrNo() { return FirstChapterSrNo; }

    /**
     * HasMultipleChapter and ChaptersShowFlag are string flags with setters. Both are null when
     * absent, so a literal-first comparison covers the missing case.
     */
    @SerializedName("HasMultipleChapter")
    @Nullable public String HasMultipleChapter = null;
    @Nullable public String getHasMultipleChapter() { return HasMultipleChapter; }
    public void setHasMultipleChapter(String HasMultipleChapter) { this.HasMultipleChapter = HasMultipleChapter; }

    @SerializedName("ShowBookDeleteBtn")
    @Nullable public String ShowBookDeleteBtn = null;
    @Nullable public String getShowBookDeleteBtn() { return ShowBookDeleteBtn; }

    @SerializedName("ChaptersShowFlag")
    @Nullable public String ChaptersShowFlag = null;
    @Nullable public String getChaptersShowFlag() { return ChaptersShowFlag; }
    public void setChaptersShowFlag(String ChaptersShowFlag) { this.ChaptersShowFlag = ChaptersShowFlag; }

    /**
     * ItemDetailData is a single ItemData object, while ItemData above is a list of the same type.
     */
    @SerializedName("ItemDetailData")
    @Nullable public ItemData ItemDetailData = null;
    @Nullable public ItemData getItemDetailData() { return ItemDetailData; }

    @SerializedName("FAQsListData")
    @Nullable public ArrayList<Faq> FAQsListData = null;
    @Nullable public ArrayList<Faq> getFAQsListData() { return FAQsListData; }

    /**
     * PreviewShareLink and ShareLink are taken as sent. Nothing here checks their form, and each
     * is null when absent.
     */
    @SerializedName("PreviewShareLink")
    @Nullable public String PreviewShareLink = null;
    @Nullable public String getPreviewShareLink() { return PreviewShareLink; }

    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }

    @SerializedName("GetContentTypeData")
    @Nullable public ArrayList<GetContentTypeData> GetContentTypeData = null;
    @Nullable public ArrayList<GetContentTypeData> getGetContentTypeData() { return GetContentTypeData; }

    /**
     * AppCompulsoryUpdate, AndroidVersion and AndroidHTML arrive as strings. Comparing
     * AndroidVersion with an installed version needs parsing, because plain string order puts "10"
     * before "9".
     */
    @SerializedName("AppCompulsoryUpdate")
    @Nullable public String AppCompulsoryUpdate = null;
    @Nullable public String getAppCompulsoryUpdate() { return AppCompulsoryUpdate; }

    @SerializedName("AndroidVersion")
    @Nullable public String AndroidVersion = null;
    @Nullable public String getAndroidVersion() { return AndroidVersion; }
    public void setAndroidVersion(String AndroidVersion) { this.AndroidVersion = AndroidVersion; }

    @SerializedName("AndroidHTML")
    @Nullable public String AndroidHTML = null;
    @Nullable public String getAndroidHTML() { return AndroidHTML; }

    @SerializedName("EmergencyNotification")
    @Nullable public String EmergencyNotification = null;
    @Nullable public String getEmergencyNotification() { return EmergencyNotification; }

    @SerializedName("IsNotificationUnRead")
    @Nullable public String IsNotificationUnRead = null;
    @Nullable public String getIsNotificationUnRead() { return IsNotificationUnRead; }

    /**
     * AccountDeactive and ActionURL have no accessors and are read through their public fields.
     */
    @SerializedName("AccountDeactive")
    @Nullable public String AccountDeactive = null;

    @SerializedName("AboutPOD")
    @Nullable public String AboutPOD = null;
    @Nullable public String getAboutPOD() { return AboutPOD; }

    @SerializedName("ActionURL")
    @Nullable public String ActionURL = null;

    /**
     * The five gateway fields starting here have no accessors. Each is null when absent, so
     * callers must check every one before use.
     */
    @SerializedName("PaytmMID")
    @Nullable public String PaytmMID = null;

    @SerializedName("PaytmIndustryType")
    @Nullable public String PaytmIndustryType = null;

    @SerializedName("PaytmChannelIDApp")
    @Nullable public String PaytmChannelIDApp = null;

    @SerializedName("PaytmWebsite")
    @Nullable public String PaytmWebsite = null;

    @SerializedName("PaytmCallBackURL")
    @Nullable public String PaytmCallBackURL = null;

    /**
     * Flag fields defaulting to "N" read as off whenever a response omits them. Only an explicit
     * value from the server turns them on. The same applies to BranchActive, RecentEbookActive,
     * RecentAudioActive and IsFirebaseLog.
     */
    @SerializedName("InAppReviewFlag")
    public String InAppReviewFlag = "N";
    public String getInAppReviewFlag() { return InAppReviewFlag; }
    /**
     * setInAppReviewFlag can overwrite the "N" default. Setting null makes any later literal
     * comparison false, the same as "N".
     */
    public void setInAppReviewFlag(String InAppReviewFlag) { this.InAppReviewFlag = InAppReviewFlag; }

//  *************************  Cart N Address  *******************************************
    @SerializedName("IsPODOrderInCart")
    public String IsPODOrderInCart = "";
    public String getIsPODOrderInCart() { return IsPODOrderInCart; }

    @SerializedName("ShippingCharges")
    public String ShippingCharges = "";
    public String getShippingCharges() { return ShippingCharges; }

    /**
     * ShippingShowFlag also defaults to "", unlike the "N" flags further down, so checks on it
     * must treat "" as a possible value.
     */
    @SerializedName("ShippingShowFlag")
    public String ShippingShowFlag = "";
    public String getShippingShowFlag() { return ShippingShowFlag; }

    /**
     * EstimatedDeliveryDate is passed through as text. This class does no date parsing or
     * validation.
     */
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
    /**
     * setPODTotalWeight replaces the stored string, so a caller that writes a computed weight back
     * must format it as text.
     */
    public void setPODTotalWeight(String PODTotalWeight) { this.PODTotalWeight = PODTotalWeight; }

    /**
     * Totals, weights and quantities in the cart block are kept as the strings received, with ""
     * when absent. Any arithmetic on them needs parsing that handles "" and a possible JSON null.
     */
    @SerializedName("PODBookTotalPrice")
    public String PODBookTotalPrice = "";
    public String getPODBookTotalPrice() { return PODBookTotalPrice; }

    /**
     * NonShopiGiftRules sits among the cart fields but defaults to null, not "", so it needs a
     * null check the neighbouring fields do not.
     */
    @SerializedName("NonShopiGiftRules")
    @Nullable public String NonShopiGiftRules = null;
    @Nullable public String getNonShopiGiftRules() { return NonShopiGiftRules; }

    /**
     * The cart and address fields default to "", so a response that lacks them still gives
     * non-null strings unless the server sends an explicit null.
     */
    @SerializedName("ShipCountrySrNo")
    public String ShipCountrySrNo = "";

    /**
     * CountryFlag has a getter, while ShipCountrySrNo before it has none.
     */
    @SerializedName("CountryFlag")
    public String CountryFlag = "";
    public String getCountryFlag() { return CountryFlag; }

    /**
     * The quantity arrives as a string. An absent key leaves "", which does not parse as zero.
     */
    @SerializedName("PODTotalQty")
    public String PODTotalQty = "";
    public String getPODTotalQty() { return PODTotalQty; }

    /**
     * PODTotalPages has the same rules as PODTotalQty: a string that is "" when absent and must be
     * parsed before arithmetic.
     */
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
    /**
     * setBranchActive changes the flag on this instance after parsing. The two Recent Active flags
     * below have setters of the same form.
     */
    public void setBranchActive(String BranchActive) { this.BranchActive = BranchActive; }

    @SerializedName("RecentEbookActive")
    public String RecentEbookActive = "N";
    public String getRecentEbookActive() { return RecentEbookActive; }
    public void setRecentEbookActive(String RecentEbookActive) { this.RecentEbookActive = RecentEbookActive; }

    @SerializedName("RecentAudioActive")
    public String RecentAudioActive = "N";
    public String getRecentAudioActive() { return RecentAudioActive; }
    public void setRecentAudioActive(String RecentAudioActive) { this.RecentAudioActive = RecentAudioActive; }

    /**
     * GatewayName defaults to "", so a response without it gives an empty name rather than null.
     */
    @SerializedName("GatewayName")
    public String GatewayName = "";
    public String getGatewayName() { return GatewayName; }

    @SerializedName("IsFirebaseLog")
    public String IsFirebaseLog = "N";
    /**
     * IsFirebaseLog has a getter but no setter, unlike BranchActive and the two Recent Active
     * flags.
     */
    public String getIsFirebaseLog() { return IsFirebaseLog; }

}
