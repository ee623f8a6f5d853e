/*
 * Describes a follow link between two people, with name, image, person ID and count fields for
 * each side. Gson fills these from their @SerializedName keys, leaving absent ones null. Accessors
 * only return or assign. IsFollowByYou is the one value with a setter, so callers can change it
 * locally.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one follow relation. The counts and IsFollowByYou are strings, so callers parse
 * them and must handle null.
 */
public class FollowByUser {
    @SerializedName("FollowerImagePath")
    @Nullable public String FollowerImagePath = null;
    @Nullable public String getFollowerImagePath() { return FollowerImagePath; }

    @SerializedName("FollowingImagePath")
    @Nullable public String FollowingImagePath = null;
    @Nullable public String getFollowingImagePath() { return FollowingImagePath; }

    /**
     * Parse before display or arithmetic: Integer.parseInt("42") gives 42, and null throws
     * NumberFormatException.
     */
    @SerializedName("FollowersFollowCount")
    @Nullable public String FollowersFollowCount = null;
    @Nullable public String getFollowersFollowCount() { return FollowersFollowCount; }

    @SerializedName("FollowingFollowCount")
    @Nullable public String FollowingFollowCount = null;
    @Nullable public String getFollowingFollowCount() { return FollowingFollowCount; }

    /**
     * A string rather than a boolean, so tests of it compare text.
     */
    @SerializedName("IsFollowByYou")
    @Nullable public String IsFollowByYou = null;
    @Nullable public String getIsFollowByYou() { return IsFollowByYou; }
    /**
     * Stores the given text unchanged, and getIsFollowByYou returns exactly that afterward.
     */
    public void setIsFollowByYou(String IsFollowByYou) { this.IsFollowByYou = IsFollowByYou; }

    @SerializedName("FollowerName")
    @Nullable public String FollowerName = null;
    @Nullable public String getFollowerName() { return FollowerName; }

    @SerializedName("FollowingName")
    @Nullable public String FollowingName = null;
    @Nullable public String getFollowingName() { return FollowingName; }

    /**
     * The two person IDs come from separate keys, and nothing here checks that they differ.
     */
    @SerializedName("FollowingPersonID")
    @Nullable public String FollowingPersonID = null;
    @Nullable public String getFollowingPersonID() { return FollowingPersonID; }

    @SerializedName("FollowerPersonID")
    @Nullable public String FollowerPersonID = null;
    @Nullable public String getFollowerPersonID() { return FollowerPersonID; }

    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * The method reuses the field's name, which Java permits because methods and fields use
     * separate namespaces.
     */
    @Nullable public String is_active() { return is_active; }
}
