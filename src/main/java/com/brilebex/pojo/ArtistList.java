package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one artist entry; missing keys leave fields null.
 */
public class ArtistList {
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("ArtistName")
    public String ArtistName = null;
    public String getArtistName() { return ArtistName; }
    @SerializedName("ArtistImagePath")
    public String ArtistImagePath = null;
}
