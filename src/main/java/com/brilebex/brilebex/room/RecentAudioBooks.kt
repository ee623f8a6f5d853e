/*
 * Room entity for the recentAudioBooks table.
 */
package com.brilebex.brilebex.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null ID gets a generated, increasing key; lastPosition is a Long.
 */
@Entity(tableName = "recentAudioBooks")
class RecentAudioBooks(
    @PrimaryKey(autoGenerate = true)
    var recentVisitAudioID: Long?,

    @ColumnInfo(name = "UserID")
    var UserID:Int,

    @ColumnInfo(name = "MultiMediaSrNo")
    var multiMediaSrNo:String,

    @ColumnInfo(name = "json")
    var json:String,

    @ColumnInfo(name = "LastPosition")
    var lastPosition:Long
)
