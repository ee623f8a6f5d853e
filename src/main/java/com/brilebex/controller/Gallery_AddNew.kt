/*
 * Contract for creating and editing gallery items. Images can be uploaded as a Bitmap, a Uri, or a
 * Uri with a File. Both creation calls take an image URL as a string, and the contest variant adds
 * type and sub-category.
 */
package com.brilebex.controller

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface Gallery_AddNew {
    fun uploadImage(bitmap: Bitmap)
    fun uploadImage2(url: Uri)
    fun uploadImage3(name: Uri, url: File)
    fun EditItems(itemId: String, title: String, description: String, price: String, terms_and_condition: String, type: String,discount: String,cat: String)
    fun AddContestItems(
        galleryName: String, price: String, totalQty: String, type: String,terms_and_condition: String,cat: String,subCat: String,imgURL: String
    )
    fun AddItems(
        galleryName: String, price: String, totalQty: String, terms_and_condition: String,discount: String,cat: String,imgURL: String
    )
}
