package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one advertisement. The image name, image path and URL are separate strings.
 * is_active is a string, not a Boolean.
 */
class GetAdvertisementData {
    @SerializedName("AdvertisementID")
    var AdvertisementID: String? = null

    @SerializedName("AdvertisementImage")
    var AdvertisementImage: String? = null

    @SerializedName("AdvertisementImagePath")
    var AdvertisementImagePath: String? = null

    @SerializedName("AdvertisementTitle")
    var AdvertisementTitle: String? = null

    @SerializedName("AdvertisementURL")
    var AdvertisementURL: String? = null

    @SerializedName("Language")
    var Language: String? = null

    @SerializedName("is_active")
    var is_active: String? = null
}
