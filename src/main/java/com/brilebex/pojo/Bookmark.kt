package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * All fields are strings, including PageNo, and absent keys stay null.
 */
class Bookmark {

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("ChapterSrNo")
    var ChapterSrNo: String? = null

    @SerializedName("PageNo")
    var PageNo: String? = null
}
