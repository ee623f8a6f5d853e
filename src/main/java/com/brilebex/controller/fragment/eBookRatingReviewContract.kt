/*
 * Declares rating, review reporting, liking and review paging calls. The first-page and next-page
 * review calls share the same four String parameters, page included.
 */
package com.brilebex.controller.fragment

interface eBookRatingReviewContract {

    fun SaveRating(userId: String, bookId: String, rating:String, review:String)

    fun SaveBookReviewReportIssue(userId: String, reviewId: String, bookId:String, issue:String, language: String)
    fun LikeReview(userId: String, reviewId: String, pos: Int)
    fun RatingAndReviewByBook(userId: String, bookId: String, page: String, language: String)
    fun RatingAndReviewByBookNextDataLoad(userId: String, bookId: String, page: String, language: String)

}
