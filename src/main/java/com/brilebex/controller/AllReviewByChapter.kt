/*
 * Contract for chapter-level review actions: reporting an issue, liking a review at a list
 * position, rating, and loading more reviews from a string offset.
 */
package com.brilebex.controller

interface AllReviewByChapter {
    fun SaveReportIssueChapter(bookId: String,chapterId: String, userId: String, reportType:String, reason: String)
    fun ChapterLikeReview(chapterId: String, userId: String,pos: Int)
    fun RatingAndReviewByBookForLoginUser(bookId: String,chapterId: String, userId: String, rating: String)
    fun RatingAndReviewByBookForLoginUserForLoadNext(bookId: String,chapterId: String, userId: String, offset: String)
}
