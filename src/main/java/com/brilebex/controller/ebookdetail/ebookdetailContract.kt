/*
 * Declares the e-book detail operations: detail loading, cart and wish list, reports, ratings and
 * reviews, follow checks, chapter titles and similar-book search. All of them return Unit, and
 * every id passes as a String.
 */
package com.brilebex.controller.ebookdetail

import android.widget.ProgressBar

import androidx.cardview.widget.CardView

interface ebookdetailContract {
    fun getBookDetailData(userId: String, bookId: String)
    fun addToCartForAgent(userId: String, bookId: String)
    fun addToWishList(userId: String, bookId: String)
    fun saveBookReportIssue(userId: String, bookId: String, issue:String)
    fun deleteBook(userId: String, bookId: String)
    fun moveToDraft(userId: String, bookId: String)
    fun SaveRating(userId: String, bookId: String, rating:String, review:String)
    fun storyReadTime(bookId: String)
    fun addToCardPODeBook(userId: String, bookId: String)
    /**
     * Takes only a book id, unlike the other two cart calls, which also take a user id.
     */
    fun addToCartAfterLogin(bookId: String)

    fun checkIsFollowByYou(userId: String, authorId: String)
    fun addFollowByUser(userId: String, authorId: String)

    fun SaveBookReviewReportIssue(userId: String, reviewId: String, bookId:String, issue:String, language: String)
    /**
     * pos is an Int position passed alongside the review id.
     */
    fun LikeReview(userId: String, reviewId: String, pos: Int)
    fun RatingAndReviewByBook(userId: String, bookId: String, page: String, language: String)

    fun ChaptersTitleByBook(userId: String, bookId: String)
    fun ChaptersTitleByBookNext(userId: String, bookId: String)

    /**
     * This is the only method here that receives Android views, so calling it needs a live
     * ProgressBar and CardView. isFreeBook arrives as an Int rather than a Boolean.
     */
    fun chapterInfoByID(chapterId: String, isFreeBook: Int, bar: ProgressBar, ll: CardView)
    fun findSimilarBooks(userId: String, bookId: String, categoryId:String, contentStatus:String, contentLanguage: String, mediaType: String)

}
