/*
 * Contract for a gallery item's full review list: loading the next sorted page, liking by list
 * position, reporting, and submitting a rating with image URLs passed as one string.
 */
package com.brilebex.controller

interface GalleryViewAllReview {
    fun RatingAndReviewByItemNext(userId: String, currentPage: String,type: String, sortingType_toSend: String, sortingType: String)
    fun LikeItemReview(userId: String, currentPage: String, pos: Int)
    fun SaveItemReportIssue(type: String, lekhID: String, reason_title: String,reason_description: String)
    fun RatingAndReviewByItem(reason_title: String,reason_description: String, type: String, rate: String,imgURLList: String)
}
