/*
 * Declares book list calls for draft or unpublished, published, rejected and unreviewed states,
 * plus the wishlist, orders and a delete.
 */
package com.brilebex.controller

interface m_g_show_books_list_contract {
    fun getDraftUnpublishBookList(userId: String,authToken: String,follower : Int,status: String)
    fun getPublishBookList(userId: String,authToken: String,follower : Int,status: String)
    fun getRejectedBooks(userId: String,authToken: String,follower : Int,status: String)
    fun getUnReviewBookList(userId: String,authToken: String,follower : Int,status: String)
    /**
     * The wishlist and orders calls put follower before authToken, the reverse of the four status
     * lists, so positional callers must follow each signature.
     */
    fun getWishList(userId: String,follower : Int,authToken: String)
    fun getMyBooksOrders(userId: String,follower : Int,authToken: String)
    fun deleteBook(articleId: String, userId: String)
}
