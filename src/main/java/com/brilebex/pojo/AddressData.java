package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one address; all fields are nullable and stay null when their JSON key is absent.
 */
public class AddressData {
    @SerializedName("AddressSrNo")
    public String AddressSrNo = null;
    public String getAddressSrNo() { return AddressSrNo; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("Name")
    public String Name = null;
    public String getName() { return Name; }
    @SerializedName("Address")
    public String Address = null;
    public String getAddress() { return Address; }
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
    @SerializedName("CitySrNo")
    public String CitySrNo = null;
    public String getCitySrNo() { return CitySrNo; }
    @SerializedName("CityName")
    public String CityName = null;
    public String getCityName() { return CityName; }
    @SerializedName("Mobile")
    public String Mobile = null;
    public String getMobile() { return Mobile; }
    /**
     * Selected (Boolean) and IsSelected (String) come from separate JSON keys and are read
     * independently.
     */
    @SerializedName("Selected")
    public Boolean Selected = null;
    public Boolean getSelected() { return Selected; }
    public Boolean isSelected() { return Selected; }
    public void setSelected(Boolean Selected) { this.Selected = Selected; }
    @SerializedName("IsSelected")
    public String IsSelected = null;
    @SerializedName("ZIPCode")
    public String ZIPCode = null;
    public String getZIPCode() { return ZIPCode; }
}
