/*
 * Holds one row of a payout summary read from a JSON reply: a book's serial number, cover path,
 * title, price, quantity and totals, the amounts paid and unpaid, and the author's id and image
 * path. Each getter returns its public field unchanged, so code may read either way, and the
 * public fields may also be overwritten after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from JSON, and any key absent from the response leaves its property null. Amounts
 * and Qty arrive as strings, so callers must parse them before arithmetic.
 */
public class UserPayOutData {

    /**
     * BookSrNo is held as text, so matching it against another row's number is a string
     * comparison, in which "007" and "7" differ.
     */
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }

    @SerializedName("BookPrice")
    @Nullable public String BookPrice = null;
    @Nullable public String getBookPrice() { return BookPrice; }

    @SerializedName("Qty")
    @Nullable public String Qty = null;
    @Nullable public String getQty() { return Qty; }

    @SerializedName("BookTotalAmount")
    @Nullable public String BookTotalAmount = null;
    @Nullable public String getBookTotalAmount() { return BookTotalAmount; }

    /**
     * AdminTotalAmount and UserTotalAmount come from separate keys; the class derives neither from
     * BookTotalAmount, so each holds exactly what the reply carried.
     */
    @SerializedName("AdminTotalAmount")
    @Nullable public String AdminTotalAmount = null;

    @SerializedName("UserTotalAmount")
    @Nullable public String UserTotalAmount = null;
    @Nullable public String getUserTotalAmount() { return UserTotalAmount; }

    @SerializedName("UserGrandTotal")
    @Nullable public String UserGrandTotal = null;
    @Nullable public String getUserGrandTotal() { return UserGrandTotal; }

    /**
     * PaidAmount and UnpaidAmount are also taken as sent, with no link kept between them, so their
     * sum is whatever the server reports and need not match UserGrandTotal.
     */
    @SerializedName("PaidAmount")
    @Nullable public String PaidAmount = null;
    @Nullable public String getPaidAmount() { return PaidAmount; }

    @SerializedName("UnpaidAmount")
    @Nullable public String UnpaidAmount = null;
    @Nullable public String getUnpaidAmount() { return UnpaidAmount; }

    @SerializedName("AuthorID")
    @Nullable public String AuthorID = null;
    @Nullable public String getAuthorID() { return AuthorID; }

    @SerializedName("AuthorImagePath")
    @Nullable public String AuthorImagePath = null;
    @Nullable public String getAuthorImagePath() { return AuthorImagePath; }



}
