/*
 * Declares magazine upload calls for a Bitmap image and a PDF File. It also declares an AddItems
 * call whose price arrives as a String.
 */
package com.brilebex.controller.magazine

import android.graphics.Bitmap

import java.io.File

interface AddMagazineContract {

    fun uploadImage(bitmap: Bitmap)

    fun uploadPDFFile(file: File)

    fun AddItems(userId: String, title: String, description: String, terms_and_condition: String, tags: String, price: String, mediatype: String, token: String)
}
