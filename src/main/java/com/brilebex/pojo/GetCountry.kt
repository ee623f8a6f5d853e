package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Uses the same CountrySrNo and CountryName keys as GetStates and GetCities rows.
 */
class GetCountry
{
    @SerializedName("CountrySrNo")
    var CountrySrNo: String? = null
    @SerializedName("CountryName")
    var CountryName: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
}
