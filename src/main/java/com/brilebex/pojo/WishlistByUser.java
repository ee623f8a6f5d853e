/*
 * Holds one wishlist entry read from JSON: the user, the category, content and book serial
 * numbers, a publish flag and content type, the book's title, image, image path, summary, charge
 * and price, and the author name. Three setters, for UserID, ContentType and AuthorName, change
 * values after parsing; other fields change only by writing the public field directly.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Every property is a nullable String defaulting to null, since Gson leaves unmatched fields
 * untouched. Flags and prices also arrive as text, so checks on them compare or parse strings.
 */
public class WishlistByUser {

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("CatSrNo")
    @Nullable public String CatSrNo = null;
    @Nullable public String getCatSrNo() { return CatSrNo; }

    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }

    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PublishFlag")
    @Nullable public String PublishFlag = null;
    @Nullable public String getPublishFlag() { return PublishFlag; }

    /**
     * setContentType replaces the parsed value in place, so every holder of this same object sees
     * the new type.
     */
    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }

    /**
     * BookImagePath and BookImage are separate keys filled independently, so one may be null while
     * the other is set, and code that shows a picture must choose between them.
     */
    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }

    @SerializedName("BookImage")
    @Nullable public String BookImage = null;
    @Nullable public String getBookImage() { return BookImage; }

    @SerializedName("BookSummary")
    @Nullable public String BookSummary = null;
    @Nullable public String getBookSummary() { return BookSummary; }

    /**
     * BookCharge and BookPrice likewise come from their own keys; neither is derived from the
     * other here, so each holds only what the reply sent.
     */
    @SerializedName("BookCharge")
    @Nullable public String BookCharge = null;
    @Nullable public String getBookCharge() { return BookCharge; }

    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }

    @SerializedName("AuthorName")
    @Nullable public String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

}
