package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a nullable String, so prices, IDs and flags such as IsPOD must be parsed by
 * callers, and any key missing from the JSON stays null.
 */
public class OrdersByUsers {
    @SerializedName("OrderSrNo")
    public String OrderSrNo = null;
    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }
    @SerializedName("BookImage")
    public String BookImage = null;
    public String getBookImage() { return BookImage; }
    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }
    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }
    @SerializedName("AuthorName")
    public String AuthorName = null;
    public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }
    @SerializedName("BookCharge")
    public String BookCharge = null;
    public String getBookCharge() { return BookCharge; }
    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }
    @SerializedName("PODBookPrice")
    public String PODBookPrice = null;
    public String getPODBookPrice() { return PODBookPrice; }
    @SerializedName("AccountStatus")
    public String AccountStatus = null;
    public String getAccountStatus() { return AccountStatus; }
    @SerializedName("InvoiceNumber")
    public String InvoiceNumber = null;
    public String getInvoiceNumber() { return InvoiceNumber; }
    @SerializedName("InvoicePath")
    public String InvoicePath = null;
    public String getInvoicePath() { return InvoicePath; }
    @SerializedName("IsOnlyPOD")
    public String IsOnlyPOD = null;
    public String getIsOnlyPOD() { return IsOnlyPOD; }
    @SerializedName("IsPOD")
    public String IsPOD = null;
    public String getIsPOD() { return IsPOD; }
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
    /**
     * Declared final, so app code cannot reassign it; it can only be set by deserialization, and
     * is otherwise null.
     */
    @SerializedName("BookType")
    private final String BookType = null;
    public String getBookType() { return BookType; }
    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    @SerializedName("ShowBook")
    public String ShowBook = null;
    public String getShowBook() { return ShowBook; }
    @SerializedName("GiftSenderID")
    public String GiftSenderID = null;
    public String getGiftSenderID() { return GiftSenderID; }
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }
}
