/*
 * Room entity for the recentVisitBooks table, holding per-user reading progress for a book.
 */
package com.brilebex.brilebex.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a data class, it bases equality and copy on all thirteen fields. The last four Int columns
 * come from MIGRATION_2_3, whose INTEGER NOT NULL types match these non-null properties.
 */
@Entity(tableName = "recentVisitBooks")
data class RecentEbooks(
    @PrimaryKey(autoGenerate = true)
    var recentVisitBooksID: Long?,

    @ColumnInfo(name = "UserID")
    var UserID:Int,

    @ColumnInfo(name = "BookSrNo")
    var bookSrNo:String,

    @ColumnInfo(name = "BookType")
    var BookType:String,

    @ColumnInfo(name = "FilePath")
    var filePath:String,

    @ColumnInfo(name = "LastLocationJson")
    var lastLocationJson:String,

    @ColumnInfo(name = "ChapterShowFlag")
    var chapterShowFlag:Boolean,

    @ColumnInfo(name = "ChapterSrNo")
    var ChapterSrNo:String,

    @ColumnInfo(name = "json")
    var json:String,

    @ColumnInfo(name = "CurrentChapterPos")
    var currentChapterPos:Int,

    @ColumnInfo(name = "TotalChapters")
    var totalChapters:Int,

    @ColumnInfo(name = "CurrentChapterScrollPos")
    var currentChapterScrollPos:Int,

    @ColumnInfo(name = "TotalCurrentChapterScrollPos")
    var totalCurrentChapterScrollPos:Int
)
