package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so only Gson's reflective write fills them and app code cannot reassign
 * them.
 */
class WritersData {

    @SerializedName("UserID")
    val UserID: String? = null

    @SerializedName("AuthorName")
    val AuthorName: String? = null

    @SerializedName("UserImagePath")
    val UserImagePath: String? = null

    @SerializedName("FollowersFollowCount")
    val FollowersFollowCount: String? = null

    @SerializedName("BookCount")
    val BookCount: String? = null
}
