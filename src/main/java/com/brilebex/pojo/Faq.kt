package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one FAQ entry. UsedFor and is_active stay as raw strings.
 */
class Faq {
    @SerializedName("FaqID")
    var FaqID: String? = null

    @SerializedName("FaqQuestion")
    var FaqQuestion: String? = null

    @SerializedName("FaqAnswer")
    var FaqAnswer: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("UsedFor")
    var UsedFor: String? = null

    @SerializedName("is_active")
    var is_active: String? = null
}
