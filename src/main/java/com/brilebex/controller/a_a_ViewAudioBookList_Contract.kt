/*
 * Declares a paged media story list with a next-page variant, a wishlist add and two delete calls.
 */
package com.brilebex.controller

interface a_a_ViewAudioBookList_Contract {
    fun MediaStoryData(userId: String, page: String, filter: String, authToken: String)
    fun MediaStoryDataNext(userId: String, page: String, filter: String, authToken: String)
    fun AddToWishlistMedia(userId: String, Id: String)
    /**
     * deleteAudio takes only a user id and a position, while deleteBook also takes a book id.
     */
    fun deleteAudio(userId: String , pos: Int)
    fun deleteBook(bookId : String , userId : String , pos:Int)
}
