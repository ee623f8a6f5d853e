package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Flags arrive as Strings, not Booleans, and a key missing from the JSON leaves null.
 */
class QuotesLikeUserList {
    @SerializedName("LikeUserID")
    var LikeUserID: String? = null
    @SerializedName("LikeUserName")
    var LikeUserName: String? = null
    @SerializedName("LikeUserImagePath")
    var LikeUserImagePath: String? = null
    @SerializedName("QuotesSrNo")
    var QuotesSrNo: String? = null
    @SerializedName("IsFollowByYou")
    var IsFollowByYou: String? = null
}
