package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one Lekh entry. Rating, view counts, review totals and dates are all strings.
 * Callers must parse them and handle null.
 */
public class DailyLekhData {
    @SerializedName("LekhID")
    public String LekhID = null;
    public String getLekhID() { return LekhID; }

    @SerializedName("LekhImage")
    public String LekhImage = null;
    public String getLekhImage() { return LekhImage; }

    @SerializedName("LekhImagePath")
    public String LekhImagePath = null;
    public String getLekhImagePath() { return LekhImagePath; }

    @SerializedName("LekhDescription")
    public String LekhDescription = null;
    public String getLekhDescription() { return LekhDescription; }

    @SerializedName("LekhAuthor")
    public String LekhAuthor = null;
    public String getLekhAuthor() { return LekhAuthor; }

    @SerializedName("LekhTitle")
    public String LekhTitle = null;
    public String getLekhTitle() { return LekhTitle; }

    @SerializedName("LekhMainTitle")
    public String LekhMainTitle = null;
    public String getLekhMainTitle() { return LekhMainTitle; }

    @SerializedName("LekhRating")
    public String LekhRating = null;
    public String getLekhRating() { return LekhRating; }

    @SerializedName("LekhViewCounts")
    public String LekhViewCounts = null;
    public String getLekhViewCounts() { return LekhViewCounts; }

    @SerializedName("EntryByUser")
    public String EntryByUser = null;

    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }

    @SerializedName("ModificationByUser")
    public String ModificationByUser = null;

    @SerializedName("ModifyDate")
    public String ModifyDate = null;

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("ShareLink")
    public String ShareLink = null;
    public String getShareLink() { return ShareLink; }

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("TotalReviews")
    public String TotalReviews = null;
    public String getTotalReviews() { return TotalReviews; }

    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }

    /**
     * is_active is a string, not a Boolean. Compare its text rather than treating it as a flag.
     */
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
