/*
 * Contract for the book detail screen: rating and reviewing, following, moving to draft, deleting,
 * reporting, wishlist and cart additions, chapter title lookup and paged book search. Every
 * argument is a String except the Int list position passed to LikeReview.
 */
package com.brilebex.controller

interface BookDetail {
    fun RatingAndReviewByBook(bookId: String, userId: String, rating: String, review: String)
    fun ADDFollowByUser(bookId: String,userId: String)
    fun FollowByUser(bookId: String,userId: String)
    fun MoveToDraft(bookId: String,userId: String)
    fun deleteBook(bookId: String,userId: String)
    fun SaveRating(bookId: String, userId: String, rating: String, review: String)
    fun SaveReportIssue(bookId: String, userId: String, reportType: String, reason: String,description: String)
    fun AddToWishlist(bookId: String, userId: String)
    fun ChaptersTitleByBook(bookId: String)
    fun LikeReview(reviewId: String, userId: String, pos: Int)
    fun RatingAndReviewByBookForLoginUser(bookId: String, userId: String, rating: String, review: String)
    /**
     * Takes a search term, genre and page, each as a String, unlike BookList.getBookList, which
     * takes none.
     */
    fun getBookList(
        searchTerm: String,
        numberGenre: String,
        page: String
    )
    fun addToCartAfterLogin(bookId: String, userId: String, quantity: String, importedFrom: String)
    fun checkIsFollowByYou(authorId: String, userId: String)
    fun SaveBookReportIssue(bookId: String, userId: String, reason: String)
}
