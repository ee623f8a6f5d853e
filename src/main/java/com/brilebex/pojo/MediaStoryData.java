/*
 * Gson model of one media entry. It holds ids and the book, category and content type it links to,
 * a title in two forms, about text, file and image names with their paths, duration, price and
 * charge, flags, counts, and contest details. Fields are public and most have getters. Setters
 * exist only for content type, language, user id and user image path, the values a caller can
 * replace after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one media entry. Every value, including counts, prices, ratings and dates, arrives
 * as a String, so callers must null-check and parse it before any arithmetic or comparison.
 */
public class MediaStoryData {

    @SerializedName("AllowToChange")
    @Nullable public String AllowToChange = null;
    @Nullable public String getAllowToChange() { return AllowToChange; }

    @SerializedName("ArtistName")
    @Nullable public String ArtistName = null;
    @Nullable public String getArtistName() { return ArtistName; }

    /**
     * BookSrNo, CatSrNo and ContentSrNo are link ids kept as text, so matching them against other
     * rows is a string comparison.
     */
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("CatSrNo")
    @Nullable public String CatSrNo = null;
    @Nullable public String getCatSrNo() { return CatSrNo; }

    @SerializedName("CategoryName")
    @Nullable public String CategoryName = null;
    @Nullable public String getCategoryName() { return CategoryName; }

    /**
     * ContentSrNo uses the same key as the id in GetContentTypeData and GetContestData.
     */
    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }

    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    /**
     * Contest dates are plain text. Nothing here parses or checks their format.
     */
    @SerializedName("ContestEndDate")
    @Nullable public String ContestEndDate = null;
    @Nullable public String getContestEndDate() { return ContestEndDate; }

    /**
     * ContestID is text and stays null for entries the response sends without contest keys.
     */
    @SerializedName("ContestID")
    @Nullable public String ContestID = null;
    @Nullable public String getContestID() { return ContestID; }

    @SerializedName("ContestImagePath")
    @Nullable public String ContestImagePath = null;
    @Nullable public String getContestImagePath() { return ContestImagePath; }

    /**
     * ContestItemFlag has no getter; it is read from the public field and is null when the key is
     * absent.
     */
    @SerializedName("ContestItemFlag")
    @Nullable public String ContestItemFlag = null;

    @SerializedName("ContestStartDate")
    @Nullable public String ContestStartDate = null;
    @Nullable public String getContestStartDate() { return ContestStartDate; }

    @SerializedName("ContestTitle")
    @Nullable public String ContestTitle = null;
    @Nullable public String getContestTitle() { return ContestTitle; }

    /**
     * EntryByUser and EntryDevice have no getters. EntryDate has one and returns unparsed text.
     */
    @SerializedName("EntryByUser")
    @Nullable public String EntryByUser = null;

    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }

    @SerializedName("EntryDevice")
    @Nullable public String EntryDevice = null;

    @SerializedName("FirstPublishDate")
    @Nullable public String FirstPublishDate = null;
    @Nullable public String getFirstPublishDate() { return FirstPublishDate; }

    /**
     * IsContestWin and IsRejected are flag strings returned as received; nothing here maps them to
     * booleans.
     */
    @SerializedName("IsContestWin")
    @Nullable public String IsContestWin = null;
    @Nullable public String getIsContestWin() { return IsContestWin; }

    @SerializedName("IsRejected")
    @Nullable public String IsRejected = null;
    @Nullable public String getIsRejected() { return IsRejected; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    /**
     * LastPublishDate has no getter, unlike FirstPublishDate above.
     */
    @SerializedName("LastPublishDate")
    @Nullable public String LastPublishDate = null;

    @SerializedName("MediaAbout")
    @Nullable public String MediaAbout = null;
    @Nullable public String getMediaAbout() { return MediaAbout; }

    @SerializedName("MediaCharge")
    @Nullable public String MediaCharge = null;
    @Nullable public String getMediaCharge() { return MediaCharge; }

    /**
     * MediaDuration is text; its unit and format are not checked here.
     */
    @SerializedName("MediaDuration")
    @Nullable public String MediaDuration = null;
    @Nullable public String getMediaDuration() { return MediaDuration; }

    /**
     * MediaFile and MediaFilePath are separate keys, as are MediaImage and MediaImagePath, so each
     * name and its path can be null independently.
     */
    @SerializedName("MediaFile")
    @Nullable public String MediaFile = null;
    @Nullable public String getMediaFile() { return MediaFile; }

    @SerializedName("MediaFilePath")
    @Nullable public String MediaFilePath = null;
    @Nullable public String getMediaFilePath() { return MediaFilePath; }

    /**
     * MediaFlag has no getter and is read through the public field.
     */
    @SerializedName("MediaFlag")
    @Nullable public String MediaFlag = null;

    @SerializedName("MediaImage")
    @Nullable public String MediaImage = null;
    @Nullable public String getMediaImage() { return MediaImage; }

    @SerializedName("MediaImagePath")
    @Nullable public String MediaImagePath = null;
    @Nullable public String getMediaImagePath() { return MediaImagePath; }

    /**
     * Price and charge are text, not numbers. A null or non-numeric value causes no error here,
     * only where a caller converts it.
     */
    @SerializedName("MediaPrice")
    @Nullable public String MediaPrice = null;
    @Nullable public String getMediaPrice() { return MediaPrice; }

    /**
     * MediaRating is a string, so parse it before averaging or sorting, since text order puts 10
     * before 9.
     */
    @SerializedName("MediaRating")
    @Nullable public String MediaRating = null;
    @Nullable public String getMediaRating() { return MediaRating; }

    @SerializedName("MediaTitle")
    @Nullable public String MediaTitle = null;
    @Nullable public String getMediaTitle() { return MediaTitle; }

    /**
     * MediaTitle and MediaTitleEN are separate keys; either may be null while the other is filled.
     */
    @SerializedName("MediaTitleEN")
    @Nullable public String MediaTitleEN = null;
    @Nullable public String getMediaTitleEN() { return MediaTitleEN; }

    @SerializedName("MediaUsedFor")
    @Nullable public String MediaUsedFor = null;
    @Nullable public String getMediaUsedFor() { return MediaUsedFor; }

    /**
     * MediaViewCounts, TotalReviews and WishlistCounts are count strings. Integer.parseInt on a
     * null one throws NumberFormatException, so check for null first.
     */
    @SerializedName("MediaViewCounts")
    @Nullable public String MediaViewCounts = null;
    @Nullable public String getMediaViewCounts() { return MediaViewCounts; }

    /**
     * MultiMediaSrNo is a separate key from BookSrNo and CatSrNo, and all three are text ids.
     */
    @SerializedName("MultiMediaSrNo")
    @Nullable public String MultiMediaSrNo = null;
    @Nullable public String getMultiMediaSrNo() { return MultiMediaSrNo; }

    @SerializedName("PublishFlag")
    @Nullable public String PublishFlag = null;
    @Nullable public String getPublishFlag() { return PublishFlag; }

    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }

    @SerializedName("TotalReviews")
    @Nullable public String TotalReviews = null;
    @Nullable public String getTotalReviews() { return TotalReviews; }

    /**
     * UserID and UserImagePath have setters, so a caller can replace them after parsing.
     */
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    /**
     * WinnerNo is text, so ordering winners by it needs parsing, as with the counts.
     */
    @SerializedName("WinnerNo")
    @Nullable public String WinnerNo = null;
    @Nullable public String getWinnerNo() { return WinnerNo; }

    @SerializedName("WishlistCounts")
    @Nullable public String WishlistCounts = null;
    @Nullable public String getWishlistCounts() { return WishlistCounts; }
}
