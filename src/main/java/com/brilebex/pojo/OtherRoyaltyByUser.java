/*
 * Summarises a user's royalty for one book: title, image, detail link, total quantity sold and
 * total royalty amount. Gson fills the public fields; only UserID has a setter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * TotalSoldQty and TotalRoyaltyAmount arrive as Strings, so sums or comparisons need parsing
 * first; missing keys stay null.
 */
public class OtherRoyaltyByUser {
    /**
     * UORPID and BookDetailLink have no getters and are read as fields.
     */
    @SerializedName("UORPID")
    @Nullable public String UORPID = null;
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }
    @SerializedName("BookTitle")
    @Nullable public String BookTitle = null;
    @Nullable public String getBookTitle() { return BookTitle; }
    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }
    @SerializedName("BookDetailLink")
    @Nullable public String BookDetailLink = null;
    /**
     * Gson keeps the totals as sent; a JSON number such as 12 arrives here as "12".
     */
    @SerializedName("TotalSoldQty")
    @Nullable public String TotalSoldQty = null;
    @Nullable public String getTotalSoldQty() { return TotalSoldQty; }
    @SerializedName("TotalRoyaltyAmount")
    @Nullable public String TotalRoyaltyAmount = null;
    @Nullable public String getTotalRoyaltyAmount() { return TotalRoyaltyAmount; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * The setter accepts null, which then reads like a missing key.
     */
    public void setUserID(String UserID) { this.UserID = UserID; }
}
