package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Every property is a nullable String defaulting to null, since Gson leaves unmatched fields
 * untouched. Flags and prices also arrive as text, so checks on them compare or parse strings.
 */
public class WishlistByUser {

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("CatSrNo")
    public String CatSrNo = null;
    public String getCatSrNo() { return CatSrNo; }

    @SerializedName("ContentSrNo")
    public String ContentSrNo = null;
    public String getContentSrNo() { return ContentSrNo; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PublishFlag")
    public String PublishFlag = null;
    public String getPublishFlag() { return PublishFlag; }

    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }

    @SerializedName("BookImage")
    public String BookImage = null;
    public String getBookImage() { return BookImage; }

    @SerializedName("BookSummary")
    public String BookSummary = null;
    public String getBookSummary() { return BookSummary; }

    @SerializedName("BookCharge")
    public String BookCharge = null;
    public String getBookCharge() { return BookCharge; }

    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    @SerializedName("AuthorName")
    public String AuthorName = null;
    public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

}
