package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON. Any key missing from the response leaves its property null.
 */
class LanguageData {

    @SerializedName("CurrentLanguage")
    var CurrentLanguage: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("LanguageID")
    var LanguageID: String? = null

    @SerializedName("cardBg")
    var cardBg: String? = null

    @SerializedName("isSelected")
    var isSelected: Boolean? = null
}
