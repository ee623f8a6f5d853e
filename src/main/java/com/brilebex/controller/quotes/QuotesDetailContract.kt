/*
 * Declares quote listing, reporting, view counting, liking and follow calls. View counting and
 * liking share one five-String signature that includes a token, while listing and reporting take
 * none.
 */
package com.brilebex.controller.quotes

interface QuotesDetailContract {

    fun GetQuotesList(userId: String, authorName: String, mediaType: String)

    fun SaveQuotesReportIssue(userId: String, quotesId: String, quotesDescription: String,mediaType: String,authorId: String)

    fun AddQuotesViewsCount(authorId: String, userId: String, quotesId: String, mediaType: String,token: String)

    fun AddQuotesLike(authorId: String, userId: String, quotesId: String, mediaType: String,token: String)

    fun checkIsFollowByYou(userId: String, authorId: String)
    fun addFollowByUser(userId: String, authorId: String)

}
