/*
 * Fields are public and filled by their JSON keys; the accessors only read or write them, and Gson
 * calls none of them.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one artist entry; missing keys leave fields null.
 */
public class ArtistList {
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("ArtistName")
    @Nullable public String ArtistName = null;
    @Nullable public String getArtistName() { return ArtistName; }
    /**
     * No getter, so the image path is read straight from the field.
     */
    @SerializedName("ArtistImagePath")
    @Nullable public String ArtistImagePath = null;
}
