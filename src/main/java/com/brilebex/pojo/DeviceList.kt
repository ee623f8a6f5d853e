package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one registered device. It has separate AndroidVersion and iOSVersion keys. Either
 * may be null depending on the device.
 */
class DeviceList {
    @SerializedName("RegisteredDeviceSrNo")
    var RegisteredDeviceSrNo: String? = null

    @SerializedName("UserID")
    var UserID: String? = null

    @SerializedName("IPAddress")
    var IPAddress: String? = null

    @SerializedName("DeviceStatus")
    var DeviceStatus: String? = null

    @SerializedName("DeviceModel")
    var DeviceModel: String? = null

    @SerializedName("AndroidVersion")
    var AndroidVersion: String? = null

    @SerializedName("iOSVersion")
    var iOSVersion: String? = null

    @SerializedName("FirstLogin")
    var FirstLogin: String? = null

    @SerializedName("LastLogin")
    var LastLogin: String? = null

    @SerializedName("DeviceType")
    var DeviceType: String? = null

    @SerializedName("oauth_provider")
    var oauth_provider: String? = null
}
