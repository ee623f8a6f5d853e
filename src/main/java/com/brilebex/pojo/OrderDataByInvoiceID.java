/*
 * Holds one order line from a JSON response, with book, buyer, gift and invoice details side by
 * side. Gson creates it through the implicit no-arg constructor, so every field starts at its null
 * initializer and only keys present in the JSON overwrite it; a key sent as JSON null also leaves
 * null. Each value is a String, and Gson reads a JSON number or boolean under these keys as its
 * text, so 150 becomes "150".
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an order line fetched by invoice. The fields are private with getters only: Gson writes the fields
 * through reflection, while other code can only read them.
 */
public class OrderDataByInvoiceID {

    /**
     * Keys match case-sensitively, so a response sending accountStatus instead of AccountStatus
     * leaves this field null.
     */
    @SerializedName("AccountStatus")
    @Nullable private String AccountStatus = null;
    @Nullable public String getAccountStatus() { return AccountStatus; }

    @SerializedName("AuthorID")
    @Nullable private String AuthorID = null;
    @Nullable public String getAuthorID() { return AuthorID; }

    @SerializedName("AuthorName")
    @Nullable private String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }

    @SerializedName("BookImagePath")
    @Nullable private String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    /**
     * BookPrice and PODBookPrice come from separate keys; nothing here picks one, so the caller
     * decides which price applies to a line.
     */
    @SerializedName("BookPrice")
    @Nullable private String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }

    @SerializedName("BookSrNo")
    @Nullable private String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookTitle")
    @Nullable private String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }

    /**
     * BookTitle and BookTitleEN are filled independently, so either can be null while the other is
     * set.
     */
    @SerializedName("BookTitleEN")
    @Nullable private String BookTitleEN = null;
    @Nullable public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("BookType")
    @Nullable private String BookType = null;
    @Nullable public String getBookType() { return BookType; }

    @SerializedName("BuyerID")
    @Nullable private String BuyerID = null;
    @Nullable public String getBuyerID() { return BuyerID; }

    @SerializedName("BuyerName")
    @Nullable private String BuyerName = null;
    @Nullable public String getBuyerName() { return BuyerName; }

    /**
     * EntryDate and OrderDateTime stay raw text; no date parsing happens here, so their format is
     * whatever the server sends.
     */
    @SerializedName("EntryDate")
    @Nullable private String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }

    /**
     * The gift fields come from separate keys, so a line may carry some of them and lack others.
     */
    @SerializedName("GiftReceiverName")
    @Nullable private String GiftReceiverName = null;
    @Nullable public String getGiftReceiverName() { return GiftReceiverName; }

    @SerializedName("GiftSenderID")
    @Nullable private String GiftSenderID = null;
    @Nullable public String getGiftSenderID() { return GiftSenderID; }

    @SerializedName("GiftShareLink")
    @Nullable private String GiftShareLink = null;
    @Nullable public String getGiftShareLink() { return GiftShareLink; }

    /**
     * GiftToken is the only public field, so it alone can be changed after
     * parsing.
     */
    @SerializedName("GiftToken")
    @Nullable public String GiftToken = null;
    /**
     * Returns the same public field that code can assign directly, so a value written to GiftToken
     * is what this getter then gives.
     */
    @Nullable public String getGiftToken() { return GiftToken; }

    @SerializedName("InvoiceNumber")
    @Nullable private String InvoiceNumber = null;
    @Nullable public String getInvoiceNumber() { return InvoiceNumber; }

    @SerializedName("Language")
    @Nullable private String Language = null;
    @Nullable public String getLanguage() { return Language; }

    @SerializedName("OrderDateTime")
    @Nullable private String OrderDateTime = null;
    @Nullable public String getOrderDateTime() { return OrderDateTime; }

    @SerializedName("OrderSrNo")
    @Nullable private String OrderSrNo = null;
    @Nullable public String getOrderSrNo() { return OrderSrNo; }

    @SerializedName("OrderType")
    @Nullable private String OrderType = null;
    @Nullable public String getOrderType() { return OrderType; }

    @SerializedName("PODBookPrice")
    @Nullable private String PODBookPrice = null;
    @Nullable public String getPODBookPrice() { return PODBookPrice; }

    /**
     * Qty and the prices are strings. For example, Qty "2" with BookPrice "150" gives 300 only
     * after both are converted to numbers.
     */
    @SerializedName("Qty")
    @Nullable private String Qty = null;
    /**
     * Integer.parseInt("2") gives 2, but null or an empty string throws NumberFormatException, so
     * check before converting.
     */
    @Nullable public String getQty() { return Qty; }

    @SerializedName("ShowBook")
    @Nullable private String ShowBook = null;
    @Nullable public String getShowBook() { return ShowBook; }

    /**
     * UserID is a key of its own, separate from BuyerID and AuthorID; nothing here relates them.
     */
    @SerializedName("UserID")
    @Nullable private String UserID = null;
    @Nullable public String getUserID() { return UserID; }
}
