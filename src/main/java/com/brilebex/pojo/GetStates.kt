package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * States link to their country through CountrySrNo, the same key as in GetCountry.
 */
class GetStates
{
    @SerializedName("CountrySrNo")
    var CountrySrNo: String? = null
    @SerializedName("CountryName")
    var CountryName: String? = null
    @SerializedName("StateSrNo")
    var StateSrNo: String? = null
    @SerializedName("StateName")
    var StateName: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
}
