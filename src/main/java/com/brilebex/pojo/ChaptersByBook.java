/*
 * Maps one chapter record from JSON. Gson matches each @SerializedName key to its public String
 * field and leaves that field null when the key is absent. The primitive isChecked defaults to
 * false and is changed by callers through setChecked. Accessors only return or assign, so any
 * conversion of the text values happens in the caller.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one chapter. View counts, rating and reading time are kept as strings.
 */
public class ChaptersByBook {
    @SerializedName("ChapterTitle")
    @Nullable public String ChapterTitle = null;
    @Nullable public String getChapterTitle() { return ChapterTitle; }
    public void setChapterTitle(String ChapterTitle) { this.ChapterTitle = ChapterTitle; }

    @SerializedName("ChapterContent")
    @Nullable public String ChapterContent = null;
    @Nullable public String getChapterContent() { return ChapterContent; }
    public void setChapterContent(String ChapterContent) { this.ChapterContent = ChapterContent; }

    /**
     * The chapter number is text, so sorting these strings compares characters: "10" sorts before
     * "9".
     */
    @SerializedName("ChapterSrNo")
    @Nullable public String ChapterSrNo = null;
    @Nullable public String getChapterSrNo() { return ChapterSrNo; }
    public void setChapterSrNo(String ChapterSrNo) { this.ChapterSrNo = ChapterSrNo; }

    /**
     * Parse before use: Integer.parseInt("15") gives 15, and a null value throws
     * NumberFormatException.
     */
    @SerializedName("ChapterViewCounts")
    @Nullable public String ChapterViewCounts = null;
    @Nullable public String getChapterViewCounts() { return ChapterViewCounts; }
    public void setChapterViewCounts(String ChapterViewCounts) { this.ChapterViewCounts = ChapterViewCounts; }

    /**
     * Has no accessor and is read only through the public field.
     */
    @SerializedName("ChapterShareLink")
    @Nullable public String ChapterShareLink = null;

    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }

    @SerializedName("ChapterRating")
    @Nullable public String ChapterRating = null;
    @Nullable public String getChapterRating() { return ChapterRating; }
    public void setChapterRating(String ChapterRating) { this.ChapterRating = ChapterRating; }

    /**
     * Kept as text with no accessor, so code compares its string value directly on the field.
     */
    @SerializedName("BookmarkChapter")
    @Nullable public String BookmarkChapter = null;

    /**
     * A string rather than a boolean, so any test of it compares text.
     */
    @SerializedName("IsNewChapterAdded")
    @Nullable public String IsNewChapterAdded = null;
    @Nullable public String getIsNewChapterAdded() { return IsNewChapterAdded; }

    @SerializedName("TotalReadingTime")
    @Nullable public String TotalReadingTime = null;
    @Nullable public String getTotalReadingTime() { return TotalReadingTime; }
    public void setTotalReadingTime(String TotalReadingTime) { this.TotalReadingTime = TotalReadingTime; }

    /**
     * Has no accessor and is reached through the public field.
     */
    @SerializedName("BookmarkUserID")
    @Nullable public String BookmarkUserID = null;

    /**
     * This is the only non-nullable field. It stays false when the JSON omits the key.
     */
    @SerializedName("isChecked")
    public boolean isChecked = false;
    /**
     * isChecked has no getter, so its state is read from the public field. The JSON key stays
     * "isChecked", matching that field name.
     */
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
