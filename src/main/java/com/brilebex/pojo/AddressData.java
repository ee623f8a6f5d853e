/*
 * Gson fills an address from a JSON object by its @SerializedName keys. The getters and the three
 * setters (UserID, CountrySrNo, Selected) only read or write the public fields, which callers may
 * also use directly. Country, state and city each arrive as a serial-number string plus a display
 * name, and the two are kept apart.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one address; all fields are nullable and stay null when their JSON key is absent.
 */
public class AddressData {
    @SerializedName("AddressSrNo")
    @Nullable public String AddressSrNo = null;
    @Nullable public String getAddressSrNo() { return AddressSrNo; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * Changes only this object; Gson does not call setters while parsing.
     */
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("Name")
    @Nullable public String Name = null;
    @Nullable public String getName() { return Name; }
    @SerializedName("Address")
    @Nullable public String Address = null;
    @Nullable public String getAddress() { return Address; }
    @SerializedName("CountrySrNo")
    @Nullable public String CountrySrNo = null;
    @Nullable public String getCountrySrNo() { return CountrySrNo; }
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
    @SerializedName("CitySrNo")
    @Nullable public String CitySrNo = null;
    @Nullable public String getCitySrNo() { return CitySrNo; }
    @SerializedName("CityName")
    @Nullable public String CityName = null;
    @Nullable public String getCityName() { return CityName; }
    @SerializedName("Mobile")
    @Nullable public String Mobile = null;
    /**
     * Held as a string, so a "+" prefix or a leading zero in the sent value is kept.
     */
    @Nullable public String getMobile() { return Mobile; }
    /**
     * Selected (Boolean) and IsSelected (String) come from separate JSON keys and are read
     * independently.
     */
    @SerializedName("Selected")
    @Nullable public Boolean Selected = null;
    @Nullable public Boolean getSelected() { return Selected; }
    /**
     * Returns the same Boolean as getSelected; unboxing it in a Java condition throws
     * NullPointerException while it is null.
     */
    @Nullable public Boolean isSelected() { return Selected; }
    public void setSelected(Boolean Selected) { this.Selected = Selected; }
    /**
     * No accessor, so code reads this public field itself.
     */
    @SerializedName("IsSelected")
    @Nullable public String IsSelected = null;
    @SerializedName("ZIPCode")
    @Nullable public String ZIPCode = null;
    /**
     * Gson matches keys by exact case, so a JSON key spelled "ZipCode" leaves this null.
     */
    @Nullable public String getZIPCode() { return ZIPCode; }
}
