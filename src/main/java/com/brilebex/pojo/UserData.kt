package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Maps two key styles, PascalCase keys above and snake_case keys below. The two sets are bound
 * independently, so a response may fill only one group and leave the other null.
 */
class UserData {
    @SerializedName("AboutAuthor")
    var AboutAuthor:String? = null
    @SerializedName("AddressLine1")
    var AddressLine1:String? = null
    @SerializedName("AddressLine2")
    var AddressLine2:String? = null
    @SerializedName("BankAccountNo")
    var BankAccountNo:String? = null
    @SerializedName("BankAddress")
    var BankAddress:String? = null
    @SerializedName("BankIFSCCode")
    var BankIFSCCode:String? = null
    @SerializedName("BankName")
    var BankName:String? = null
    @SerializedName("BankPersonName")
    var BankPersonName:String? = null
    @SerializedName("BankSWIFTCode")
    var BankSWIFTCode:String? = null
    @SerializedName("CityName")
    var CityName:String? = null
    @SerializedName("CitySrNo")
    var CitySrNo:String? = null
    @SerializedName("CountryName")
    var CountryName:String? = null
    @SerializedName("CountrySrNo")
    var CountrySrNo:String? = null
    @SerializedName("DOB")
    var DOB:String? = null
    @SerializedName("FirstName")
    var FirstName:String? = null
    @SerializedName("FirstNameEN")
    var FirstNameEN:String? = null
    @SerializedName("Gender")
    var Gender:String? = null
    /**
     * Flags such as this one are held as text, not Boolean, so compare them as strings and treat
     * null as its own case.
     */
    @SerializedName("IsAccountActive")
    var IsAccountActive:String? = null
    @SerializedName("LastName")
    var LastName:String? = null
    @SerializedName("LastNameEN")
    var LastNameEN:String? = null
    @SerializedName("Password")
    var Password:String? = null
    @SerializedName("StateName")
    var StateName:String? = null
    @SerializedName("StateSrNo")
    var StateSrNo:String? = null
    @SerializedName("UserID")
    var UserID:String? = null
    @SerializedName("UserImagePath")
    var UserImagePath:String? = null
    @SerializedName("UserShareLink")
    var UserShareLink:String? = null
    @SerializedName("UserType")
    var UserType:String? = null
    @SerializedName("ZIPCode")
    var ZIPCode:String? = null

    /**
     * reg_active and is_active are separate keys from IsAccountActive, and nothing in this class
     * keeps their values in step.
     */
    @SerializedName("reg_active")
    var reg_active:String? = null
    @SerializedName("is_active")
    var is_active:String? = null
    @SerializedName("email")
    var email:String? = null
    @SerializedName("cell_number")
    var cell_number:String? = null
    @SerializedName("land_number")
    var land_number:String? = null
    @SerializedName("about_me")
    var about_me:String? = null
    @SerializedName("profile_pic")
    var profile_pic:String? = null
    @SerializedName("oauth_provider")
    var oauth_provider:String? = null
    @SerializedName("oauth_uid")
    var oauth_uid:String? = null

}
