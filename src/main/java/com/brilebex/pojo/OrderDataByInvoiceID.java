package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an order line fetched by invoice. The fields are private with getters only: Gson writes the fields
 * through reflection, while other code can only read them.
 */
public class OrderDataByInvoiceID {

    @SerializedName("AccountStatus")
    private String AccountStatus = null;
    public String getAccountStatus() { return AccountStatus; }

    @SerializedName("AuthorID")
    private String AuthorID = null;
    public String getAuthorID() { return AuthorID; }

    @SerializedName("AuthorName")
    private String AuthorName = null;
    public String getAuthorName() { return AuthorName; }

    @SerializedName("BookImagePath")
    private String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookPrice")
    private String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    @SerializedName("BookSrNo")
    private String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookTitle")
    private String BookTitle = null;
    public String getBookTitle() { return BookTitle; }

    @SerializedName("BookTitleEN")
    private String BookTitleEN = null;
    public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("BookType")
    private String BookType = null;
    public String getBookType() { return BookType; }

    @SerializedName("BuyerID")
    private String BuyerID = null;
    public String getBuyerID() { return BuyerID; }

    @SerializedName("BuyerName")
    private String BuyerName = null;
    public String getBuyerName() { return BuyerName; }

    @SerializedName("EntryDate")
    private String EntryDate = null;
    public String getEntryDate() { return EntryDate; }

    @SerializedName("GiftReceiverName")
    private String GiftReceiverName = null;
    public String getGiftReceiverName() { return GiftReceiverName; }

    @SerializedName("GiftSenderID")
    private String GiftSenderID = null;
    public String getGiftSenderID() { return GiftSenderID; }

    @SerializedName("GiftShareLink")
    private String GiftShareLink = null;
    public String getGiftShareLink() { return GiftShareLink; }

    /**
     * GiftToken is the only public field, so it alone can be changed after
     * parsing.
     */
    @SerializedName("GiftToken")
    public String GiftToken = null;
    public String getGiftToken() { return GiftToken; }

    @SerializedName("InvoiceNumber")
    private String InvoiceNumber = null;
    public String getInvoiceNumber() { return InvoiceNumber; }

    @SerializedName("Language")
    private String Language = null;
    public String getLanguage() { return Language; }

    @SerializedName("OrderDateTime")
    private String OrderDateTime = null;
    public String getOrderDateTime() { return OrderDateTime; }

    @SerializedName("OrderSrNo")
    private String OrderSrNo = null;
    public String getOrderSrNo() { return OrderSrNo; }

    @SerializedName("OrderType")
    private String OrderType = null;
    public String getOrderType() { return OrderType; }

    @SerializedName("PODBookPrice")
    private String PODBookPrice = null;
    public String getPODBookPrice() { return PODBookPrice; }

    /**
     * Qty and the prices are strings. For example, Qty "2" with BookPrice "150" gives 300 only
     * after both are converted to numbers.
     */
    @SerializedName("Qty")
    private String Qty = null;
    public String getQty() { return Qty; }

    @SerializedName("ShowBook")
    private String ShowBook = null;
    public String getShowBook() { return ShowBook; }

    @SerializedName("UserID")
    private String UserID = null;
    public String getUserID() { return UserID; }
}
