/*
 * Contract for a chapter reading page: saving chapter or book ratings, counting chapter views,
 * fetching reviews, moving to the next chapter, following, cart, reporting and liking. Most
 * chapter-scoped calls pair chapterId with bookId. ChapterDataByID and ChapterLikeReview take
 * chapterId alone.
 */
package com.brilebex.controller

interface BookPage {
    fun SaveRating(bookId: String, chapterId: String, userId: String, rating: String, review: String)
    fun AddChapterViewsCount(
        bookId: String, chapterId: String, userId: String,
        deviceId: String
    )
    fun RatingAndReviewByChapter(bookId: String, chapterId: String, userId: String)
    fun RatingAndReviewByBook(bookId: String, userId: String, rating: String, review: String)
    /**
     * This is the only method here that takes the current and the next chapter id together, plus a
     * token string.
     */
    fun NextChapterData( bookId: String,chapterId: String,nextChapterId: String, userId:String,token: String)
    fun RatingAndReviewByBookForLoginUser(bookId: String, userId: String, rating: String, review: String)
    fun SaveRatingBook(bookId: String, userId: String, rating: String, review: String)
    fun SaveReportIssue(bookId: String, userId: String, reportType: String, reason: String, description:String)
    fun addToCartAfterLogin(bookId: String, userId: String, quantity: String, importedFrom: String)
    fun ADDFollowByUser(bookId: String,userId: String)
    fun SaveReportIssueChapter(bookId: String, chapterId: String,userId: String, reason: String, description:String)
    fun FollowByUser(bookId: String,userId: String)
    fun ChapterDataByID(chapterId: String)
    fun LikeReview(reviewId: String, userId: String, pos: Int)
    fun ChapterLikeReview(chapterId: String, userId: String, pos: Int)
}
