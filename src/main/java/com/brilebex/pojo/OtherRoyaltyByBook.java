package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Quantities, prices, the royalty percentage and the amount are all Strings; callers must parse
 * them, and a missing key leaves null.
 */
public class OtherRoyaltyByBook {
    @SerializedName("UORPID")
    public String UORPID = null;
    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }
    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }
    @SerializedName("PaymentDate")
    public String PaymentDate = null;
    public String getPaymentDate() { return PaymentDate; }
    @SerializedName("Platform")
    public String Platform = null;
    public String getPlatform() { return Platform; }
    @SerializedName("SoldQty")
    public String SoldQty = null;
    public String getSoldQty() { return SoldQty; }
    @SerializedName("ShopiSellPrice")
    public String ShopiSellPrice = null;
    public String getShopiSellPrice() { return ShopiSellPrice; }
    @SerializedName("ShopiRoyaltyPercentage")
    public String ShopiRoyaltyPercentage = null;
    public String getShopiRoyaltyPercentage() { return ShopiRoyaltyPercentage; }
    @SerializedName("RoyaltyAmount")
    public String RoyaltyAmount = null;
    public String getRoyaltyAmount() { return RoyaltyAmount; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
}
