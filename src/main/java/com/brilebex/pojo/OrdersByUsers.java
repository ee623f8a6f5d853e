/*
 * Describes one entry in a user's order list: the book, its prices and images, invoice data, POD
 * flags and the category and content numbers it carries. Gson fills the public fields, and keys
 * missing from the JSON keep the null initializers. Setters let code replace the author name,
 * user, content type and gift sender after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a nullable String, so prices, IDs and flags such as IsPOD must be parsed by
 * callers, and any key missing from the JSON stays null.
 */
public class OrdersByUsers {
    /**
     * OrderSrNo has no getter, so code reads the field directly.
     */
    @SerializedName("OrderSrNo")
    @Nullable public String OrderSrNo = null;
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }
    /**
     * BookImage and BookImagePath come from separate keys; either may be set without the other.
     */
    @SerializedName("BookImage")
    @Nullable public String BookImage = null;
    @Nullable public String getBookImage() { return BookImage; }
    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }
    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }
    @SerializedName("AuthorName")
    @Nullable public String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }
    /**
     * BookCharge, BookPrice and PODBookPrice are three independent values, and this class never
     * chooses between them.
     */
    @SerializedName("BookCharge")
    @Nullable public String BookCharge = null;
    @Nullable public String getBookCharge() { return BookCharge; }
    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }
    @SerializedName("PODBookPrice")
    @Nullable public String PODBookPrice = null;
    @Nullable public String getPODBookPrice() { return PODBookPrice; }
    @SerializedName("AccountStatus")
    @Nullable public String AccountStatus = null;
    @Nullable public String getAccountStatus() { return AccountStatus; }
    @SerializedName("InvoiceNumber")
    @Nullable public String InvoiceNumber = null;
    @Nullable public String getInvoiceNumber() { return InvoiceNumber; }
    @SerializedName("InvoicePath")
    @Nullable public String InvoicePath = null;
    @Nullable public String getInvoicePath() { return InvoicePath; }
    /**
     * Both POD flags are text from separate keys; calling equals on a constant with the field as
     * argument gives false for a missing key instead of a NullPointerException.
     */
    @SerializedName("IsOnlyPOD")
    @Nullable public String IsOnlyPOD = null;
    @Nullable public String getIsOnlyPOD() { return IsOnlyPOD; }
    @SerializedName("IsPOD")
    @Nullable public String IsPOD = null;
    @Nullable public String getIsPOD() { return IsPOD; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("CatSrNo")
    @Nullable public String CatSrNo = null;
    @Nullable public String getCatSrNo() { return CatSrNo; }
    /**
     * CatSrNo and ContentSrNo have getters but no setters, while ContentType can be changed by its
     * setter.
     */
    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }
    /**
     * Declared final, so app code cannot reassign it; it can only be set by deserialization, and
     * is otherwise null.
     */
    @SerializedName("BookType")
    @Nullable private final String BookType = null;
    /**
     * Returns whatever deserialization wrote, or null for an instance built with new.
     */
    @Nullable public String getBookType() { return BookType; }
    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    @SerializedName("ShowBook")
    @Nullable public String ShowBook = null;
    @Nullable public String getShowBook() { return ShowBook; }
    @SerializedName("GiftSenderID")
    @Nullable public String GiftSenderID = null;
    @Nullable public String getGiftSenderID() { return GiftSenderID; }
    /**
     * Passing null here makes GiftSenderID indistinguishable from a missing key.
     */
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }
}
