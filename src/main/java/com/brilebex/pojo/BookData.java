package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gson model. Its no-arg constructor runs first, so the initial values below survive absent keys.
 * An explicit JSON null still overwrites non-primitive fields, even ones that start non-null.
 * Absent list keys leave null, not an empty list.
 */
public class BookData {
    @SerializedName("BookImage")
    public String BookImage = null;
    public String getBookImage() { return BookImage; }

    @SerializedName("BookCharge")
    public String BookCharge = null;
    public String getBookCharge() { return BookCharge; }

    /**
     * Prices, counts and ratings arrive as strings. Callers parse them and must handle null or
     * non-numeric text.
     */
    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    /**
     * Starts as "", yet a JSON null here stores null at runtime, so read it defensively.
     */
    @SerializedName("FirstPublishDate")
    public String FirstPublishDate = "";
    public String getFirstPublishDate() { return FirstPublishDate; }

    @SerializedName("BookCount")
    public String BookCount = null;

    @SerializedName("BookRating")
    public String BookRating = null;
    public String getBookRating() { return BookRating; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PublishFlag")
    public String PublishFlag = null;
    public String getPublishFlag() { return PublishFlag; }

    @SerializedName("LoginUserID")
    public String LoginUserID = null;

    @SerializedName("BookType")
    public String BookType = null;
    public String getBookType() { return BookType; }

    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }

    /**
     * Primitive boolean, as are the other `= false` flags. A JSON null keeps false, and a JSON
     * string is read with Boolean.parseBoolean, so only "true" in any case gives true.
     */
    @SerializedName("ChaptersShowFlag")
    public boolean ChaptersShowFlag = false;
    public boolean getChaptersShowFlag() { return ChaptersShowFlag; }
    public boolean isChaptersShowFlag() { return ChaptersShowFlag; }
    public void setChaptersShowFlag(boolean ChaptersShowFlag) { this.ChaptersShowFlag = ChaptersShowFlag; }

    @SerializedName("BookSummary")
    public String BookSummary = null;
    public String getBookSummary() { return BookSummary; }

    @SerializedName("AllowToChange")
    public String AllowToChange = null;
    public String getAllowToChange() { return AllowToChange; }

    @SerializedName("ShowBook")
    public String ShowBook = null;
    public String getShowBook() { return ShowBook; }

    @SerializedName("BookFilePath")
    public String BookFilePath = null;
    public String getBookFilePath() { return BookFilePath; }

    @SerializedName("InvoiceNumber")
    public String InvoiceNumber = null;
    public String getInvoiceNumber() { return InvoiceNumber; }

    @SerializedName("AuthorName")
    public String AuthorName = null;
    public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

    @SerializedName("InvoicePath")
    public String InvoicePath = null;
    public String getInvoicePath() { return InvoicePath; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("CategoryName")
    public String CategoryName = null;
    public String getCategoryName() { return CategoryName; }

    @SerializedName("IsPOD")
    public String IsPOD = null;
    public String getIsPOD() { return IsPOD; }

    @SerializedName("FileName")
    public String FileName = null;
    public String getFileName() { return FileName; }

    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    @SerializedName("PreviewShareLink")
    public String PreviewShareLink = null;
    public String getPreviewShareLink() { return PreviewShareLink; }

    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }

    @SerializedName("IsOnlyPOD")
    public String IsOnlyPOD = null;
    public String getIsOnlyPOD() { return IsOnlyPOD; }

