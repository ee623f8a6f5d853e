/*
 * Gson model of one chapter entry: book id and image path, an id, title, date, rating and view
 * count, all nullable strings in public fields.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a chapter entry. Rating and ViewCounts are strings and need parsing before numeric
 * use.
 */
public class NextChapterData {

    @SerializedName("BookImagePath")
    @Nullable public String BookImagePath = null;
    @Nullable public String getBookImagePath() { return BookImagePath; }

    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    /**
     * Date stays as the server's text; nothing here parses it.
     */
    @SerializedName("Date")
    @Nullable public String Date = null;
    @Nullable public String getDate() { return Date; }

    /**
     * ID and BookSrNo are separate keys, both kept as text.
     */
    @SerializedName("ID")
    @Nullable public String ID = null;
    @Nullable public String getID() { return ID; }

    @SerializedName("Rating")
    @Nullable public String Rating = null;
    @Nullable public String getRating() { return Rating; }
    /**
     * Rating and Title are the only values with setters, so they can be replaced after parsing
     * without touching the fields directly.
     */
    public void setRating(String Rating) { this.Rating = Rating; }

    @SerializedName("Title")
    @Nullable public String Title = null;
    @Nullable public String getTitle() { return Title; }
    public void setTitle(String Title) { this.Title = Title; }

    @SerializedName("ViewCounts")
    @Nullable public String ViewCounts = null;
    @Nullable public String getViewCounts() { return ViewCounts; }
}
