/*
 * Holds a user profile: names in two forms, address with country, state and city numbers and
 * names, bank details, account flags and contact data. Gson fills the public fields; setters exist
 * only for CountrySrNo, UserID and UserImagePath. Every value is a String, so DOB, ZIPCode and the
 * SrNo values stay raw text.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Maps two key styles, PascalCase keys above and snake_case keys below. The two sets are bound
 * independently, so a response may fill only one group and leave the other null.
 */
public class UserData {
    @SerializedName("AboutAuthor")
    @Nullable public String AboutAuthor = null;
    @Nullable public String getAboutAuthor() { return AboutAuthor; }
    @SerializedName("AddressLine1")
    @Nullable public String AddressLine1 = null;
    @Nullable public String getAddressLine1() { return AddressLine1; }
    @SerializedName("AddressLine2")
    @Nullable public String AddressLine2 = null;
    @Nullable public String getAddressLine2() { return AddressLine2; }
    /**
     * The bank fields have no getters and are read as fields.
     */
    @SerializedName("BankAccountNo")
    @Nullable public String BankAccountNo = null;
    @SerializedName("BankAddress")
    @Nullable public String BankAddress = null;
    @SerializedName("BankIFSCCode")
    @Nullable public String BankIFSCCode = null;
    @SerializedName("BankName")
    @Nullable public String BankName = null;
    @SerializedName("BankPersonName")
    @Nullable public String BankPersonName = null;
    @SerializedName("BankSWIFTCode")
    @Nullable public String BankSWIFTCode = null;
    @SerializedName("CityName")
    @Nullable public String CityName = null;
    @Nullable public String getCityName() { return CityName; }
    /**
     * Each place has a number and a name from separate keys; setCountrySrNo changes only the
     * number, leaving CountryName as parsed.
     */
    @SerializedName("CitySrNo")
    @Nullable public String CitySrNo = null;
    @Nullable public String getCitySrNo() { return CitySrNo; }
    @SerializedName("CountryName")
    @Nullable public String CountryName = null;
    @Nullable public String getCountryName() { return CountryName; }
    @SerializedName("CountrySrNo")
    @Nullable public String CountrySrNo = null;
    @Nullable public String getCountrySrNo() { return CountrySrNo; }
    public void setCountrySrNo(String CountrySrNo) { this.CountrySrNo = CountrySrNo; }
    /**
     * DOB is raw text with no date parsing here.
     */
    @SerializedName("DOB")
    @Nullable public String DOB = null;
    @Nullable public String getDOB() { return DOB; }
    @SerializedName("FirstName")
    @Nullable public String FirstName = null;
    @Nullable public String getFirstName() { return FirstName; }
    /**
     * FirstNameEN and LastNameEN are filled independently of FirstName and LastName, so either
     * form may be null.
     */
    @SerializedName("FirstNameEN")
    @Nullable public String FirstNameEN = null;
    @Nullable public String getFirstNameEN() { return FirstNameEN; }
    @SerializedName("Gender")
    @Nullable public String Gender = null;
    @Nullable public String getGender() { return Gender; }
    /**
     * Flags such as this one are held as text, not Boolean, so compare them as strings and treat
     * null as its own case.
     */
    @SerializedName("IsAccountActive")
    @Nullable public String IsAccountActive = null;
    @Nullable public String getIsAccountActive() { return IsAccountActive; }
    @SerializedName("LastName")
    @Nullable public String LastName = null;
    @Nullable public String getLastName() { return LastName; }
    @SerializedName("LastNameEN")
    @Nullable public String LastNameEN = null;
    @Nullable public String getLastNameEN() { return LastNameEN; }
    /**
     * Password has no getter and is read as a field.
     */
    @SerializedName("Password")
    @Nullable public String Password = null;
    @SerializedName("StateName")
    @Nullable public String StateName = null;
    @Nullable public String getStateName() { return StateName; }
    @SerializedName("StateSrNo")
    @Nullable public String StateSrNo = null;
    @Nullable public String getStateSrNo() { return StateSrNo; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * The setter accepts null, which reads like a missing UserID.
     */
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
    @SerializedName("UserShareLink")
    @Nullable public String UserShareLink = null;
    @Nullable public String getUserShareLink() { return UserShareLink; }
    /**
     * UserType has no getter and is read as a field.
     */
    @SerializedName("UserType")
    @Nullable public String UserType = null;
    @SerializedName("ZIPCode")
    @Nullable public String ZIPCode = null;
    /**
     * ZIPCode stays text, so "01234" keeps its leading zero, while Integer.parseInt would give
     * 1234.
     */
    @Nullable public String getZIPCode() { return ZIPCode; }

    /**
     * reg_active and is_active are separate keys from IsAccountActive, and nothing in this class
     * keeps their values in step.
     */
    @SerializedName("reg_active")
    @Nullable public String reg_active = null;
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * This getter lacks the get prefix and returns the raw text of is_active.
     */
    @Nullable public String is_active() { return is_active; }
    @SerializedName("email")
    @Nullable public String email = null;
    @Nullable public String getEmail() { return email; }
    /**
     * cell_number, land_number, about_me and the oauth fields have no getters and are read as
     * fields.
     */
    @SerializedName("cell_number")
    @Nullable public String cell_number = null;
    @SerializedName("land_number")
    @Nullable public String land_number = null;
    @SerializedName("about_me")
    @Nullable public String about_me = null;
    /**
     * profile_pic and UserImagePath are separate keys, and setUserImagePath changes only
     * UserImagePath.
     */
    @SerializedName("profile_pic")
    @Nullable public String profile_pic = null;
    /**
     * oauth_provider and oauth_uid are bound separately; nothing here requires both or neither.
     */
    @SerializedName("oauth_provider")
    @Nullable public String oauth_provider = null;
    @SerializedName("oauth_uid")
    @Nullable public String oauth_uid = null;

}