    @SerializedName("GiftSenderID")
    public String GiftSenderID = null;
    public String getGiftSenderID() { return GiftSenderID; }
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }

    @SerializedName("IsAccountStatus")
    public boolean IsAccountStatus = false;
    public boolean getIsAccountStatus() { return IsAccountStatus; }

    @SerializedName("WishlistCounts")
    public String WishlistCounts = null;
    public String getWishlistCounts() { return WishlistCounts; }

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

    @SerializedName("OrderSrNo")
    public String OrderSrNo = null;

    /**
     * Unlike TotalChapterCount, this is numeric. A non-numeric value makes the whole BookData fail
     * to parse.
     */
    @SerializedName("TotalChapters")
    public Integer TotalChapters = null;
    public Integer getTotalChapters() { return TotalChapters; }

    @SerializedName("LastPublishDate")
    public String LastPublishDate = null;

    @SerializedName("AudioData")
    public ArrayList<MediaStoryData> AudioData = null;
    public ArrayList<MediaStoryData> getAudioData() { return AudioData; }
    public void setAudioData(ArrayList<MediaStoryData> AudioData) { this.AudioData = AudioData; }

    @SerializedName("BestSellers")
    public ArrayList<WritersData> BestSellers = null;
    public ArrayList<WritersData> getBestSellers() { return BestSellers; }
    public void setBestSellers(ArrayList<WritersData> BestSellers) { this.BestSellers = BestSellers; }

    @SerializedName("AdvertisementData")
    public ArrayList<GetAdvertisementData> AdvertisementData = null;
    public ArrayList<GetAdvertisementData> getAdvertisementData() { return AdvertisementData; }
    public void setAdvertisementData(ArrayList<GetAdvertisementData> AdvertisementData) { this.AdvertisementData = AdvertisementData; }

    @SerializedName("QuotesTagList")
    public ArrayList<QuotesTagData> QuotesTagList = null;
    public ArrayList<QuotesTagData> getQuotesTagList() { return QuotesTagList; }
    public void setQuotesTagList(ArrayList<QuotesTagData> QuotesTagList) { this.QuotesTagList = QuotesTagList; }

    @SerializedName("IsDataBy")
    public String IsDataBy = null;
    public String getIsDataBy() { return IsDataBy; }
    public void setIsDataBy(String IsDataBy) { this.IsDataBy = IsDataBy; }

    @SerializedName("")
    public ArrayList<BookData> getBlacnk = null;

    @SerializedName("AccountStatus")
    public String AccountStatus = null;
    public String getAccountStatus() { return AccountStatus; }

    @SerializedName("OrderCounts")
    public String OrderCounts = null;
    public String getOrderCounts() { return OrderCounts; }

    @SerializedName("CatSrNo")
    public String CatSrNo = null;
    public String getCatSrNo() { return CatSrNo; }

    @SerializedName("IsNewChapterAdded")
    public String IsNewChapterAdded = null;
    public String getIsNewChapterAdded() { return IsNewChapterAdded; }

    @SerializedName("IsAudio")
    public boolean IsAudio = false;
    public boolean getIsAudio() { return IsAudio; }
    public void setIsAudio(boolean IsAudio) { this.IsAudio = IsAudio; }

    @SerializedName("IsExclusive")
    public String IsExclusive = null;
    public String getIsExclusive() { return IsExclusive; }

    @SerializedName("IsBestSeller")
    public boolean IsBestSeller = false;
    public boolean getIsBestSeller() { return IsBestSeller; }
    public void setIsBestSeller(boolean IsBestSeller) { this.IsBestSeller = IsBestSeller; }

    @SerializedName("ContentSrNo")
    public String ContentSrNo = null;
    public String getContentSrNo() { return ContentSrNo; }

    @SerializedName("PaintingData")
    public ArrayList<ItemData> PaintingData = null;
    public ArrayList<ItemData> getPaintingData() { return PaintingData; }
    public void setPaintingData(ArrayList<ItemData> PaintingData) { this.PaintingData = PaintingData; }

    @SerializedName("BookTitleEN")
    public String BookTitleEN = null;
    public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("AboutAuthor")
    public String AboutAuthor = null;
    public String getAboutAuthor() { return AboutAuthor; }

    @SerializedName("EmagazineData")
    public ArrayList<ItemData> EmagazineData = null;
    public ArrayList<ItemData> getEmagazineData() { return EmagazineData; }
    public void setEmagazineData(ArrayList<ItemData> EmagazineData) { this.EmagazineData = EmagazineData; }

    @SerializedName("PhotographData")
    public ArrayList<ItemData> PhotographData = null;
    public ArrayList<ItemData> getPhotographData() { return PhotographData; }
    public void setPhotographData(ArrayList<ItemData> PhotographData) { this.PhotographData = PhotographData; }

    @SerializedName("QuotesData")
    public ArrayList<QuotesCardData> QuotesData = null;
    public ArrayList<QuotesCardData> getQuotesData() { return QuotesData; }
    public void setQuotesData(ArrayList<QuotesCardData> QuotesData) { this.QuotesData = QuotesData; }

    @SerializedName("ContestListData")
    public ArrayList<GetContestData> ContestListData = null;
    public ArrayList<GetContestData> getContestListData() { return ContestListData; }
    public void setContestListData(ArrayList<GetContestData> ContestListData) { this.ContestListData = ContestListData; }

    @SerializedName("ContestTitle")
    public String ContestTitle = null;
    public String getContestTitle() { return ContestTitle; }

    @SerializedName("WinnerNo")
    public String WinnerNo = null;
    public String getWinnerNo() { return WinnerNo; }

    @SerializedName("ContestID")
    public String ContestID = null;
    public String getContestID() { return ContestID; }

    @SerializedName("ContestWinDate")
    public String ContestWinDate = null;

    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    @SerializedName("ContestImagePath")
    public String ContestImagePath = null;
    public String getContestImagePath() { return ContestImagePath; }

    @SerializedName("IsContestWin")
    public String IsContestWin = null;
    public String getIsContestWin() { return IsContestWin; }

    @SerializedName("ContestEndDate")
    public String ContestEndDate = null;
    public String getContestEndDate() { return ContestEndDate; }

    @SerializedName("ContestStartDate")
    public String ContestStartDate = null;
    public String getContestStartDate() { return ContestStartDate; }

    @SerializedName("ColumnData")
    public ArrayList<DailyLekhData> ColumnData = null;
    public ArrayList<DailyLekhData> getColumnData() { return ColumnData; }
    public void setColumnData(ArrayList<DailyLekhData> ColumnData) { this.ColumnData = ColumnData; }

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("PODDiscount")
    public String PODDiscount = null;
    public String getPODDiscount() { return PODDiscount; }

    @SerializedName("PODDiscountAmount")
    public String PODDiscountAmount = null;

    @SerializedName("IsPODDiscount")
    public String IsPODDiscount = null;

    @SerializedName("PODActualPrice")
    public String PODActualPrice = null;
    public String getPODActualPrice() { return PODActualPrice; }

    @SerializedName("IsRejected")
    public String IsRejected = null;
    public String getIsRejected() { return IsRejected; }

    @SerializedName("TotalChapterCount")
    public String TotalChapterCount = null;
    public String getTotalChapterCount() { return TotalChapterCount; }
    public void setTotalChapterCount(String TotalChapterCount) { this.TotalChapterCount = TotalChapterCount; }

    @SerializedName("TotalReviews")
    public String TotalReviews = null;
    public String getTotalReviews() { return TotalReviews; }

    /**
     * Numeric like TotalChapters, and null until a value is received or set.
     */
    @SerializedName("CurrentChapterPos")
    public Integer CurrentChapterPos = null;
    public Integer getCurrentChapterPos() { return CurrentChapterPos; }

    @SerializedName("PODBookPrice")
    public String PODBookPrice = null;
    public String getPODBookPrice() { return PODBookPrice; }

    @SerializedName("PODRoyalty")
    public String PODRoyalty = null;

    /**
     * String flag, separate from the boolean ChaptersShowFlag. It stays "N" when the key is
     * absent, but an explicit null sets null.
     */
    @SerializedName("ChaptersShowFlagList")
    public String ChaptersShowFlagList = "N";

    @SerializedName("BookViewCounts")
    public String BookViewCounts = null;
    public String getBookViewCounts() { return BookViewCounts; }

    @SerializedName("PODOrderCounts")
    public String PODOrderCounts = null;

    /**
     * Stays "0" when the key is absent. An explicit null still sets null.
     */
    @SerializedName("FollowersFollowCount")
    public String FollowersFollowCount = "0";
    public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("MultiMediaSrNo")
    public String MultiMediaSrNo = null;
    public String getMultiMediaSrNo() { return MultiMediaSrNo; }

    /**
     * Nullable but starts empty. An absent key gives "" and an explicit null gives null, so check
     * both.
     */
    @SerializedName("PODPages")
    public String PODPages = "";
    public String getPODPages() { return PODPages; }
    public void setPODPages(String PODPages) { this.PODPages = PODPages; }

    @SerializedName("HasMultipleChapter")
    public boolean HasMultipleChapter = false;
    public boolean getHasMultipleChapter() { return HasMultipleChapter; }
    public void setHasMultipleChapter(boolean HasMultipleChapter) { this.HasMultipleChapter = HasMultipleChapter; }

   @SerializedName("VideoLink")
   public String VideoLink = "";
   public String getVideoLink() { return VideoLink; }
}
