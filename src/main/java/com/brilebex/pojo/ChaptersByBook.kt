package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one chapter. View counts, rating and reading time are kept as strings.
 */
class ChaptersByBook {
    @SerializedName("ChapterTitle")
    var ChapterTitle: String? = null

    @SerializedName("ChapterContent")
    var ChapterContent: String? = null

    @SerializedName("ChapterSrNo")
    var ChapterSrNo: String? = null

    @SerializedName("ChapterViewCounts")
    var ChapterViewCounts: String? = null

    @SerializedName("ChapterShareLink")
    var ChapterShareLink: String? = null

    @SerializedName("EntryDate")
    var EntryDate: String? = null

    @SerializedName("ChapterRating")
    var ChapterRating: String? = null

    @SerializedName("BookmarkChapter")
    var BookmarkChapter: String? = null

    @SerializedName("IsNewChapterAdded")
    var IsNewChapterAdded: String? = null

    @SerializedName("TotalReadingTime")
    var TotalReadingTime: String? = null

    @SerializedName("BookmarkUserID")
    var BookmarkUserID: String? = null

    /**
     * This is the only non-nullable field. It stays false when the JSON omits the key.
     */
    @SerializedName("isChecked")
    var isChecked: Boolean = false
}
