package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a chapter entry. Rating and ViewCounts are strings and need parsing before numeric
 * use.
 */
public class NextChapterData {

    @SerializedName("BookImagePath")
    public String BookImagePath = null;
    public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("Date")
    public String Date = null;
    public String getDate() { return Date; }

    @SerializedName("ID")
    public String ID = null;
    public String getID() { return ID; }

    @SerializedName("Rating")
    public String Rating = null;
    public String getRating() { return Rating; }
    public void setRating(String Rating) { this.Rating = Rating; }

    @SerializedName("Title")
    public String Title = null;
    public String getTitle() { return Title; }
    public void setTitle(String Title) { this.Title = Title; }

    @SerializedName("ViewCounts")
    public String ViewCounts = null;
    public String getViewCounts() { return ViewCounts; }
}
