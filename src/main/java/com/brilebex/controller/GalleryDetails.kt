/*
 * Contract for a gallery item detail screen: loading, deleting and counting views of an item,
 * rating and reviewing it, and paging sorted reviews. It also covers liking a review at a list
 * position, reporting, and sending a wish-to-buy message. Several rating calls name their item
 * parameter lekhId.
 */
package com.brilebex.controller

interface GalleryDetails {
    fun ItemData(itemId: String,userId: String)
    fun DeleteItem(itemId: String,userId: String)
    fun AddItemViewsCount(itemId: String,userId: String,deviceTokenString: String)
    fun RatingAndReviewByItem(lekhId: String,userId: String,rating: String,reviewTitle: String,reviewDescription: String)
    fun RatingAndReviewByItemForLoginUser(
        lekhId: String,userId: String,page: String,sortingType: String, mSortOrder: String)
    fun LikeItemReview(reviewId: String,userId: String,pos: Int)
    fun SaveItemRating(lekhId: String,userId: String,rating: String,review: String)
    fun SaveItemReportIssue(
        ratingId: String,userId: String,reason_title: String,reason_description: String)
    fun SendWishToBuy(
        userId: String, toUserId: String,
        galleryId: String, contact: String, message: String
    )
}
