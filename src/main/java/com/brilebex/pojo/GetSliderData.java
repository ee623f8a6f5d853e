/*
 * Gson model of one slider entry: image, heading, text, id, link, image path and audit fields, all
 * nullable strings.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Only SliderImagePath, EntryDate and is_active have getters. The other values are read through
 * their public fields, which stay null when the key is missing from the response.
 */
public class GetSliderData
{
    @SerializedName("slider_image")
    @Nullable public String slider_image = null;
    @SerializedName("slider_heading")
    @Nullable public String slider_heading = null;
    @SerializedName("slider_text")
    @Nullable public String slider_text = null;
    @SerializedName("slider_id")
    @Nullable public String slider_id = null;
    @SerializedName("slider_url")
    @Nullable public String slider_url = null;
    @SerializedName("SliderImagePath")
    @Nullable public String SliderImagePath = null;
    @Nullable public String getSliderImagePath() { return SliderImagePath; }
    @SerializedName("EntryByUser")
    @Nullable public String EntryByUser = null;
    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    @Nullable public String is_active() { return is_active; }

}
