package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * TotalSoldQty and TotalRoyaltyAmount arrive as Strings, so sums or comparisons need parsing
 * first; missing keys stay null.
 */
public class OtherRoyaltyByUser {
    @SerializedName("UORPID")
    public String UORPID = null;
    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }
    @SerializedName("BookTitle")
    public String BookTitle = null;
    public String getBookTitle() { return BookTitle; }
    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }
    @SerializedName("BookDetailLink")
    public String BookDetailLink = null;
    @SerializedName("TotalSoldQty")
    public String TotalSoldQty = null;
    public String getTotalSoldQty() { return TotalSoldQty; }
    @SerializedName("TotalRoyaltyAmount")
    public String TotalRoyaltyAmount = null;
    public String getTotalRoyaltyAmount() { return TotalRoyaltyAmount; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
}
