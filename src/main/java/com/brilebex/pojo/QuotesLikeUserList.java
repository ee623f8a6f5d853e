package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Flags arrive as Strings, not Booleans, and a key missing from the JSON leaves null.
 */
public class QuotesLikeUserList {
    @SerializedName("LikeUserID")
    public String LikeUserID = null;
    public String getLikeUserID() { return LikeUserID; }
    @SerializedName("LikeUserName")
    public String LikeUserName = null;
    public String getLikeUserName() { return LikeUserName; }
    @SerializedName("LikeUserImagePath")
    public String LikeUserImagePath = null;
    public String getLikeUserImagePath() { return LikeUserImagePath; }
    @SerializedName("QuotesSrNo")
    public String QuotesSrNo = null;
    public String getQuotesSrNo() { return QuotesSrNo; }
    @SerializedName("IsFollowByYou")
    public String IsFollowByYou = null;
    public String getIsFollowByYou() { return IsFollowByYou; }
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }
}
