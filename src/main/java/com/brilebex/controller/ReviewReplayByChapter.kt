/*
 * Contract for chapter review replies: posting, liking a message or the review by position, and
 * loading messages.
 */
package com.brilebex.controller

interface ReviewReplayByChapter {
    fun SaveReviewMessage(reviewId: String, userId: String, mComment: String)
    fun LikeReviewMessage(messageId: String, userId: String, pos: Int)
    fun LikeReview(reviewId: String, userId: String, pos: Int)
    fun getReviewMessages(id: String)
}
