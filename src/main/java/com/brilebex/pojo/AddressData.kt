package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one address; all fields are nullable and stay null when their JSON key is absent.
 */
class AddressData {
    @SerializedName("AddressSrNo")
    var AddressSrNo: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("Name")
    var Name: String? = null
    @SerializedName("Address")
    var Address: String? = null
    @SerializedName("CountrySrNo")
    var CountrySrNo: String? = null
    @SerializedName("CountryName")
    var CountryName: String? = null
    @SerializedName("StateSrNo")
    var StateSrNo: String? = null
    @SerializedName("StateName")
    var StateName: String? = null
    @SerializedName("CitySrNo")
    var CitySrNo: String? = null
    @SerializedName("CityName")
    var CityName: String? = null
    @SerializedName("Mobile")
    var Mobile: String? = null
    /**
     * Selected (Boolean) and IsSelected (String) come from separate JSON keys and are read
     * independently.
     */
    @SerializedName("Selected")
    var Selected: Boolean? = null
    @SerializedName("IsSelected")
    var IsSelected: String? = null
    @SerializedName("ZIPCode")
    var ZIPCode: String? = null
}
