package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the same CountrySrNo and CountryName keys as GetStates and GetCities rows.
 */
public class GetCountry
{
    @SerializedName("CountrySrNo")
    public String CountrySrNo = null;
    public String getCountrySrNo() { return CountrySrNo; }
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("CountryName")
    public String CountryName = null;
    public String getCountryName() { return CountryName; }
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
