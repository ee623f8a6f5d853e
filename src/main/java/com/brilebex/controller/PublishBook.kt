/*
 * Declares calls to load a book, its content types and categories, publish it with ten string
 * values, and upload a bitmap or a cover file; none returns a value.
 */
package com.brilebex.controller

import android.graphics.Bitmap
import java.io.File

interface PublishBook {
    fun getBookData(bookId: String)
    fun GetContentTypeData()
    fun GetCategoryData()
    fun PublishBook(
        userId: String, bookId: String, contentId: String, catId: String, price: String,
        charge: String, image: String, summary: String, xclusive: String, contestId: String
    )
    fun uploadImage(bitmap: Bitmap)
    fun uploadBookCoverPage(file: File)
}
