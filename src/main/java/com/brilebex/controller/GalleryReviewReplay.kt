/*
 * Contract for the reply thread of a gallery item review: loading messages, posting one, editing
 * by message id and position, liking the review or a message, and reporting.
 */
package com.brilebex.controller

interface GalleryReviewReplay {
    fun ItemReviewMessages(itemId: String,reviewId: String, userId: String)
    fun SaveItemReviewMessage(reviewId: String, userId: String,mComment: String)
    fun SaveItemReviewMessageForEdit(messageId: String, userId: String, pos: Int)
    fun LikeItemReviewMessage(itemId: String, userId: String, pos: Int)
    fun LikeItemReview(itemId: String, userId: String, pos: Int)
    fun SaveItemReportIssue(itemId: String, userId: String,reason_title: String,reason_description: String)
}
