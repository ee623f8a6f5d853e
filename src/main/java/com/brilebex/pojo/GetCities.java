/*
 * Gson model of one city row from a location list, read mostly through getters. Every value, ids
 * included, is a nullable String, so comparing two ids is a text comparison.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Flat row: each city carries its country and state names alongside its own ids.
 */
public class GetCities
{
    @SerializedName("CountrySrNo")
    @Nullable public String CountrySrNo = null;
    @Nullable public String getCountrySrNo() { return CountrySrNo; }
    /**
     * Only the country id has a setter; the other values change only through direct access to
     * their public fields.
     */
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("CountryName")
    @Nullable public String CountryName = null;
    @Nullable public String getCountryName() { return CountryName; }
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    @Nullable public String is_active() { return is_active; }
    @SerializedName("StateName")
    @Nullable public String StateName = null;
    @Nullable public String getStateName() { return StateName; }
    @SerializedName("CityName")
    @Nullable public String CityName = null;
    @Nullable public String getCityName() { return CityName; }
    @SerializedName("CitySrNo")
    @Nullable public String CitySrNo = null;
    @Nullable public String getCitySrNo() { return CitySrNo; }
}
