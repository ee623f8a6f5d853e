/*
 * Declares calls for content types, draft and unpublished book lists, adding books, deleting a
 * book and uploading audio.
 */
package com.brilebex.controller

import java.io.File

interface Write {
   fun GetContentTypeData(userId: String)
   fun getDraftUnpublishBookList(userId: String,authToken: String)
   fun AddBooks(userId: String,bookId: String,status: String,terms_and_condition: String,fileUrl: String)
   /**
    * None of the five file path parameters has a default, so callers must pass all of them.
    */
   fun AddBooksFile(userId: String,filePath: String,filePath2: String,filePath3: String,filePath4: String,filePath5: String,terms_and_condition: String,authorId: String)
   fun deleteBook(articleId: String,userId: String)
   fun uploadAudioFile(file: File)
}
