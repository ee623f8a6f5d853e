/*
 * Contract for the reader: chapter titles and content, first and next chapter loads, and book and
 * chapter view counts. It also covers bookmarking, the wishlist, following and follow-status
 * checks.
 */
package com.brilebex.controller

interface ReadBook {

    fun getChapterTitleByBook(bookId: String)
    fun getChapterDataByBookFirstChapter(bookId: String,chapterId: String)
    fun addBookViewCount( bookId: String,userId: String,chapter_no: String)
    /**
     * Differs from addBookmark below only by the extra flag string; both carry the Int pso.
     */
    fun AddBookmark( bookId: String,chapterId: String,userId: String,pso: Int,flag: String)
    fun addToWishList( userId: String,book_id: String)
    fun addFollowByUser( userId: String,author_id: String)
    fun getChapterDataByID( chapterId: String)
    fun addChapterViewCount( bookId: String,chapterId: String,userId: String,chapter_no: String)
    fun addBookmark( bookId: String,chapterId: String,userId: String,pso: Int)
    fun getBookData( bookId: String,userId: String,preview_flag: String)
    fun checkIsFollowByYou(author_id:String,user_id: String)
    fun getNextChapterData(bookId: String,chapterId: String,chapter_no: String,userId: String,flag:String)
}
