/*
 * Room data access methods for the ebooks, emagazine, recentVisitBooks and recentAudioBooks
 * tables; Room generates the implementation. Every method is a blocking call, and the builder
 * never allows main-thread queries, so callers must run them on a background thread. Reads return
 * rows, one column or null, and updates and deletes return how many rows they changed.
 */
package com.brilebex.brilebex.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BrilebexQuery {
    /**
     * A plain insert aborts on conflict, so a row with an emid that already exists fails; pass a
     * null emid to get a generated key.
     */
    @Insert
    fun addEMagazine(emagazine: Magazine)

    /**
     * Matches on the serial number alone, so rows of every user are returned; an empty list means
     * none exists.
     */
    @Query("Select * FROM emagazine WHERE MagazineSrNo =:bMagazineSrNo")
    fun magazineExists(bMagazineSrNo:String):List<Magazine>

    @Query("Select * FROM ebooks WHERE BookSrNo =:bBookSrNo")
    fun bookExists(bBookSrNo:String):List<Ebooks>

    /**
     * Returns the count of changed rows; 0 means no ebook row exists for that book and user, and
     * nothing is inserted.
     */
    @Query("Update ebooks set Page =:bPage WHERE BookSrNo =:bBookSrNo AND UserID =:bUserID")
    fun updateBooksLocation(bBookSrNo:String,bUserID:Int,bPage:Int):Int

    /**
     * Same contract as updateBooksLocation, applied to the emagazine table.
     */
    @Query("Update emagazine set Page =:bPage WHERE MagazineSrNo =:bMagazineSrNo AND UserID =:bUserID")
    fun updateMagazineLocation(bMagazineSrNo:String,bUserID:Int,bPage:Int):Int


    @Insert
    fun insertRecentVisitBook(data:RecentEbooks)

    @Query("Select * FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo")
    fun getRecentVisitBook(bBookSrNo:String):List<RecentEbooks>

    /**
     * Reads the UserID column of a matching row, not a count of rows.
     */
    @Query("Select UserID FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo")
    fun checkRecentVisitBook(bBookSrNo:String):Int

    @Query("Delete FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo")
    fun deleteRecentVisitBook(bBookSrNo:String):Int


    @Query("Select * FROM recentAudioBooks WHERE UserID =:bUserID order by recentVisitAudioID DESC")
    fun viewAllRecentVisitedAudio(bUserID:Int):List<RecentAudioBooks>

    @Query("Delete FROM recentAudioBooks WHERE UserID =:bUserID")
    fun deleteAllRecentAudioBook(bUserID:Int):Int


    @Query("Delete FROM recentAudioBooks WHERE MultiMediaSrNo=:bMultiMediaSrNo AND UserID =:bUserID")
    fun deleteRecentAudioBook(bMultiMediaSrNo:String,bUserID:Int):Int


    @Insert
    fun insertRecentVisitAudio(data:RecentAudioBooks)

    @Query("Update recentAudioBooks set LastPosition =:bLastPosition WHERE MultiMediaSrNo =:bMultiMediaSrNo AND UserID =:bUserID")
    fun updateAudioLastLocation(bMultiMediaSrNo:String,bUserID:Int, bLastPosition: Long):Int

    @Query("Select * FROM recentAudioBooks WHERE UserID =:bUserID")
    fun getAllRecentVisitedAudio(bUserID:Int):List<RecentAudioBooks>

 /**
  * Null when no row matches both the media serial number and the user.
  */
 @Query("Select * FROM recentAudioBooks WHERE MultiMediaSrNo =:bMultiMediaSrNo AND UserID =:bUserID")
 fun checkRecentVisitAudio(bMultiMediaSrNo:String,bUserID:Int):RecentAudioBooks?



    @Query("Select * FROM ebooks WHERE BookSrNo =:bBookSrNo AND UserID = :bUserID")
    fun checkEBookAvailable(bBookSrNo:String,bUserID:Int):Boolean

    @Query("Select BookFilePath FROM ebooks WHERE BookSrNo =:bBookSrNo AND UserID = :bUserID")
    fun getEbookFilePath(bBookSrNo:String,bUserID:Int):String?


    @Query("Select * FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo AND UserID = :bUserID")
    fun checkRecentEbooks(bBookSrNo:String,bUserID:Int):RecentEbooks?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentEbooks(data: RecentEbooks)

  @Query("Select * FROM recentVisitBooks WHERE UserID =:bUserID")
  fun getAllRecentEbooks(bUserID:Int):List<RecentEbooks>


    @Query("Delete FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo AND UserID = :bUserID")
    fun deleteRecentEbooks(bBookSrNo: String,bUserID:Int):Int

    @Query("Delete FROM recentVisitBooks WHERE UserID = :bUserID")
    fun deleteAllRecentEbooks(bUserID:Int):Int


    /**
     * Null when the book has no recent-visit row for that user.
     */
    @Query("Select ChapterSrNo FROM recentVisitBooks WHERE BookSrNo =:bBookSrNo AND UserID = :bUserID")
    fun getChapterSrNo(bBookSrNo:String,bUserID:Int):String?
}
