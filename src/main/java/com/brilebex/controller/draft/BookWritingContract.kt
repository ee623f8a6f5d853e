/*
 * Declares the chapter editor's operations: loading chapters, adding one, uploading bitmap images
 * and handling chapter content. Four content methods (preview, publish, the two saves) and exit
 * share the exact six-String signature of user, book, chapter, title, subtitle and content. They
 * therefore differ only in which action the implementation takes.
 */
package com.brilebex.controller.draft

import android.graphics.Bitmap

interface BookWritingContract {
    fun getChaptersByBook(userId: String, bookId: String)
    fun  getChapterDataByID(chapterId: String)
    fun addNewChapter(userId: String, bookId: String, chapterId: String)

    /**
     * Takes a decoded Bitmap, so the caller must load the image before calling.
     */
    fun uploadImageInContent(bitmap: Bitmap)
    fun previewBook(userId: String, bookId: String, chapterId:String, title: String, subTitle: String, content:String)
    fun publishBook(userId: String, bookId: String, chapterId:String, title: String, subTitle: String, content:String)
    fun saveBookContentAddNewChapter(userId: String, bookId: String, chapterId:String, title: String, subTitle: String, content:String)
    fun saveBookContent(userId: String, bookId: String, chapterId:String, title: String, subTitle: String, content:String)

    fun uploadImageInContentInNewEditor(bitmap: Bitmap)
    fun exitBookContent(userId: String, bookId: String, chapterId:String, title: String, subTitle: String, content:String)
}
