package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class GetSliderData
{
    @SerializedName("slider_image")
    var slider_image: String? = null
    @SerializedName("slider_heading")
    var slider_heading: String? = null
    @SerializedName("slider_text")
    var slider_text: String? = null
    @SerializedName("slider_id")
    var slider_id: String? = null
    @SerializedName("slider_url")
    var slider_url: String? = null
    @SerializedName("SliderImagePath")
    var SliderImagePath: String? = null
    @SerializedName("EntryByUser")
    var EntryByUser: String? = null
    @SerializedName("EntryDate")
    var EntryDate: String? = null
    @SerializedName("is_active")
    var is_active: String? = null

}
