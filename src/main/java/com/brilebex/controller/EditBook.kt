/*
 * Contract for the book editor: loading book details and chapter titles, and uploading images
 * passed as Bitmaps. It also covers adding, saving, previewing, publishing, updating and deleting
 * chapters, and editing book fields. The save, preview, publish, exit and updateNewChapter calls
 * all begin with the same six strings: book, chapter, user, title, text and flag.
 */
package com.brilebex.controller

import android.content.DialogInterface
import android.graphics.Bitmap

interface EditBook {
    fun getBookDetailData(bookId: String,userId: String,preview_flag: String)
    fun getChaptersTitleByBook(bookId: String)
    fun getChaptersTitleByBookRefresh(bookId: String)
    fun getChapterDataByID(chapterId: String)
    fun uploadImageInContentInNewEditor(bitmap: Bitmap)
    fun addNewChapter(bookId: String,userId: String,flag: String)
    fun saveBookContent( bookId: String,chapterId: String,userId: String,title: String,text: String,flag: String)
    fun previewBook( bookId: String,chapterId: String,userId: String,title: String,text: String,flag: String)
    fun publishBook( bookId: String,chapterId: String,userId: String,title: String,text: String,flag: String)
    /**
     * Besides the six shared strings, this call also receives a DialogInterface.
     */
    fun exitBookContent(bookId: String,chapterId: String,userId: String,title: String,text: String,flag: String,dialog: DialogInterface)
    /**
     * This call adds an Int position to the shared six strings.
     */
    fun updateNewChapter( bookId: String,chapterId: String,userId: String,title: String,text: String,flag: String,position: Int)
    fun updateAddChapter( bookId: String,userId: String,title: String,chapter: String,order: String,subtitle: String)
    fun deleteChapter(bookId: String,chapterId: String,is_draft: String)
    fun uploadImageInContent(bitmap: Bitmap)
    fun updateBookTitle(bookId: String,userId: String,field_value: String,field_name: String)
    /**
     * Uses the same field_value and field_name pair as updateBookTitle, plus description, language
     * and category.
     */
    fun deleteBook(bookId: String,userId: String,field_value: String,field_name: String,quill_description: String,language: String,category: String)
    fun getChaptersByBook(userId: String,bookId: String)
}
