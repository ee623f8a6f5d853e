package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Flat row: each city carries its country and state names alongside its own ids.
 */
class GetCities
{
    @SerializedName("CountrySrNo")
    var CountrySrNo: String? = null
    @SerializedName("CountryName")
    var CountryName: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
    @SerializedName("StateName")
    var StateName: String? = null
    @SerializedName("CityName")
    var CityName: String? = null
    @SerializedName("CitySrNo")
    var CitySrNo: String? = null
}
