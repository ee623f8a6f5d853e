/*
 * Declares draft book front operations. Title listing has a first call that takes only a book id
 * and a next call that also needs the user id.
 */
package com.brilebex.controller.draft

interface DraftBookFrontContract {
    fun getBookData(bookId: String)
    fun deleteBook(userId: String)

    fun getChaptersTitleByBook(bookId: String)
    fun getChaptersTitleByBookNext(userId: String, bookId: String)

    fun addNewChapter(userId: String, bookId: String, chapterId: String)
    fun updateBookTitle(userId: String, bookId: String, subTitle: String, description: String)

    fun deleteChapter(userId: String, chapterId: String,title: String,position: Int)
}
