/*
 * Holds one quote card: its writer, text, image paths, share link, tag, language and like, review
 * and view counts. Gson fills the public fields from PascalCase keys. Setters cover the card
 * number, likes, the IsLikeByYou flag, user image, card path, DefaultImage and language, so those
 * are the values code can change through methods after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Counts such as TotalLikes and the IsLikeByYou flag are Strings, so they must be parsed before
 * arithmetic or true/false tests.
 */
public class QuotesCardData {
    @SerializedName("WriterName")
    @Nullable public String WriterName = null;
    @Nullable public String getWriterName() { return WriterName; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("EntryDateTime")
    @Nullable public String EntryDateTime = null;
    @Nullable public String getEntryDateTime() { return EntryDateTime; }
    /**
     * QuotesCardSrNo and QuotesSrNo are separate keys; only QuotesCardSrNo has a setter.
     */
    @SerializedName("QuotesCardSrNo")
    @Nullable public String QuotesCardSrNo = null;
    @Nullable public String getQuotesCardSrNo() { return QuotesCardSrNo; }
    public void setQuotesCardSrNo(String QuotesCardSrNo) { this.QuotesCardSrNo = QuotesCardSrNo; }
    @SerializedName("QuotesSrNo")
    @Nullable public String QuotesSrNo = null;
    @Nullable public String getQuotesSrNo() { return QuotesSrNo; }
    @SerializedName("QuotesText")
    @Nullable public String QuotesText = null;
    @Nullable public String getQuotesText() { return QuotesText; }
    @SerializedName("QuotesImagePath")
    @Nullable public String QuotesImagePath = null;
    @Nullable public String getQuotesImagePath() { return QuotesImagePath; }
    @SerializedName("TotalLikes")
    @Nullable public String TotalLikes = null;
    @Nullable public String getTotalLikes() { return TotalLikes; }
    /**
     * Raising the count means converting and writing back text: "4" parses to 4, adding one gives
     * 5, and this setter stores "5".
     */
    public void setTotalLikes(String TotalLikes) { this.TotalLikes = TotalLikes; }
    @SerializedName("TotalReviews")
    @Nullable public String TotalReviews = null;
    @Nullable public String getTotalReviews() { return TotalReviews; }
    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }
    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("QuotesCardPath")
    @Nullable public String QuotesCardPath = null;
    @Nullable public String getQuotesCardPath() { return QuotesCardPath; }
    public void setQuotesCardPath(String QuotesCardPath) { this.QuotesCardPath = QuotesCardPath; }
    /**
     * QuotesViewCounts has a getter only and, like the other counts, needs parsing before use.
     */
    @SerializedName("QuotesViewCounts")
    @Nullable public String QuotesViewCounts = null;
    @Nullable public String getQuotesViewCounts() { return QuotesViewCounts; }
    @SerializedName("IsLikeByYou")
    @Nullable public String IsLikeByYou = null;
    @Nullable public String getIsLikeByYou() { return IsLikeByYou; }
    /**
     * Compare IsLikeByYou with equals called on a constant so that a missing key gives false
     * rather than a NullPointerException.
     */
    public void setIsLikeByYou(String IsLikeByYou) { this.IsLikeByYou = IsLikeByYou; }
    /**
     * The only non-String field: a non-numeric JSON value fails parsing instead of being kept as
     * text, and a missing key stays null.
     */
    @SerializedName("DefaultImage")
    @Nullable public Integer DefaultImage = null;
    /**
     * Unboxing this result into an int throws NullPointerException when the key was missing. Gson
     * also accepts a quoted "3" here, while 3.5 fails because the value must be a whole int.
     */
    @Nullable public Integer getDefaultImage() { return DefaultImage; }
    public void setDefaultImage(Integer DefaultImage) { this.DefaultImage = DefaultImage; }
    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    /**
     * TagSrNo and TagName use the same keys as QuotesTagData, so one JSON tag object fills either
     * class.
     */
    @SerializedName("TagSrNo")
    @Nullable public String TagSrNo = null;
    @Nullable public String getTagSrNo() { return TagSrNo; }
    @SerializedName("TagName")
    @Nullable public String TagName = null;
    @Nullable public String getTagName() { return TagName; }
}
