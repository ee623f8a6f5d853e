package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one artist entry; missing keys leave fields null.
 */
class ArtistList {
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("ArtistName")
    var ArtistName: String? = null
    @SerializedName("ArtistImagePath")
    var ArtistImagePath: String? = null
}
