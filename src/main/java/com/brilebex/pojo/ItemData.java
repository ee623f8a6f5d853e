/*
 * Gson model of one item as the server sends it: titles in two forms, author and artist details,
 * images and file path, price and charge, publish and review flags, ratings and counts, and
 * contest details. Fields are public, so any of them can be set directly. Setters exist only for
 * the id, item flag, language, user id, user image path and author name.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a nullable String, including prices, ratings and counts; keys missing from the
 * response stay null.
 */
public class ItemData
{
    /**
     * ItemSrNo holds the id as text. setItemSrNo replaces it after parsing or fills it on an
     * instance created with new ItemData().
     */
    @SerializedName("ItemSrNo")
    @Nullable public String ItemSrNo = null;
    @Nullable public String getItemSrNo() { return ItemSrNo; }
    public void setItemSrNo(String ItemSrNo) { this.ItemSrNo = ItemSrNo; }
    @SerializedName("ItemTitle")
    @Nullable public String ItemTitle = null;
    @Nullable public String getItemTitle() { return ItemTitle; }
    /**
     * ItemTitle and ItemTitleEN are separate keys, so either may be null while the other is
     * filled.
     */
    @SerializedName("ItemTitleEN")
    @Nullable public String ItemTitleEN = null;
    @Nullable public String getItemTitleEN() { return ItemTitleEN; }
    @SerializedName("AboutAuthor")
    @Nullable public String AboutAuthor = null;
    @Nullable public String getAboutAuthor() { return AboutAuthor; }
    @SerializedName("ItemAbout")
    @Nullable public String ItemAbout = null;
    @Nullable public String getItemAbout() { return ItemAbout; }
    @SerializedName("ItemImage")
    @Nullable public String ItemImage = null;
    @Nullable public String getItemImage() { return ItemImage; }
    @SerializedName("ItemFilePath")
    @Nullable public String ItemFilePath = null;
    @Nullable public String getItemFilePath() { return ItemFilePath; }
    @SerializedName("ItemImagePath")
    @Nullable public String ItemImagePath = null;
    @Nullable public String getItemImagePath() { return ItemImagePath; }
    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }
    /**
     * ItemCharge and ItemPrice have no getters and are read from the public fields. Both are text,
     * so a null or non-numeric value fails only where a caller parses it.
     */
    @SerializedName("ItemCharge")
    @Nullable public String ItemCharge = null;
    @SerializedName("ItemPrice")
    @Nullable public String ItemPrice = null;
    // Flags are kept as strings; their allowed values come from the server and are not checked
    // here.
    @SerializedName("PublishFlag")
    @Nullable public String PublishFlag = null;
    @Nullable public String getPublishFlag() { return PublishFlag; }
    @SerializedName("ItemFlag")
    @Nullable public String ItemFlag = null;
    @Nullable public String getItemFlag() { return ItemFlag; }
    public void setItemFlag(String ItemFlag) { this.ItemFlag = ItemFlag; }
    /**
     * IsRejected is text like the flags above, and callers compare the string itself.
     */
    @SerializedName("IsRejected")
    @Nullable public String IsRejected = null;
    @Nullable public String getIsRejected() { return IsRejected; }
    /**
     * ItemRating, TotalReviews and ItemViewCounts are strings. For example, Integer.parseInt on a
     * null count throws NumberFormatException, so check for null first.
     */
    @SerializedName("ItemRating")
    @Nullable public String ItemRating = null;
    @Nullable public String getItemRating() { return ItemRating; }
    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    /**
     * LastPublishDate has no getter, unlike FirstPublishDate; both are unparsed date strings.
     */
    @SerializedName("LastPublishDate")
    @Nullable public String LastPublishDate = null;
    @SerializedName("FirstPublishDate")
    @Nullable public String FirstPublishDate = null;
    @Nullable public String getFirstPublishDate() { return FirstPublishDate; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    /**
     * ArtistName and AuthorName are separate keys, and only AuthorName has a setter.
     */
    @SerializedName("ArtistName")
    @Nullable public String ArtistName = null;
    @Nullable public String getArtistName() { return ArtistName; }
    @SerializedName("AuthorImagePath")
    @Nullable public String AuthorImagePath = null;
    @Nullable public String getAuthorImagePath() { return AuthorImagePath; }
    @SerializedName("TotalReviews")
    @Nullable public String TotalReviews = null;
    @Nullable public String getTotalReviews() { return TotalReviews; }
    @SerializedName("ItemViewCounts")
    @Nullable public String ItemViewCounts = null;
    @Nullable public String getItemViewCounts() { return ItemViewCounts; }
    /**
     * AllowToChange is kept as text; the server decides which values it takes.
     */
    @SerializedName("AllowToChange")
    @Nullable public String AllowToChange = null;
    @Nullable public String getAllowToChange() { return AllowToChange; }
    // Contest fields are filled only when the response includes them; otherwise they stay null.
    @SerializedName("IsContestWin")
    @Nullable public String IsContestWin = null;
    @Nullable public String getIsContestWin() { return IsContestWin; }
    @SerializedName("ContestImagePath")
    @Nullable public String ContestImagePath = null;
    @Nullable public String getContestImagePath() { return ContestImagePath; }
    @SerializedName("ContestTitle")
    @Nullable public String ContestTitle = null;
    @Nullable public String getContestTitle() { return ContestTitle; }
    @SerializedName("ContestStartDate")
    @Nullable public String ContestStartDate = null;
    @Nullable public String getContestStartDate() { return ContestStartDate; }
    @SerializedName("ContestEndDate")
    @Nullable public String ContestEndDate = null;
    @Nullable public String getContestEndDate() { return ContestEndDate; }
    /**
     * UserImagePath and AuthorImagePath are separate keys, so one can be set while the other stays
     * null.
     */
    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("AuthorName")
    @Nullable public String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }
    /**
     * ContestWinDate has no getter. WinnerNo is returned as text, so ranking by it needs parsing
     * first.
     */
    @SerializedName("ContestWinDate")
    @Nullable public String ContestWinDate = null;
    @SerializedName("WinnerNo")
    @Nullable public String WinnerNo = null;
    @Nullable public String getWinnerNo() { return WinnerNo; }
}
