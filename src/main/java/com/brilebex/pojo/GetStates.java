package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * States link to their country through CountrySrNo, the same key as in GetCountry.
 */
public class GetStates
{
    @SerializedName("CountrySrNo")
    public String CountrySrNo = null;
    public String getCountrySrNo() { return CountrySrNo; }
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("CountryName")
    public String CountryName = null;
    public String getCountryName() { return CountryName; }
    @SerializedName("StateSrNo")
    public String StateSrNo = null;
    public String getStateSrNo() { return StateSrNo; }
    @SerializedName("StateName")
    public String StateName = null;
    public String getStateName() { return StateName; }
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
