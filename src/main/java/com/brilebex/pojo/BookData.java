/*
 * Gson maps one server record onto this class field by field, using each @SerializedName key; it
 * never calls the getters or setters, which only return or replace their field. Besides a book's
 * own details (title, charge, price, file, author, print-on-demand and contest fields), it carries
 * lists of other records: audio, best sellers, advertisements, quote tags, paintings, magazines,
 * photographs, quotes, contests and columns. So one instance can hold a mixed feed. FolioActivity
 * rebuilds it from the JSON passed to FolioReader.openBook and reads BookSrNo, both titles,
 * BookCharge and UserID from it.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gson model. Its no-arg constructor runs first, so the initial values below survive absent keys.
 * An explicit JSON null still overwrites non-primitive fields, even ones that start non-null.
 * Absent list keys leave null, not an empty list.
 */
public class BookData {
    /**
     * BookImage and BookImagePath come from separate keys; neither is filled from the other.
     */
    @SerializedName("BookImage")
    @Nullable public String BookImage = null;
    @Nullable public String getBookImage() { return BookImage; }

    /**
     * FolioActivity shows the unpaid notice and no pages when this equals Constants.bookCharge_P
     * and Utils reports the book neither purchased nor the user's own.
     */
    @SerializedName("BookCharge")
    @Nullable public String BookCharge = null;
    @Nullable public String getBookCharge() { return BookCharge; }

    /**
     * Prices, counts and ratings arrive as strings. Callers parse them and must handle null or
     * non-numeric text.
     */
    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    /**
     * Returns the raw text. A JSON number 49.5 is stored as "49.5", because Gson's string adapter
     * also accepts numbers.
     */
    @Nullable public String getBookPrice() { return BookPrice; }

    /**
     * Starts as "", yet a JSON null here stores null at runtime, so read it defensively.
     */
    @SerializedName("FirstPublishDate")
    public String FirstPublishDate = "";
    public String getFirstPublishDate() { return FirstPublishDate; }

    /**
     * No getter; code reads the public field. As with BookPrice, a numeric JSON value arrives as
     * its text.
     */
    @SerializedName("BookCount")
    @Nullable public String BookCount = null;

    @SerializedName("BookRating")
    @Nullable public String BookRating = null;
    /**
     * Compare ratings only after parsing, since as strings "10" sorts before "9".
     */
    @Nullable public String getBookRating() { return BookRating; }

    /**
     * FolioActivity turns this into bookSrNo with Kotlin's toString, so null becomes the text
     * "null". That value is sent with the view count and compared with ReadLocator.bookId to
     * ignore a position saved for another book.
     */
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PublishFlag")
    @Nullable public String PublishFlag = null;
    @Nullable public String getPublishFlag() { return PublishFlag; }

    /**
     * No accessor and separate from UserID; Gson fills it only from its own key.
     */
    @SerializedName("LoginUserID")
    @Nullable public String LoginUserID = null;

    @SerializedName("BookType")
    @Nullable public String BookType = null;
    @Nullable public String getBookType() { return BookType; }

