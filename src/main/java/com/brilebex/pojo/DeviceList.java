package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one registered device. It has separate AndroidVersion and iOSVersion keys. Either
 * may be null depending on the device.
 */
public class DeviceList {
    @SerializedName("RegisteredDeviceSrNo")
    public String RegisteredDeviceSrNo = null;
    public String getRegisteredDeviceSrNo() { return RegisteredDeviceSrNo; }

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("IPAddress")
    public String IPAddress = null;

    @SerializedName("DeviceStatus")
    public String DeviceStatus = null;

    @SerializedName("DeviceModel")
    public String DeviceModel = null;
    public String getDeviceModel() { return DeviceModel; }

    @SerializedName("AndroidVersion")
    public String AndroidVersion = null;
    public String getAndroidVersion() { return AndroidVersion; }
    public void setAndroidVersion(String AndroidVersion) { this.AndroidVersion = AndroidVersion; }

    @SerializedName("iOSVersion")
    public String iOSVersion = null;

    @SerializedName("FirstLogin")
    public String FirstLogin = null;

    @SerializedName("LastLogin")
    public String LastLogin = null;

    @SerializedName("DeviceType")
    public String DeviceType = null;
    public String getDeviceType() { return DeviceType; }

    @SerializedName("oauth_provider")
    public String oauth_provider = null;
}
