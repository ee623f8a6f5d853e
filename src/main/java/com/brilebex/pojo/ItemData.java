package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a nullable String, including prices, ratings and counts; keys missing from the
 * response stay null.
 */
public class ItemData
{
    @SerializedName("ItemSrNo")
    public String ItemSrNo = null;
    public String getItemSrNo() { return ItemSrNo; }
    public void setItemSrNo(String ItemSrNo) { this.ItemSrNo = ItemSrNo; }
    @SerializedName("ItemTitle")
    public String ItemTitle = null;
    public String getItemTitle() { return ItemTitle; }
    @SerializedName("ItemTitleEN")
    public String ItemTitleEN = null;
    public String getItemTitleEN() { return ItemTitleEN; }
    @SerializedName("AboutAuthor")
    public String AboutAuthor = null;
    public String getAboutAuthor() { return AboutAuthor; }
    @SerializedName("ItemAbout")
    public String ItemAbout = null;
    public String getItemAbout() { return ItemAbout; }
    @SerializedName("ItemImage")
    public String ItemImage = null;
    public String getItemImage() { return ItemImage; }
    @SerializedName("ItemFilePath")
    public String ItemFilePath = null;
    public String getItemFilePath() { return ItemFilePath; }
    @SerializedName("ItemImagePath")
    public String ItemImagePath = null;
    public String getItemImagePath() { return ItemImagePath; }
    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }
    @SerializedName("ItemCharge")
    public String ItemCharge = null;
    @SerializedName("ItemPrice")
    public String ItemPrice = null;
    // Flags are kept as strings; their allowed values come from the server and are not checked
    // here.
    @SerializedName("PublishFlag")
    public String PublishFlag = null;
    public String getPublishFlag() { return PublishFlag; }
    @SerializedName("ItemFlag")
    public String ItemFlag = null;
    public String getItemFlag() { return ItemFlag; }
    public void setItemFlag(String ItemFlag) { this.ItemFlag = ItemFlag; }
    @SerializedName("IsRejected")
    public String IsRejected = null;
    public String getIsRejected() { return IsRejected; }
    @SerializedName("ItemRating")
    public String ItemRating = null;
    public String getItemRating() { return ItemRating; }
    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    @SerializedName("LastPublishDate")
    public String LastPublishDate = null;
    @SerializedName("FirstPublishDate")
    public String FirstPublishDate = null;
    public String getFirstPublishDate() { return FirstPublishDate; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("ArtistName")
    public String ArtistName = null;
    public String getArtistName() { return ArtistName; }
    @SerializedName("AuthorImagePath")
    public String AuthorImagePath = null;
    public String getAuthorImagePath() { return AuthorImagePath; }
    @SerializedName("TotalReviews")
    public String TotalReviews = null;
    public String getTotalReviews() { return TotalReviews; }
    @SerializedName("ItemViewCounts")
    public String ItemViewCounts = null;
    public String getItemViewCounts() { return ItemViewCounts; }
    @SerializedName("AllowToChange")
    public String AllowToChange = null;
    public String getAllowToChange() { return AllowToChange; }
    // Contest fields are filled only when the response includes them; otherwise they stay null.
    @SerializedName("IsContestWin")
    public String IsContestWin = null;
    public String getIsContestWin() { return IsContestWin; }
    @SerializedName("ContestImagePath")
    public String ContestImagePath = null;
    public String getContestImagePath() { return ContestImagePath; }
    @SerializedName("ContestTitle")
    public String ContestTitle = null;
    public String getContestTitle() { return ContestTitle; }
    @SerializedName("ContestStartDate")
    public String ContestStartDate = null;
    public String getContestStartDate() { return ContestStartDate; }
    @SerializedName("ContestEndDate")
    public String ContestEndDate = null;
    public String getContestEndDate() { return ContestEndDate; }
    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("AuthorName")
    public String AuthorName = null;
    public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }
    @SerializedName("ContestWinDate")
    public String ContestWinDate = null;
    @SerializedName("WinnerNo")
    public String WinnerNo = null;
    public String getWinnerNo() { return WinnerNo; }
}
