/*
 * Receives one Lekh record from Gson. Gson sets each public String field from its @SerializedName
 * key and leaves it null when the key is missing. Accessors are plain reads and writes.
 * is_active() is named after its key rather than with a get prefix.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one Lekh entry. Rating, view counts, review totals and dates are all strings.
 * Callers must parse them and handle null.
 */
public class DailyLekhData {
    @SerializedName("LekhID")
    @Nullable public String LekhID = null;
    @Nullable public String getLekhID() { return LekhID; }

    /**
     * The image name and the image path are separate keys, filled independently. Either one can be
     * null while the other is set.
     */
    @SerializedName("LekhImage")
    @Nullable public String LekhImage = null;
    @Nullable public String getLekhImage() { return LekhImage; }

    @SerializedName("LekhImagePath")
    @Nullable public String LekhImagePath = null;
    @Nullable public String getLekhImagePath() { return LekhImagePath; }

    @SerializedName("LekhDescription")
    @Nullable public String LekhDescription = null;
    @Nullable public String getLekhDescription() { return LekhDescription; }

    @SerializedName("LekhAuthor")
    @Nullable public String LekhAuthor = null;
    @Nullable public String getLekhAuthor() { return LekhAuthor; }

    @SerializedName("LekhTitle")
    @Nullable public String LekhTitle = null;
    @Nullable public String getLekhTitle() { return LekhTitle; }

    /**
     * LekhMainTitle and LekhTitle come from different keys and are never derived from each other.
     */
    @SerializedName("LekhMainTitle")
    @Nullable public String LekhMainTitle = null;
    @Nullable public String getLekhMainTitle() { return LekhMainTitle; }

    /**
     * Parse before use: Double.parseDouble("4.5") gives 4.5, and a null rating throws
     * NullPointerException.
     */
    @SerializedName("LekhRating")
    @Nullable public String LekhRating = null;
    @Nullable public String getLekhRating() { return LekhRating; }

    /**
     * Integer.parseInt("120") gives 120, and null or non-numeric text throws
     * NumberFormatException.
     */
    @SerializedName("LekhViewCounts")
    @Nullable public String LekhViewCounts = null;
    @Nullable public String getLekhViewCounts() { return LekhViewCounts; }

    /**
     * Has no accessor and is available only through the public field.
     */
    @SerializedName("EntryByUser")
    @Nullable public String EntryByUser = null;

    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }

    /**
     * ModificationByUser and ModifyDate have no accessors and are read from the fields directly.
     */
    @SerializedName("ModificationByUser")
    @Nullable public String ModificationByUser = null;

    @SerializedName("ModifyDate")
    @Nullable public String ModifyDate = null;

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("ShareLink")
    @Nullable public String ShareLink = null;
    @Nullable public String getShareLink() { return ShareLink; }

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    /**
     * Text like TotalReviews must be parsed before any comparison by size. As strings, "9"
     * compares greater than "10".
     */
    @SerializedName("TotalReviews")
    @Nullable public String TotalReviews = null;
    @Nullable public String getTotalReviews() { return TotalReviews; }

    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    /**
     * Stores the given path unchanged, with no null or format check.
     */
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    /**
     * is_active is a string, not a Boolean. Compare its text rather than treating it as a flag.
     */
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * A method may share its name with a field in Java, so is_active() and the is_active field
     * coexist.
     */
    @Nullable public String is_active() { return is_active; }
}
