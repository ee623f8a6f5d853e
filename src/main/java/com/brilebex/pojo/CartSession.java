/*
 * Carries one cart line as Gson reads it. Each @SerializedName key fills the public String field
 * of the same name, and a key the JSON leaves out keeps its field at null. Accessors only return
 * or assign the field, with no parsing or validation. Prices and quantity therefore arrive as text
 * and must be null-checked and parsed before any arithmetic. Fields without a getter, such as
 * LoginUserID and OrderSrNo, are read and written directly.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class CartSession {
    @SerializedName("CartItemID")
    @Nullable public String CartItemID = null;
    @Nullable public String getCartItemID() { return CartItemID; }

    @SerializedName("BookImage")
    @Nullable public String BookImage = null;
    @Nullable public String getBookImage() { return BookImage; }

    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    /**
     * Parse before summing: Double.parseDouble("120.00") gives 120.0. A null value throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }

    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }

    @SerializedName("BookTitleEN")
    @Nullable public String BookTitleEN = null;
    @Nullable public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    /**
     * Setters here store the given text unchanged, including null.
     */
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("AuthorName")
    @Nullable public String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

    /**
     * Held as a string, so any check of it compares text rather than testing a boolean.
     */
    @SerializedName("IsPOD")
    @Nullable public String IsPOD = null;
    @Nullable public String getIsPOD() { return IsPOD; }

    @SerializedName("AgentName")
    @Nullable public String AgentName = null;
    @Nullable public String getAgentName() { return AgentName; }

    @SerializedName("AgentID")
    @Nullable public String AgentID = null;
    @Nullable public String getAgentID() { return AgentID; }

    @SerializedName("GiftReceiverName")
    @Nullable public String GiftReceiverName = null;
    @Nullable public String getGiftReceiverName() { return GiftReceiverName; }

    @SerializedName("GiftReceiverID")
    @Nullable public String GiftReceiverID = null;
    @Nullable public String getGiftReceiverID() { return GiftReceiverID; }

    /**
     * Has no accessor and is read or written only through the public field.
     */
    @SerializedName("LoginUserID")
    @Nullable public String LoginUserID = null;

    /**
     * PODBookTotalPrice and PODBookPrice are separate keys from BookPrice. Each is read
     * independently.
     */
    @SerializedName("PODBookTotalPrice")
    @Nullable public String PODBookTotalPrice = null;
    @Nullable public String getPODBookTotalPrice() { return PODBookTotalPrice; }

    /**
     * Has no accessor, so code reaches it through the public field.
     */
    @SerializedName("OrderSrNo")
    @Nullable public String OrderSrNo = null;

    @SerializedName("OrderType")
    @Nullable public String OrderType = null;
    /**
     * OrderType is one of the few fields that callers can both get and set through methods.
     */
    @Nullable public String getOrderType() { return OrderType; }
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    @SerializedName("GiftSenderID")
    @Nullable public String GiftSenderID = null;
    @Nullable public String getGiftSenderID() { return GiftSenderID; }
    /**
     * Assigns without any check, so the sender value stays exactly as supplied.
     */
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }

    @SerializedName("PODBookPrice")
    @Nullable public String PODBookPrice = null;
    @Nullable public String getPODBookPrice() { return PODBookPrice; }

    /**
     * Qty is text. Integer.parseInt("2") yields 2, while a null Qty makes parseInt throw
     * NumberFormatException.
     */
    @SerializedName("Qty")
    @Nullable public String Qty = null;
    @Nullable public String getQty() { return Qty; }
}
