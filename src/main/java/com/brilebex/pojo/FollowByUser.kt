package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one follow relation. The counts and IsFollowByYou are strings, so callers parse
 * them and must handle null.
 */
class FollowByUser {
    @SerializedName("FollowerImagePath")
    var FollowerImagePath: String? = null

    @SerializedName("FollowingImagePath")
    var FollowingImagePath: String? = null

    @SerializedName("FollowersFollowCount")
    var FollowersFollowCount: String? = null

    @SerializedName("FollowingFollowCount")
    var FollowingFollowCount: String? = null

    @SerializedName("IsFollowByYou")
    var IsFollowByYou: String? = null

    @SerializedName("FollowerName")
    var FollowerName: String? = null

    @SerializedName("FollowingName")
    var FollowingName: String? = null

    @SerializedName("FollowingPersonID")
    var FollowingPersonID: String? = null

    @SerializedName("FollowerPersonID")
    var FollowerPersonID: String? = null

    @SerializedName("is_active")
    var is_active: String? = null
}
