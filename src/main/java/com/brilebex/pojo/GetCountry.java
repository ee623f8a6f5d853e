/*
 * Gson model of one country with its id, name and is_active flag, all nullable strings; the id is
 * the only field with a setter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same CountrySrNo and CountryName keys as GetStates and GetCities rows.
 */
public class GetCountry
{
    @SerializedName("CountrySrNo")
    @Nullable public String CountrySrNo = null;
    @Nullable public String getCountrySrNo() { return CountrySrNo; }
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("CountryName")
    @Nullable public String CountryName = null;
    @Nullable public String getCountryName() { return CountryName; }
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * Returns the flag text as received, or null if the key was absent.
     */
    @Nullable public String is_active() { return is_active; }
}
