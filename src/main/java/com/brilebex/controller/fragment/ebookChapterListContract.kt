/*
 * Declares first-page and next-page chapter title calls with identical signatures.
 */
package com.brilebex.controller.fragment

interface ebookChapterListContract {

    fun ChaptersTitleByBook(userId: String, bookId: String)
    fun ChaptersTitleByBookNext(userId: String, bookId: String)

}
