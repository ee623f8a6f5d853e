package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Counts such as TotalLikes and the IsLikeByYou flag are Strings, so they must be parsed before
 * arithmetic or true/false tests.
 */
public class QuotesCardData {
    @SerializedName("WriterName")
    public String WriterName = null;
    public String getWriterName() { return WriterName; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("EntryDateTime")
    public String EntryDateTime = null;
    public String getEntryDateTime() { return EntryDateTime; }
    @SerializedName("QuotesCardSrNo")
    public String QuotesCardSrNo = null;
    public String getQuotesCardSrNo() { return QuotesCardSrNo; }
    public void setQuotesCardSrNo(String QuotesCardSrNo) { this.QuotesCardSrNo = QuotesCardSrNo; }
    @SerializedName("QuotesSrNo")
    public String QuotesSrNo = null;
    public String getQuotesSrNo() { return QuotesSrNo; }
    @SerializedName("QuotesText")
    public String QuotesText = null;
    public String getQuotesText() { return QuotesText; }
    @SerializedName("QuotesImagePath")
    public String QuotesImagePath = null;
    public String getQuotesImagePath() { return QuotesImagePath; }
    @SerializedName("TotalLikes")
    public String TotalLikes = null;
    public String getTotalLikes() { return TotalLikes; }
    public void setTotalLikes(String TotalLikes) { this.TotalLikes = TotalLikes; }
    @SerializedName("TotalReviews")
    public String TotalReviews = null;
    public String getTotalReviews() { return TotalReviews; }
    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }
    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("QuotesCardPath")
    public String QuotesCardPath = null;
    public String getQuotesCardPath() { return QuotesCardPath; }
    public void setQuotesCardPath(String QuotesCardPath) { this.QuotesCardPath = QuotesCardPath; }
    @SerializedName("QuotesViewCounts")
    public String QuotesViewCounts = null;
    public String getQuotesViewCounts() { return QuotesViewCounts; }
    @SerializedName("IsLikeByYou")
    public String IsLikeByYou = null;
    public String getIsLikeByYou() { return IsLikeByYou; }
    public void setIsLikeByYou(String IsLikeByYou) { this.IsLikeByYou = IsLikeByYou; }
    /**
     * The only non-String field: a non-numeric JSON value fails parsing instead of being kept as
     * text, and a missing key stays null.
     */
    @SerializedName("DefaultImage")
    public Integer DefaultImage = null;
    public Integer getDefaultImage() { return DefaultImage; }
    public void setDefaultImage(Integer DefaultImage) { this.DefaultImage = DefaultImage; }
    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    @SerializedName("TagSrNo")
    public String TagSrNo = null;
    public String getTagSrNo() { return TagSrNo; }
    @SerializedName("TagName")
    public String TagName = null;
    public String getTagName() { return TagName; }
}
