/*
 * Holds one writer entry read from JSON: the user id, the author name, a profile image path, a
 * follower count and a book count. Each value can be read only through its getter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are final, so only Gson's reflective write fills them and app code cannot reassign
 * them.
 */
public class WritersData {

    @SerializedName("UserID")
    @Nullable private final String UserID = null;
    @Nullable public String getUserID() { return UserID; }

    @SerializedName("AuthorName")
    @Nullable private final String AuthorName = null;
    @Nullable public String getAuthorName() { return AuthorName; }

    @SerializedName("UserImagePath")
    @Nullable private final String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }

    /**
     * Both counts are text, so showing one needs no conversion, but arithmetic needs a parse
     * first, e.g. "12" becomes 12.
     */
    @SerializedName("FollowersFollowCount")
    @Nullable private final String FollowersFollowCount = null;
    @Nullable public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("BookCount")
    @Nullable private final String BookCount = null;
    @Nullable public String getBookCount() { return BookCount; }
}
