/*
 * Declares loading a Lekh item, three Bitmap upload calls, and saving columns with three file path
 * Strings.
 */
package com.brilebex.controller

import android.graphics.Bitmap

interface c_c_AddColumns_Contract {
   fun DailyLekhData(lekhId:String)
   fun uploadImage(bitmap: Bitmap)
   fun uploadImageInContent(bitmap: Bitmap)
   fun uploadImageInContentInNewEditor(bitmap: Bitmap)
   /**
    * All three path parameters are required, since none has a default.
    */
   fun AddColumns(userId: String,lekhId:String,status: String,category: String,terms_and_condition: String,
                  filePath: String,filePath2: String,filePath3: String)
}
