/*
 * Declares quote review paging, liking, rating and reporting. LikeQuotesReview adds an Int isCall
 * flag, and only the report call omits a token.
 */
package com.brilebex.controller.quotes

interface QuotesCommentContract {

    fun RatingAndReviewByQuotes(userId: String, quotesId: String, page: String,language: String,token: String)

    fun LikeQuotesReview(userId: String, quotesId: String,reviewId: String,mediaType: String,token: String,isCall: Int)

    fun SaveQuotesRating(userId: String, authorId: String, quotesId: String, rating: String, review: String,language: String,token: String)

    fun SaveQuotesReviewReportIssue(userId: String, quotesId: String, reviewId: String, reason: String, language: String)
}
