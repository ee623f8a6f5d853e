/*
 * Holds one bookmark record that Gson fills from the JSON keys UserID, BookSrNo, ChapterSrNo and
 * PageNo into same-named public fields. Accessors only return or assign a field. PageNo has no
 * accessor, so it is read through the public field.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * All fields are strings, including PageNo, and absent keys stay null.
 */
public class Bookmark {

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * Assigns without any check, so null or empty text is stored as given.
     */
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("ChapterSrNo")
    @Nullable public String ChapterSrNo = null;
    @Nullable public String getChapterSrNo() { return ChapterSrNo; }
    public void setChapterSrNo(String ChapterSrNo) { this.ChapterSrNo = ChapterSrNo; }

    @SerializedName("PageNo")
    @Nullable public String PageNo = null;
}
