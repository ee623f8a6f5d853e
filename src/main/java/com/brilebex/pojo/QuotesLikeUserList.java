/*
 * Represents one user who liked a quote: their ID, name, image path, the quote's number and the
 * IsFollowByYou flag. Gson fills the public fields; only IsFollowByYou has a setter, so it is the
 * one value changed through a method after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Flags arrive as Strings, not Booleans, and a key missing from the JSON leaves null.
 */
public class QuotesLikeUserList {
    @SerializedName("LikeUserID")
    @Nullable public String LikeUserID = null;
    @Nullable public String getLikeUserID() { return LikeUserID; }
    @SerializedName("LikeUserName")
    @Nullable public String LikeUserName = null;
    @Nullable public String getLikeUserName() { return LikeUserName; }
    @SerializedName("LikeUserImagePath")
    @Nullable public String LikeUserImagePath = null;
    @Nullable public String getLikeUserImagePath() { return LikeUserImagePath; }
    @SerializedName("QuotesSrNo")
    @Nullable public String QuotesSrNo = null;
    @Nullable public String getQuotesSrNo() { return QuotesSrNo; }
    @SerializedName("IsFollowByYou")
    @Nullable public String IsFollowByYou = null;
    @Nullable public String getIsFollowByYou() { return IsFollowByYou; }
    /**
     * Passing null makes the flag read the same as a missing key.
     */
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }
}
