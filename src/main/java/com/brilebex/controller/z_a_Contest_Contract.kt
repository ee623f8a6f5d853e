/*
 * Declares contest calls: contest data, paged item and book lists with next-page variants, content
 * types, adding books and deleting them.
 */
package com.brilebex.controller

interface z_a_Contest_Contract {
   fun GetContestData(userId: String)
   fun ItemData(userId: String,lang: String,publish: String, page: String)
   fun ItemDataNext(userId: String,lang: String,publish: String, page: String)
   fun GetContentTypeData(userId: String)
   fun AddBooks(userId: String,bookId: String,status: String,terms_and_condition: String,NoteCEO:String,fileUrl: String)
   /**
    * DeleteItem and deleteBook each take two String ids and an Int position.
    */
   fun DeleteItem(bookId: String, userId: String,pos :Int)
   /**
    * getBookData names its third parameter statusId, while getBookDataNext names it status, so
    * named-argument calls must match each one.
    */
   fun getBookData(bookId: String, userId: String,statusId : String, publish: String,page: String)
   fun getBookDataNext(bookId: String, userId: String,status:String, publish: String,page: String)
   fun deleteBook(articleId: String, userId: String,pos: Int)
}
