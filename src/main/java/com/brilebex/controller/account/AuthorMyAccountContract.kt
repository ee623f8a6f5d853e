/*
 * Declares author account calls for statistics, the published book list, follow or unfollow, gift
 * redemption and adding a vote count.
 */
package com.brilebex.controller.account

interface AuthorMyAccountContract {
    fun getAuthorStatistics( authToken: String)
    fun getAuthorPublishBookList(userId: String,authToken: String)
    fun followUnfollowAuthor(userId: String,authorId: String)
    fun RedeemGiftBook(userId: String,bookId: String)
    fun AddVotingCount(userId: String)
}
