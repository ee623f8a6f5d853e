/*
 * Declares liker listing for a quote and follow toggling with an Int position.
 */
package com.brilebex.controller.quotes

interface QuotesLikeContract {
    fun GetQuotesLikeList(userId: String, quoteID: String,mediaType: String)

    fun followUnfollowAuthor(userId: String,authorId: String,pos: Int)
}
