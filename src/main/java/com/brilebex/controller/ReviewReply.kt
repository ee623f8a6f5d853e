/*
 * Contract for review reply threads on books and lekh items, with most actions declared twice,
 * once for each kind. The actions are liking a review or message, posting, editing by position,
 * reporting and loading messages.
 */
package com.brilebex.controller

interface ReviewReply {
    fun LikeReview(reviewId: String, userId: String, pos: Int)
    fun LikeLekhReview(reviewId: String, userId: String, pos: Int)
    /**
     * Only the book variant takes mSortOrder; SaveLekhReviewMessage has no sort argument.
     */
    fun SaveReviewMessage(reviewId: String, userId: String, mComment: String, mSortOrder: String)
    fun SaveLekhReviewMessage(reviewId: String, userId: String, mComment: String)
    fun SaveReviewMessage_ForEditReviewMsg(reviewId: String, userId: String, pos: Int, mComment: String)
    fun SaveLekhReviewMessage_ForEditReviewMsg(reviewId: String, userId: String, pos: Int, mComment: String)
    fun LikeReviewMessage(messageId: String, userId: String, pos: Int)
    fun LikeLekhReviewMessage(messageId: String, userId: String, pos: Int)
    fun SaveReportIssue( ratingId: String, userId: String,type: String,reason_title: String,reason_description: String)
    fun SaveLekhReportIssue( lekhId: String, userId: String,chapterId: String,reason_title: String,reason_description: String)
    fun getReviewMessages(id: String)
    fun LekhReviewMessages(id: String)

}
