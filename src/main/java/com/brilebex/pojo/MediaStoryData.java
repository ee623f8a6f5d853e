package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one media entry. Every value, including counts, prices, ratings and dates, arrives
 * as a String, so callers must null-check and parse it before any arithmetic or comparison.
 */
public class MediaStoryData {

    @SerializedName("AllowToChange")
    public String AllowToChange = null;
    public String getAllowToChange() { return AllowToChange; }

    @SerializedName("ArtistName")
    public String ArtistName = null;
    public String getArtistName() { return ArtistName; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("CatSrNo")
    public String CatSrNo = null;
    public String getCatSrNo() { return CatSrNo; }

    @SerializedName("CategoryName")
    public String CategoryName = null;
    public String getCategoryName() { return CategoryName; }

    @SerializedName("ContentSrNo")
    public String ContentSrNo = null;
    public String getContentSrNo() { return ContentSrNo; }

    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    /**
     * Contest dates are plain text. Nothing here parses or checks their format.
     */
    @SerializedName("ContestEndDate")
    public String ContestEndDate = null;
    public String getContestEndDate() { return ContestEndDate; }

    @SerializedName("ContestID")
    public String ContestID = null;
    public String getContestID() { return ContestID; }

    @SerializedName("ContestImagePath")
    public String ContestImagePath = null;
    public String getContestImagePath() { return ContestImagePath; }

    @SerializedName("ContestItemFlag")
    public String ContestItemFlag = null;

    @SerializedName("ContestStartDate")
    public String ContestStartDate = null;
    public String getContestStartDate() { return ContestStartDate; }

    @SerializedName("ContestTitle")
    public String ContestTitle = null;
    public String getContestTitle() { return ContestTitle; }

    @SerializedName("EntryByUser")
    public String EntryByUser = null;

    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }

    @SerializedName("EntryDevice")
    public String EntryDevice = null;

    @SerializedName("FirstPublishDate")
    public String FirstPublishDate = null;
    public String getFirstPublishDate() { return FirstPublishDate; }

    @SerializedName("IsContestWin")
    public String IsContestWin = null;
    public String getIsContestWin() { return IsContestWin; }

    @SerializedName("IsRejected")
    public String IsRejected = null;
    public String getIsRejected() { return IsRejected; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("LastPublishDate")
    public String LastPublishDate = null;

    @SerializedName("MediaAbout")
    public String MediaAbout = null;
    public String getMediaAbout() { return MediaAbout; }

    @SerializedName("MediaCharge")
    public String MediaCharge = null;
    public String getMediaCharge() { return MediaCharge; }

    @SerializedName("MediaDuration")
    public String MediaDuration = null;
    public String getMediaDuration() { return MediaDuration; }

    @SerializedName("MediaFile")
    public String MediaFile = null;
    public String getMediaFile() { return MediaFile; }

    @SerializedName("MediaFilePath")
    public String MediaFilePath = null;
    public String getMediaFilePath() { return MediaFilePath; }

    @SerializedName("MediaFlag")
    public String MediaFlag = null;

    @SerializedName("MediaImage")
    public String MediaImage = null;
    public String getMediaImage() { return MediaImage; }

    @SerializedName("MediaImagePath")
    public String MediaImagePath = null;
    public String getMediaImagePath() { return MediaImagePath; }

    /**
     * Price and charge are text, not numbers. A null or non-numeric value causes no error here,
     * only where a caller converts it.
     */
    @SerializedName("MediaPrice")
    public String MediaPrice = null;
    public String getMediaPrice() { return MediaPrice; }

    @SerializedName("MediaRating")
    public String MediaRating = null;
    public String getMediaRating() { return MediaRating; }

    @SerializedName("MediaTitle")
    public String MediaTitle = null;
    public String getMediaTitle() { return MediaTitle; }

    @SerializedName("MediaTitleEN")
    public String MediaTitleEN = null;
    public String getMediaTitleEN() { return MediaTitleEN; }

    @SerializedName("MediaUsedFor")
    public String MediaUsedFor = null;
    public String getMediaUsedFor() { return MediaUsedFor; }

    @SerializedName("MediaViewCounts")
    public String MediaViewCounts = null;
    public String getMediaViewCounts() { return MediaViewCounts; }

    @SerializedName("MultiMediaSrNo")
    public String MultiMediaSrNo = null;
    public String getMultiMediaSrNo() { return MultiMediaSrNo; }

    @SerializedName("PublishFlag")
    public String PublishFlag = null;
    public String getPublishFlag() { return PublishFlag; }

    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }

    @SerializedName("TotalReviews")
    public String TotalReviews = null;
    public String getTotalReviews() { return TotalReviews; }

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    @SerializedName("WinnerNo")
    public String WinnerNo = null;
    public String getWinnerNo() { return WinnerNo; }

    @SerializedName("WishlistCounts")
    public String WishlistCounts = null;
    public String getWishlistCounts() { return WishlistCounts; }
}
