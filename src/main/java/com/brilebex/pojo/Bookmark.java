package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are strings, including PageNo, and absent keys stay null.
 */
public class Bookmark {

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("ChapterSrNo")
    public String ChapterSrNo = null;
    public String getChapterSrNo() { return ChapterSrNo; }
    public void setChapterSrNo(String ChapterSrNo) { this.ChapterSrNo = ChapterSrNo; }

    @SerializedName("PageNo")
    public String PageNo = null;
}
