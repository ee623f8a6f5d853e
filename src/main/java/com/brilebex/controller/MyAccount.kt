/*
 * Contract for account profile counts, published book lists, book deletion and follow toggling.
 */
package com.brilebex.controller

interface MyAccount {
    fun UserProfileCountApp(userId: String)
    fun getPublishBookList(userId: String, requestType: String)
    fun deleteBook(bookId: String,userId: String)
    fun FollowUnfollowUser(userId: String,authorId: String)
}
