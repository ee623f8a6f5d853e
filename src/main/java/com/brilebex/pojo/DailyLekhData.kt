package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one Lekh entry. Rating, view counts, review totals and dates are all strings.
 * Callers must parse them and handle null.
 */
class DailyLekhData {
    @SerializedName("LekhID")
    var LekhID: String? = null

    @SerializedName("LekhImage")
    var LekhImage: String? = null

    @SerializedName("LekhImagePath")
    var LekhImagePath: String? = null

    @SerializedName("LekhDescription")
    var LekhDescription: String? = null

    @SerializedName("LekhAuthor")
    var LekhAuthor: String? = null

    @SerializedName("LekhTitle")
    var LekhTitle: String? = null

    @SerializedName("LekhMainTitle")
    var LekhMainTitle: String? = null

    @SerializedName("LekhRating")
    var LekhRating: String? = null

    @SerializedName("LekhViewCounts")
    var LekhViewCounts: String? = null

    @SerializedName("EntryByUser")
    var EntryByUser: String? = null

    @SerializedName("EntryDate")
    var EntryDate: String? = null

    @SerializedName("ModificationByUser")
    var ModificationByUser: String? = null

    @SerializedName("ModifyDate")
    var ModifyDate: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("ShareLink")
    var ShareLink: String? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("TotalReviews")
    var TotalReviews: String? = null

    @SerializedName("UserImagePath")
    var UserImagePath: String? = null

    /**
     * is_active is a string, not a Boolean. Compare its text rather than treating it as a flag.
     */
    @SerializedName("is_active")
    var is_active: String? = null
}
