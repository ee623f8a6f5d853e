package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from JSON, and any key absent from the response leaves its property null. Amounts
 * and Qty arrive as strings, so callers must parse them before arithmetic.
 */
public class UserPayOutData {

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }

    @SerializedName("BookPrice")
    public String BookPrice = null;
    public String getBookPrice() { return BookPrice; }

    @SerializedName("Qty")
    public String Qty = null;
    public String getQty() { return Qty; }

    @SerializedName("BookTotalAmount")
    public String BookTotalAmount = null;
    public String getBookTotalAmount() { return BookTotalAmount; }

    @SerializedName("AdminTotalAmount")
    public String AdminTotalAmount = null;

    @SerializedName("UserTotalAmount")
    public String UserTotalAmount = null;
    public String getUserTotalAmount() { return UserTotalAmount; }

    @SerializedName("UserGrandTotal")
    public String UserGrandTotal = null;
    public String getUserGrandTotal() { return UserGrandTotal; }

    @SerializedName("PaidAmount")
    public String PaidAmount = null;
    public String getPaidAmount() { return PaidAmount; }

    @SerializedName("UnpaidAmount")
    public String UnpaidAmount = null;
    public String getUnpaidAmount() { return UnpaidAmount; }

    @SerializedName("AuthorID")
    public String AuthorID = null;
    public String getAuthorID() { return AuthorID; }

    @SerializedName("AuthorImagePath")
    public String AuthorImagePath = null;
    public String getAuthorImagePath() { return AuthorImagePath; }



}