    /**
     * FolioActivity titles its toolbar with this unless the language extra is
     * LocaleManager.LANGUAGE_ENGLISH and BookTitleEN is non-empty. It uses this even when it is
     * null.
     */
    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }

    /**
     * Primitive boolean, as are the other `= false` flags. A JSON null keeps false, and a JSON
     * string is read with Boolean.parseBoolean, so only "true" in any case gives true.
     */
    @SerializedName("ChaptersShowFlag")
    public boolean ChaptersShowFlag = false;
    public boolean getChaptersShowFlag() { return ChaptersShowFlag; }
    /**
     * Returns the same field as getChaptersShowFlag, so either accessor gives the same answer.
     */
    public boolean isChaptersShowFlag() { return ChaptersShowFlag; }
    public void setChaptersShowFlag(boolean ChaptersShowFlag) { this.ChaptersShowFlag = ChaptersShowFlag; }

    @SerializedName("BookSummary")
    @Nullable public String BookSummary = null;
    @Nullable public String getBookSummary() { return BookSummary; }

    /**
     * String flags such as AllowToChange and ShowBook stay text. A JSON true is stored as "true",
     * since Gson's string adapter accepts booleans.
     */
    @SerializedName("AllowToChange")
    @Nullable public String AllowToChange = null;
    @Nullable public String getAllowToChange() { return AllowToChange; }

    @SerializedName("ShowBook")
    @Nullable public String ShowBook = null;
    @Nullable public String getShowBook() { return ShowBook; }

    @SerializedName("BookFilePath")
    @Nullable public String BookFilePath = null;
    @Nullable public String getBookFilePath() { return BookFilePath; }

    @SerializedName("InvoiceNumber")
    @Nullable public String InvoiceNumber = null;
    @Nullable public String getInvoiceNumber() { return InvoiceNumber; }

    @SerializedName("AuthorName")
    @Nullable public String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

    @SerializedName("InvoicePath")
    @Nullable public String InvoicePath = null;
    @Nullable public String getInvoicePath() { return InvoicePath; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("CategoryName")
    @Nullable public String CategoryName = null;
    @Nullable public String getCategoryName() { return CategoryName; }

    @SerializedName("IsPOD")
    @Nullable public String IsPOD = null;
    @Nullable public String getIsPOD() { return IsPOD; }

    @SerializedName("FileName")
    @Nullable public String FileName = null;
    @Nullable public String getFileName() { return FileName; }

    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    @SerializedName("PreviewShareLink")
    @Nullable public String PreviewShareLink = null;
    @Nullable public String getPreviewShareLink() { return PreviewShareLink; }

    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }

    @SerializedName("IsOnlyPOD")
    @Nullable public String IsOnlyPOD = null;
    @Nullable public String getIsOnlyPOD() { return IsOnlyPOD; }

    @SerializedName("GiftSenderID")
    @Nullable public String GiftSenderID = null;
    @Nullable public String getGiftSenderID() { return GiftSenderID; }
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }

    /**
     * IsAccountStatus (boolean) and AccountStatus (String) are separate keys; one never fills the
     * other.
     */
    @SerializedName("IsAccountStatus")
    public boolean IsAccountStatus = false;
    public boolean getIsAccountStatus() { return IsAccountStatus; }

    @SerializedName("WishlistCounts")
    @Nullable public String WishlistCounts = null;
    @Nullable public String getWishlistCounts() { return WishlistCounts; }

    /**
     * These Is* booleans start false, so a record that omits the key cannot be told apart from one
     * that sends false.
     */
    @SerializedName("IsSlider")
    public boolean IsSlider = false;
    public boolean getIsSlider() { return IsSlider; }
    public void setIsSlider(boolean IsSlider) { this.IsSlider = IsSlider; }

    @SerializedName("IsMagazine")
    public boolean IsMagazine = false;
    public boolean getIsMagazine() { return IsMagazine; }
    public void setIsMagazine(boolean IsMagazine) { this.IsMagazine = IsMagazine; }

    @SerializedName("IsPhotograph")
    public boolean IsPhotograph = false;
    public boolean getIsPhotograph() { return IsPhotograph; }
    public void setIsPhotograph(boolean IsPhotograph) { this.IsPhotograph = IsPhotograph; }

    @SerializedName("IsPainting")
    public boolean IsPainting = false;
    public boolean getIsPainting() { return IsPainting; }
    public void setIsPainting(boolean IsPainting) { this.IsPainting = IsPainting; }

    @SerializedName("IsQuotes")
    public boolean IsQuotes = false;
    public boolean getIsQuotes() { return IsQuotes; }
    public void setIsQuotes(boolean IsQuotes) { this.IsQuotes = IsQuotes; }

    @SerializedName("IsTags")
    public boolean IsTags = false;
    public boolean getIsTags() { return IsTags; }
    public void setIsTags(boolean IsTags) { this.IsTags = IsTags; }

    @SerializedName("IsColumn")
    public boolean IsColumn = false;
    public boolean getIsColumn() { return IsColumn; }
    public void setIsColumn(boolean IsColumn) { this.IsColumn = IsColumn; }

    /**
     * No getter, like LastPublishDate, ContestWinDate, PODDiscountAmount, IsPODDiscount and
     * PODRoyalty; these are reached only through their public fields.
     */
    @SerializedName("OrderSrNo")
    @Nullable public String OrderSrNo = null;

    /**
     * Unlike TotalChapterCount, this is numeric. A non-numeric value makes the whole BookData fail
     * to parse.
     */
    @SerializedName("TotalChapters")
    @Nullable public Integer TotalChapters = null;
    @Nullable public Integer getTotalChapters() { return TotalChapters; }

    @SerializedName("LastPublishDate")
    @Nullable public String LastPublishDate = null;

    /**
     * If the JSON sends an object or a string where a list is expected, Gson fails the whole parse
     * with a syntax error.
     */
    @SerializedName("AudioData")
    @Nullable public ArrayList<MediaStoryData> AudioData = null;
    /**
     * Returns the stored list itself, not a copy, so adding to it changes this BookData.
     */
    @Nullable public ArrayList<MediaStoryData> getAudioData() { return AudioData; }
    /**
     * Replaces the list reference. Passing null restores the same state as an absent key.
     */
    public void setAudioData(ArrayList<MediaStoryData> AudioData) { this.AudioData = AudioData; }

    @SerializedName("BestSellers")
    @Nullable public ArrayList<WritersData> BestSellers = null;
    @Nullable public ArrayList<WritersData> getBestSellers() { return BestSellers; }
    public void setBestSellers(ArrayList<WritersData> BestSellers) { this.BestSellers = BestSellers; }

    @SerializedName("AdvertisementData")
    @Nullable public ArrayList<GetAdvertisementData> AdvertisementData = null;
    @Nullable public ArrayList<GetAdvertisementData> getAdvertisementData() { return AdvertisementData; }
    public void setAdvertisementData(ArrayList<GetAdvertisementData> AdvertisementData) { this.AdvertisementData = AdvertisementData; }

    /**
     * QuotesTagList holds QuotesTagData and QuotesData holds QuotesCardData; they are separate
     * keys with different element types.
     */
    @SerializedName("QuotesTagList")
    @Nullable public ArrayList<QuotesTagData> QuotesTagList = null;
    @Nullable public ArrayList<QuotesTagData> getQuotesTagList() { return QuotesTagList; }
    public void setQuotesTagList(ArrayList<QuotesTagData> QuotesTagList) { this.QuotesTagList = QuotesTagList; }

    @SerializedName("IsDataBy")
    @Nullable public String IsDataBy = null;
    @Nullable public String getIsDataBy() { return IsDataBy; }
    public void setIsDataBy(String IsDataBy) { this.IsDataBy = IsDataBy; }

    @SerializedName("")
    @Nullable public ArrayList<BookData> getBlacnk = null;

    @SerializedName("AccountStatus")
    @Nullable public String AccountStatus = null;
    @Nullable public String getAccountStatus() { return AccountStatus; }

    @SerializedName("OrderCounts")
    @Nullable public String OrderCounts = null;
    @Nullable public String getOrderCounts() { return OrderCounts; }

    @SerializedName("CatSrNo")
    @Nullable public String CatSrNo = null;
    @Nullable public String getCatSrNo() { return CatSrNo; }

    @SerializedName("IsNewChapterAdded")
    @Nullable public String IsNewChapterAdded = null;
    @Nullable public String getIsNewChapterAdded() { return IsNewChapterAdded; }

    /**
     * IsAudio is its own key. A true flag does not mean AudioData was sent, so that list may still
     * be null.
     */
    @SerializedName("IsAudio")
    public boolean IsAudio = false;
    public boolean getIsAudio() { return IsAudio; }
    public void setIsAudio(boolean IsAudio) { this.IsAudio = IsAudio; }

    @SerializedName("IsExclusive")
    @Nullable public String IsExclusive = null;
    @Nullable public String getIsExclusive() { return IsExclusive; }

    @SerializedName("IsBestSeller")
    public boolean IsBestSeller = false;
    public boolean getIsBestSeller() { return IsBestSeller; }
    public void setIsBestSeller(boolean IsBestSeller) { this.IsBestSeller = IsBestSeller; }

    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }

    /**
     * PaintingData, EmagazineData and PhotographData share the ItemData element type but come from
     * separate keys, so a record may carry any mix of them.
     */
    @SerializedName("PaintingData")
    @Nullable public ArrayList<ItemData> PaintingData = null;
    @Nullable public ArrayList<ItemData> getPaintingData() { return PaintingData; }
    public void setPaintingData(ArrayList<ItemData> PaintingData) { this.PaintingData = PaintingData; }

    @SerializedName("BookTitleEN")
    @Nullable public String BookTitleEN = null;
    @Nullable public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("AboutAuthor")
    @Nullable public String AboutAuthor = null;
    @Nullable public String getAboutAuthor() { return AboutAuthor; }

    @SerializedName("EmagazineData")
    @Nullable public ArrayList<ItemData> EmagazineData = null;
    @Nullable public ArrayList<ItemData> getEmagazineData() { return EmagazineData; }
    public void setEmagazineData(ArrayList<ItemData> EmagazineData) { this.EmagazineData = EmagazineData; }

    @SerializedName("PhotographData")
    @Nullable public ArrayList<ItemData> PhotographData = null;
    @Nullable public ArrayList<ItemData> getPhotographData() { return PhotographData; }
    public void setPhotographData(ArrayList<ItemData> PhotographData) { this.PhotographData = PhotographData; }

    @SerializedName("QuotesData")
    @Nullable public ArrayList<QuotesCardData> QuotesData = null;
    @Nullable public ArrayList<QuotesCardData> getQuotesData() { return QuotesData; }
    public void setQuotesData(ArrayList<QuotesCardData> QuotesData) { this.QuotesData = QuotesData; }

    @SerializedName("ContestListData")
    @Nullable public ArrayList<GetContestData> ContestListData = null;
    @Nullable public ArrayList<GetContestData> getContestListData() { return ContestListData; }
    public void setContestListData(ArrayList<GetContestData> ContestListData) { this.ContestListData = ContestListData; }

    @SerializedName("ContestTitle")
    @Nullable public String ContestTitle = null;
    @Nullable public String getContestTitle() { return ContestTitle; }

    @SerializedName("WinnerNo")
    @Nullable public String WinnerNo = null;
    @Nullable public String getWinnerNo() { return WinnerNo; }

    @SerializedName("ContestID")
    @Nullable public String ContestID = null;
    @Nullable public String getContestID() { return ContestID; }

    @SerializedName("ContestWinDate")
    @Nullable public String ContestWinDate = null;

    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    @SerializedName("ContestImagePath")
    @Nullable public String ContestImagePath = null;
    @Nullable public String getContestImagePath() { return ContestImagePath; }

    @SerializedName("IsContestWin")
    @Nullable public String IsContestWin = null;
    @Nullable public String getIsContestWin() { return IsContestWin; }

    /**
     * Contest dates stay raw strings. Nothing here parses them, so their format and time zone are
     * whatever the server sent.
     */
    @SerializedName("ContestEndDate")
    @Nullable public String ContestEndDate = null;
    @Nullable public String getContestEndDate() { return ContestEndDate; }

    @SerializedName("ContestStartDate")
    @Nullable public String ContestStartDate = null;
    @Nullable public String getContestStartDate() { return ContestStartDate; }

    @SerializedName("ColumnData")
    @Nullable public ArrayList<DailyLekhData> ColumnData = null;
    @Nullable public ArrayList<DailyLekhData> getColumnData() { return ColumnData; }
    public void setColumnData(ArrayList<DailyLekhData> ColumnData) { this.ColumnData = ColumnData; }

    /**
     * FolioActivity passes UserID.toString() to Utils.isMine, so a null ID is checked as the text
     * "null".
     */
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    /**
     * PODDiscount, PODDiscountAmount, IsPODDiscount, PODActualPrice and PODBookPrice are separate
     * string keys. None is computed from another here, so a caller showing a discounted price must
     * parse and combine them itself.
     */
    @SerializedName("PODDiscount")
    @Nullable public String PODDiscount = null;
    @Nullable public String getPODDiscount() { return PODDiscount; }

    @SerializedName("PODDiscountAmount")
    @Nullable public String PODDiscountAmount = null;

    @SerializedName("IsPODDiscount")
    @Nullable public String IsPODDiscount = null;

    @SerializedName("PODActualPrice")
    @Nullable public String PODActualPrice = null;
    @Nullable public String getPODActualPrice() { return PODActualPrice; }

    @SerializedName("IsRejected")
    @Nullable public String IsRejected = null;
    @Nullable public String getIsRejected() { return IsRejected; }

    /**
     * Setting this does not update TotalChapters, nor the reverse, so the two counts can disagree.
     */
    @SerializedName("TotalChapterCount")
    @Nullable public String TotalChapterCount = null;
    @Nullable public String getTotalChapterCount() { return TotalChapterCount; }
    public void setTotalChapterCount(String TotalChapterCount) { this.TotalChapterCount = TotalChapterCount; }

    @SerializedName("TotalReviews")
    @Nullable public String TotalReviews = null;
    @Nullable public String getTotalReviews() { return TotalReviews; }

    /**
     * Numeric like TotalChapters, and null until a value is received or set.
     */
    @SerializedName("CurrentChapterPos")
    @Nullable public Integer CurrentChapterPos = null;
    /**
     * Unboxing a null return into an int throws NullPointerException, so check it first.
     */
    @Nullable public Integer getCurrentChapterPos() { return CurrentChapterPos; }

    @SerializedName("PODBookPrice")
    @Nullable public String PODBookPrice = null;
    @Nullable public String getPODBookPrice() { return PODBookPrice; }

    @SerializedName("PODRoyalty")
    @Nullable public String PODRoyalty = null;

    /**
     * String flag, separate from the boolean ChaptersShowFlag. It stays "N" when the key is
     * absent, but an explicit null sets null.
     */
    @SerializedName("ChaptersShowFlagList")
    public String ChaptersShowFlagList = "N";

    /**
     * Holds the count as sent. FolioActivity's addBookViewCount call does not update this object.
     */
    @SerializedName("BookViewCounts")
    @Nullable public String BookViewCounts = null;
    @Nullable public String getBookViewCounts() { return BookViewCounts; }

    /**
     * OrderCounts and PODOrderCounts are distinct keys; this one has no getter.
     */
    @SerializedName("PODOrderCounts")
    @Nullable public String PODOrderCounts = null;

    /**
     * Stays "0" when the key is absent. An explicit null still sets null.
     */
    @SerializedName("FollowersFollowCount")
    public String FollowersFollowCount = "0";
    /**
     * Unannotated like getFirstPublishDate, so Kotlin callers get no null check, although a JSON
     * null can reach it.
     */
    public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("MultiMediaSrNo")
    @Nullable public String MultiMediaSrNo = null;
    @Nullable public String getMultiMediaSrNo() { return MultiMediaSrNo; }

    /**
     * Nullable but starts empty. An absent key gives "" and an explicit null gives null, so check
     * both.
     */
    @SerializedName("PODPages")
    @Nullable public String PODPages = "";
    @Nullable public String getPODPages() { return PODPages; }
    public void setPODPages(String PODPages) { this.PODPages = PODPages; }

    /**
     * Separate from TotalChapters and TotalChapterCount; nothing in this class keeps them
     * consistent.
     */
    @SerializedName("HasMultipleChapter")
    public boolean HasMultipleChapter = false;
    public boolean getHasMultipleChapter() { return HasMultipleChapter; }
    public void setHasMultipleChapter(boolean HasMultipleChapter) { this.HasMultipleChapter = HasMultipleChapter; }

   /**
    * Starts as "" like PODPages, with the same split between an absent key and an explicit null.
    */
   @SerializedName("VideoLink")
   @Nullable public String VideoLink = "";
   @Nullable public String getVideoLink() { return VideoLink; }
}
