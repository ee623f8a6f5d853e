package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one advertisement. The image name, image path and URL are separate strings.
 * is_active is a string, not a Boolean.
 */
public class GetAdvertisementData {
    @SerializedName("AdvertisementID")
    public String AdvertisementID = null;

    @SerializedName("AdvertisementImage")
    public String AdvertisementImage = null;

    @SerializedName("AdvertisementImagePath")
    public String AdvertisementImagePath = null;
    public String getAdvertisementImagePath() { return AdvertisementImagePath; }

    @SerializedName("AdvertisementTitle")
    public String AdvertisementTitle = null;

    @SerializedName("AdvertisementURL")
    public String AdvertisementURL = null;
    public String getAdvertisementURL() { return AdvertisementURL; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
