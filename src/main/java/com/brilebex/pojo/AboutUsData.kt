package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model; any field whose JSON key is absent stays null.
 */
class AboutUsData {
    @SerializedName("length")
    var length: String? = null
    @SerializedName("AboutID")
    var AboutID: String? = null
    @SerializedName("AboutDescription")
    var AboutDescription: String? = null
}
