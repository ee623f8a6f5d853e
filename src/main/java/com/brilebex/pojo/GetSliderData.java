package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class GetSliderData
{
    @SerializedName("slider_image")
    public String slider_image = null;
    @SerializedName("slider_heading")
    public String slider_heading = null;
    @SerializedName("slider_text")
    public String slider_text = null;
    @SerializedName("slider_id")
    public String slider_id = null;
    @SerializedName("slider_url")
    public String slider_url = null;
    @SerializedName("SliderImagePath")
    public String SliderImagePath = null;
    public String getSliderImagePath() { return SliderImagePath; }
    @SerializedName("EntryByUser")
    public String EntryByUser = null;
    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }

}
