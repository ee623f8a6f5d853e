/*
 * Holds one royalty row for a book on a named Platform: payment date, quantity sold, selling
 * price, royalty percentage and amount. Gson fills the public fields; only UserID has a setter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Quantities, prices, the royalty percentage and the amount are all Strings; callers must parse
 * them, and a missing key leaves null.
 */
public class OtherRoyaltyByBook {
    /**
     * UORPID has no getter and is read as a field.
     */
    @SerializedName("UORPID")
    @Nullable public String UORPID = null;
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }
    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }
    /**
     * PaymentDate is raw text with no parsing, so its format is whatever the server sends.
     */
    @SerializedName("PaymentDate")
    @Nullable public String PaymentDate = null;
    @Nullable public String getPaymentDate() { return PaymentDate; }
    @SerializedName("Platform")
    @Nullable public String Platform = null;
    @Nullable public String getPlatform() { return Platform; }
    @SerializedName("SoldQty")
    @Nullable public String SoldQty = null;
    @Nullable public String getSoldQty() { return SoldQty; }
    @SerializedName("ShopiSellPrice")
    @Nullable public String ShopiSellPrice = null;
    @Nullable public String getShopiSellPrice() { return ShopiSellPrice; }
    @SerializedName("ShopiRoyaltyPercentage")
    @Nullable public String ShopiRoyaltyPercentage = null;
    @Nullable public String getShopiRoyaltyPercentage() { return ShopiRoyaltyPercentage; }
    /**
     * RoyaltyAmount is its own key; nothing here computes it from SoldQty, ShopiSellPrice and
     * ShopiRoyaltyPercentage, so a product of the parsed values is not checked against it.
     */
    @SerializedName("RoyaltyAmount")
    @Nullable public String RoyaltyAmount = null;
    @Nullable public String getRoyaltyAmount() { return RoyaltyAmount; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
}
