package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Flat row: each city carries its country and state names alongside its own ids.
 */
public class GetCities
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
    @SerializedName("StateName")
    public String StateName = null;
    public String getStateName() { return StateName; }
    @SerializedName("CityName")
    public String CityName = null;
    public String getCityName() { return CityName; }
    @SerializedName("CitySrNo")
    public String CitySrNo = null;
    public String getCitySrNo() { return CitySrNo; }
}
