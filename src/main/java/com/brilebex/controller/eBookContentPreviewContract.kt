/*
 * Declares the calls behind a book preview: rating and reporting on both the book and its
 * chapters, loading chapters and counting chapter views, paged review lists, liking reviews,
 * adding to the cart and following a user. Every method returns Unit, so results have to reach the
 * caller some other way.
 */
package com.brilebex.controller

interface eBookContentPreviewContract {
    /**
     * SaveRating takes an authToken, while SaveRatingBook below takes the same ids and values
     * without one.
     */
    fun SaveRating(bookId: String, userId: String, rating: String, userReview: String, authToken: String)
    fun AddChapterViewsCount(bookId: String, userId: String, chapterId : String, authToken: String)
    fun addToCartAfterLogin(userId: String)
    fun ChapterDataByID(chapterId: String)
    /**
     * NextChapterData takes the current chapterId, and purBookId_if is passed as a String like the
     * other ids.
     */
    fun NextChapterData(userId: String,bookId: String,chapterId : String,authToken: String,purBookId_if : String)
    fun SaveReportIssue(bookId: String, userId: String, reason: String, description: String, authToken: String)
    fun SaveReportIssueChapter(chapterId: String,userId: String , reason : String , description : String, authToken: String)
    fun RatingAndReviewByBook(bookId : String,userId : String,page:String,filter: String)
    /**
     * Chapter reviews take a page but no filter, unlike the book review calls.
     */
    fun RatingAndReviewByChapter(chapterId : String,userId : String,page:String)
    fun SaveRatingBook(bookId: String,userId: String,rating: String,review: String)
    fun LikeReview(reviewId: String,userId : String,pos: Int)
    fun ChapterLikeReview(reviewId : String, userId: String,pos: Int)
    fun RatingAndReviewByBookForLoginUser(bookId : String,userId : String,page:String,filter: String)
    fun FollowByUser(userId : String,followId : String)
    fun ADDFollowByUser(userId : String,followId : String)
}
