package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class CartSession {
    @SerializedName("CartItemID")
    public String CartItemID = null;
    public String getCartItemID() { return CartItemID; }

    @SerializedName("BookImage")
    public String BookImage = null;
    public String getBookImage() { return BookImage; }

    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }

    @SerializedName("BookTitleEN")
    public String BookTitleEN = null;
    public String getBookTitleEN() { return BookTitleEN; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("AuthorName")
    public String AuthorName = null;
    public String getAuthorName() { return AuthorName; }
    public void setAuthorName(String AuthorName) { this.AuthorName = AuthorName; }

    @SerializedName("IsPOD")
    public String IsPOD = null;
    public String getIsPOD() { return IsPOD; }

    @SerializedName("AgentName")
    public String AgentName = null;
    public String getAgentName() { return AgentName; }

    @SerializedName("AgentID")
    public String AgentID = null;
    public String getAgentID() { return AgentID; }

    @SerializedName("GiftReceiverName")
    public String GiftReceiverName = null;
    public String getGiftReceiverName() { return GiftReceiverName; }

    @SerializedName("GiftReceiverID")
    public String GiftReceiverID = null;
    public String getGiftReceiverID() { return GiftReceiverID; }

    @SerializedName("LoginUserID")
    public String LoginUserID = null;

    /**
     * PODBookTotalPrice and PODBookPrice are separate keys from BookPrice. Each is read
     * independently.
     */
    @SerializedName("PODBookTotalPrice")
    public String PODBookTotalPrice = null;
    public String getPODBookTotalPrice() { return PODBookTotalPrice; }

    @SerializedName("OrderSrNo")
    public String OrderSrNo = null;

    @SerializedName("OrderType")
    public String OrderType = null;
    public String getOrderType() { return OrderType; }
    public void setOrderType(String OrderType) { this.OrderType = OrderType; }

    @SerializedName("GiftSenderID")
    public String GiftSenderID = null;
    public String getGiftSenderID() { return GiftSenderID; }
    public void setGiftSenderID(String GiftSenderID) { this.GiftSenderID = GiftSenderID; }

    @SerializedName("PODBookPrice")
    public String PODBookPrice = null;
    public String getPODBookPrice() { return PODBookPrice; }

    @SerializedName("Qty")
    public String Qty = null;
    public String getQty() { return Qty; }
}
