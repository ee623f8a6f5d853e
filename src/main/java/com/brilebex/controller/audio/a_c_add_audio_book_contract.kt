/*
 * Declares calls to load a book, add a media story with eight file path Strings, run two
 * no-argument lookups and upload an audio File and an image Bitmap.
 */
package com.brilebex.controller.audio

import android.graphics.Bitmap
import java.io.File

interface a_c_add_audio_book_contract {
    fun BookData(userId: String,id: String)
    /**
     * All eight path slots are required, since none of them has a default value.
     */
    fun AddMediaStory(userId: String,bookId: String,status: String,category: String,
                      language: String,type: String,terms_and_condition: String,filePath: String,
                      filePath2: String,filePath3: String,filePath4: String,filePath5: String,
                      filePath6: String,filePath7: String,filePath8: String)
    fun GetContentTypeData()
    fun GetCategoryData()
    fun uploadAudioFile(file: File)
    fun uploadAudioImage(bitmap: Bitmap)
}
