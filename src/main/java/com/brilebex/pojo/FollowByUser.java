package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one follow relation. The counts and IsFollowByYou are strings, so callers parse
 * them and must handle null.
 */
public class FollowByUser {
    @SerializedName("FollowerImagePath")
    public String FollowerImagePath = null;
    public String getFollowerImagePath() { return FollowerImagePath; }

    @SerializedName("FollowingImagePath")
    public String FollowingImagePath = null;
    public String getFollowingImagePath() { return FollowingImagePath; }

    @SerializedName("FollowersFollowCount")
    public String FollowersFollowCount = null;
    public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("FollowingFollowCount")
    public String FollowingFollowCount = null;
    public String getFollowingFollowCount() { return FollowingFollowCount; }

    @SerializedName("IsFollowByYou")
    public String IsFollowByYou = null;
    public String getIsFollowByYou() { return IsFollowByYou; }
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }

    @SerializedName("FollowerName")
    public String FollowerName = null;
    public String getFollowerName() { return FollowerName; }

    @SerializedName("FollowingName")
    public String FollowingName = null;
    public String getFollowingName() { return FollowingName; }

    @SerializedName("FollowingPersonID")
    public String FollowingPersonID = null;
    public String getFollowingPersonID() { return FollowingPersonID; }

    @SerializedName("FollowerPersonID")
    public String FollowerPersonID = null;
    public String getFollowerPersonID() { return FollowerPersonID; }

    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
