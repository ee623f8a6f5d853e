package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one chapter. View counts, rating and reading time are kept as strings.
 */
public class ChaptersByBook {
    @SerializedName("ChapterTitle")
    public String ChapterTitle = null;
    public String getChapterTitle() { return ChapterTitle; }
    public void setChapterTitle(String ChapterTitle) { this.ChapterTitle = ChapterTitle; }

    @SerializedName("ChapterContent")
    public String ChapterContent = null;
    public String getChapterContent() { return ChapterContent; }
    public void setChapterContent(String ChapterContent) { this.ChapterContent = ChapterContent; }

    @SerializedName("ChapterSrNo")
    public String ChapterSrNo = null;
    public String getChapterSrNo() { return ChapterSrNo; }
    public void setChapterSrNo(String ChapterSrNo) { this.ChapterSrNo = ChapterSrNo; }

    @SerializedName("ChapterViewCounts")
    public String ChapterViewCounts = null;
    public String getChapterViewCounts() { return ChapterViewCounts; }
    public void setChapterViewCounts(String ChapterViewCounts) { this.ChapterViewCounts = ChapterViewCounts; }

    @SerializedName("ChapterShareLink")
    public String ChapterShareLink = null;

    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }

    @SerializedName("ChapterRating")
    public String ChapterRating = null;
    public String getChapterRating() { return ChapterRating; }
    public void setChapterRating(String ChapterRating) { this.ChapterRating = ChapterRating; }

    @SerializedName("BookmarkChapter")
    public String BookmarkChapter = null;

    @SerializedName("IsNewChapterAdded")
    public String IsNewChapterAdded = null;
    public String getIsNewChapterAdded() { return IsNewChapterAdded; }

    @SerializedName("TotalReadingTime")
    public String TotalReadingTime = null;
    public String getTotalReadingTime() { return TotalReadingTime; }
    public void setTotalReadingTime(String TotalReadingTime) { this.TotalReadingTime = TotalReadingTime; }

    @SerializedName("BookmarkUserID")
    public String BookmarkUserID = null;

    /**
     * This is the only non-nullable field. It stays false when the JSON omits the key.
     */
    @SerializedName("isChecked")
    public boolean isChecked = false;
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
