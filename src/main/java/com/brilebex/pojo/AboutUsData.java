package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; any field whose JSON key is absent stays null.
 */
public class AboutUsData {
    @SerializedName("length")
    public String length = null;
    @SerializedName("AboutID")
    public String AboutID = null;
    @SerializedName("AboutDescription")
    public String AboutDescription = null;
    public String getAboutDescription() { return AboutDescription; }
}
