/*
 * Maps one advertisement record from JSON. Gson fills public String fields by their
 * @SerializedName keys and leaves absent ones null. Accessors only return or assign, and
 * AdvertisementID, AdvertisementImage and AdvertisementTitle are read from the fields directly.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one advertisement. The image name, image path and URL are separate strings.
 * is_active is a string, not a Boolean.
 */
public class GetAdvertisementData {
    @SerializedName("AdvertisementID")
    @Nullable public String AdvertisementID = null;

    @SerializedName("AdvertisementImage")
    @Nullable public String AdvertisementImage = null;

    @SerializedName("AdvertisementImagePath")
    @Nullable public String AdvertisementImagePath = null;
    @Nullable public String getAdvertisementImagePath() { return AdvertisementImagePath; }

    @SerializedName("AdvertisementTitle")
    @Nullable public String AdvertisementTitle = null;

    @SerializedName("AdvertisementURL")
    @Nullable public String AdvertisementURL = null;
    /**
     * Returned as stored. Nothing here checks that it is a well-formed URL or that it is non-null.
     */
    @Nullable public String getAdvertisementURL() { return AdvertisementURL; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * Shares its name with the field, which Java allows because methods and fields use separate
     * namespaces.
     */
    @Nullable public String is_active() { return is_active; }
}
