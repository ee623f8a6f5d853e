package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a chapter entry. Rating and ViewCounts are strings and need parsing before numeric
 * use.
 */
class NextChapterData {

    @SerializedName("BookImagePath")
    var BookImagePath: String? = null

    @SerializedName("BookSrNo")
    var BookSrNo: String? = null

    @SerializedName("Date")
    var Date: String? = null

    @SerializedName("ID")
    var ID: String? = null

    @SerializedName("Rating")
    var Rating: String? = null

    @SerializedName("Title")
    var Title: String? = null

    @SerializedName("ViewCounts")
    var ViewCounts: String? = null
}
