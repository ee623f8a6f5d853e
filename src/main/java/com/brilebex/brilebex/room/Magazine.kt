/*
 * Room entity that maps each emagazine column to a constructor property.
 */
package com.brilebex.brilebex.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null emid lets Room assign the key; each row keeps the page reached and the page count.
 */
@Entity(tableName = "emagazine")
class Magazine (
    @PrimaryKey(autoGenerate = true)
    var emid:Long?,

    @ColumnInfo(name = "UserID")
    var UserID:Int,

    @ColumnInfo(name = "MagazineSrNo")
    var MagazineSrNo:String,

    @ColumnInfo(name = "MagazineFileName")
    var MagazineFileName:String,

    @ColumnInfo(name = "MagazineFilePath")
    var MagazineFilePath:String,

    @ColumnInfo(name = "Page")
    var Page:Int,

    @ColumnInfo(name = "PageCount")
    var PageCount:Int

)
