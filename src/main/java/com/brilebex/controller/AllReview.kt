/*
 * Contract for review-list actions on books and lekh items: reporting, liking, posting a rating
 * with a review, and loading further pages. Every identifier, rating and paging value is passed as
 * a String. Only the two like methods carry an Int list position.
 */
package com.brilebex.controller

interface AllReview {
    fun SaveReportIssue(bookId: String, userId: String, reportType: String, reason: String, description: String)
    fun SaveLekhReportIssue(lekhId: String, userId: String, reason: String, description: String)
    fun LikeReview(reviewId: String, userId: String,pos: Int)
    fun RatingAndReviewByBookForLoginUser(bookId: String, userId: String, rating: String, review: String, status: String)
    fun RatingAndReviewByLekhForLoginUser(lekhId: String, userId: String, rating: String, review: String, status: String)
    fun RatingAndReviewByBookForLoginUserLoadNext(bookId: String, userId: String, offset: String, limit: String)
    fun RatingAndReviewByLekhForLoginUserLoadNext(lekhId: String, userId: String, offset: String, limit: String)
    fun LikeLekhReview(lekhId: String, userId: String,pos: Int)
}
