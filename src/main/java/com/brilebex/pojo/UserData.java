package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Maps two key styles, PascalCase keys above and snake_case keys below. The two sets are bound
 * independently, so a response may fill only one group and leave the other null.
 */
public class UserData {
    @SerializedName("AboutAuthor")
    public String AboutAuthor = null;
    public String getAboutAuthor() { return AboutAuthor; }
    @SerializedName("AddressLine1")
    public String AddressLine1 = null;
    public String getAddressLine1() { return AddressLine1; }
    @SerializedName("AddressLine2")
    public String AddressLine2 = null;
    public String getAddressLine2() { return AddressLine2; }
    @SerializedName("BankAccountNo")
    public String BankAccountNo = null;
    @SerializedName("BankAddress")
    public String BankAddress = null;
    @SerializedName("BankIFSCCode")
    public String BankIFSCCode = null;
    @SerializedName("BankName")
    public String BankName = null;
    @SerializedName("BankPersonName")
    public String BankPersonName = null;
    @SerializedName("BankSWIFTCode")
    public String BankSWIFTCode = null;
    @SerializedName("CityName")
    public String CityName = null;
    public String getCityName() { return CityName; }
    @SerializedName("CitySrNo")
    public String CitySrNo = null;
    public String getCitySrNo() { return CitySrNo; }
    @SerializedName("CountryName")
    public String CountryName = null;
    public String getCountryName() { return CountryName; }
    @SerializedName("CountrySrNo")
    public String CountrySrNo = null;
    public String getCountrySrNo() { return CountrySrNo; }
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    @SerializedName("DOB")
    public String DOB = null;
    public String getDOB() { return DOB; }
    @SerializedName("FirstName")
    public String FirstName = null;
    public String getFirstName() { return FirstName; }
    @SerializedName("FirstNameEN")
    public String FirstNameEN = null;
    public String getFirstNameEN() { return FirstNameEN; }
    @SerializedName("Gender")
    public String Gender = null;
    public String getGender() { return Gender; }
    /**
     * Flags such as this one are held as text, not Boolean, so compare them as strings and treat
     * null as its own case.
     */
    @SerializedName("IsAccountActive")
    public String IsAccountActive = null;
    public String getIsAccountActive() { return IsAccountActive; }
    @SerializedName("LastName")
    public String LastName = null;
    public String getLastName() { return LastName; }
    @SerializedName("LastNameEN")
    public String LastNameEN = null;
    public String getLastNameEN() { return LastNameEN; }
    @SerializedName("Password")
    public String Password = null;
    @SerializedName("StateName")
    public String StateName = null;
    public String getStateName() { return StateName; }
    @SerializedName("StateSrNo")
    public String StateSrNo = null;
    public String getStateSrNo() { return StateSrNo; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("UserShareLink")
    public String UserShareLink = null;
    public String getUserShareLink() { return UserShareLink; }
    @SerializedName("UserType")
    public String UserType = null;
    @SerializedName("ZIPCode")
    public String ZIPCode = null;
    public String getZIPCode() { return ZIPCode; }

    /**
     * reg_active and is_active are separate keys from IsAccountActive, and nothing in this class
     * keeps their values in step.
     */
    @SerializedName("reg_active")
    public String reg_active = null;
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
    @SerializedName("email")
    public String email = null;
    public String getEmail() { return email; }
    @SerializedName("cell_number")
    public String cell_number = null;
    @SerializedName("land_number")
    public String land_number = null;
    @SerializedName("about_me")
    public String about_me = null;
    @SerializedName("profile_pic")
    public String profile_pic = null;
    @SerializedName("oauth_provider")
    public String oauth_provider = null;
    @SerializedName("oauth_uid")
    public String oauth_uid = null;

}
