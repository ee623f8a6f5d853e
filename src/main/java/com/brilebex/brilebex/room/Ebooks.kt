/*
 * Room entity that maps each ebooks column to a constructor property.
 */
package com.brilebex.brilebex.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null ebid lets Room assign the key on insert; no unique index stops two rows sharing BookSrNo
 * and UserID.
 */
@Entity(tableName = "ebooks")
class Ebooks (
    @PrimaryKey(autoGenerate = true)
    var ebid:Long?,

    @ColumnInfo(name = "UserID")
    var UserID:Int,

    @ColumnInfo(name = "BookSrNo")
    var BookSrNo:String,

    @ColumnInfo(name = "BookFileName")
    var BookFileName:String,

    @ColumnInfo(name = "BookFilePath")
    var BookFilePath:String,

    @ColumnInfo(name = "ReadLocationJson")
    var ReadLocationJson:String,

    @ColumnInfo(name = "BookType")
    var BookType:String,

    @ColumnInfo(name = "Page")
    var Page:Int,

    @ColumnInfo(name = "PageCount")
    var PageCount:Int
)
