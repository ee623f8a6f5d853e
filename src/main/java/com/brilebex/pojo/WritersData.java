package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are final, so only Gson's reflective write fills them and app code cannot reassign
 * them.
 */
public class WritersData {

    @SerializedName("UserID")
    private final String UserID = null;
    public String getUserID() { return UserID; }

    @SerializedName("AuthorName")
    private final String AuthorName = null;
    public String getAuthorName() { return AuthorName; }

    @SerializedName("UserImagePath")
    private final String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }

    @SerializedName("FollowersFollowCount")
    private final String FollowersFollowCount = null;
    public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("BookCount")
    private final String BookCount = null;
    public String getBookCount() { return BookCount; }
}
