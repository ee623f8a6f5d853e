/*
 * Gson model of one state row: its own id and name plus the country id and name it belongs to, all
 * nullable strings.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * States link to their country through CountrySrNo, the same key as in GetCountry.
 */
public class GetStates
{
    @SerializedName("CountrySrNo")
    @Nullable public String CountrySrNo = null;
    @Nullable public String getCountrySrNo() { return CountrySrNo; }
    /**
     * Only the country id has a setter, so reassigning a state to another country changes the link
     * key but leaves CountryName as it was parsed.
     */
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("CountryName")
    @Nullable public String CountryName = null;
    @Nullable public String getCountryName() { return CountryName; }
    @SerializedName("StateSrNo")
    @Nullable public String StateSrNo = null;
    @Nullable public String getStateSrNo() { return StateSrNo; }
    @SerializedName("StateName")
    @Nullable public String StateName = null;
    @Nullable public String getStateName() { return StateName; }
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    @Nullable public String is_active() { return is_active; }
}
