/*
 * Describes one registered device of a user, filled by Gson from the @SerializedName keys into
 * public String fields that stay null when a key is missing. Accessors only return or assign.
 * IPAddress, DeviceStatus, iOSVersion, FirstLogin, LastLogin and oauth_provider have no accessors
 * and are read from the fields directly.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one registered device. It has separate AndroidVersion and iOSVersion keys. Either
 * may be null depending on the device.
 */
public class DeviceList {
    @SerializedName("RegisteredDeviceSrNo")
    @Nullable public String RegisteredDeviceSrNo = null;
    @Nullable public String getRegisteredDeviceSrNo() { return RegisteredDeviceSrNo; }

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("IPAddress")
    @Nullable public String IPAddress = null;

    /**
     * DeviceStatus is a string, so callers compare its text rather than test a flag.
     */
    @SerializedName("DeviceStatus")
    @Nullable public String DeviceStatus = null;

    @SerializedName("DeviceModel")
    @Nullable public String DeviceModel = null;
    @Nullable public String getDeviceModel() { return DeviceModel; }

    @SerializedName("AndroidVersion")
    @Nullable public String AndroidVersion = null;
    @Nullable public String getAndroidVersion() { return AndroidVersion; }
    public void setAndroidVersion(String AndroidVersion) { this.AndroidVersion = AndroidVersion; }

    @SerializedName("iOSVersion")
    @Nullable public String iOSVersion = null;

    /**
     * Both login times are raw strings, and nothing here parses them into dates.
     */
    @SerializedName("FirstLogin")
    @Nullable public String FirstLogin = null;

    @SerializedName("LastLogin")
    @Nullable public String LastLogin = null;

    @SerializedName("DeviceType")
    @Nullable public String DeviceType = null;
    /**
     * DeviceType is text, and no check here ties it to which version field is filled.
     */
    @Nullable public String getDeviceType() { return DeviceType; }

    /**
     * The key is snake_case, unlike the other keys here, and must stay written exactly so for Gson
     * to match it.
     */
    @SerializedName("oauth_provider")
    @Nullable public String oauth_provider = null;
}
