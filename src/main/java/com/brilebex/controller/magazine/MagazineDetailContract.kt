/*
 * Declares magazine item detail operations: loading, view counting, rating, reporting,
 * wish-to-buy, review paging, review likes and deletion.
 */
package com.brilebex.controller.magazine

interface MagazineDetailContract {

    fun ItemData(useID: String, itemID: String)

    fun AddItemViewsCount(authorId: String, itemId: String, mediaType: String)

     fun SaveItemRating(userId: String, ItemID: String, rating: String, mediaType: String)

     fun SaveItemReportIssue(userId: String, ItemID: String, reason: String, mediaType: String)

     /**
      * rewardPoints passes as a String, like every other argument here.
      */
     fun SendWishToBuy(userId: String, ItemID: String, receptUserId: String,rewardPoints: String,mediaType: String)

     /**
      * Shares its exact signature with RatingAndReviewByItem below, so the two differ only in
      * name.
      */
     fun RatingAndReviewByItemForLoginUser(userId: String, itemId: String, page: String,contentLanguage: String,token: String)

    fun RatingAndReviewByItem(userId: String, itemId: String, page: String,contentLanguage: String,token: String)
    
    fun LikeItemReview(userId: String, reviewId: String,pos: Int)

    fun DeleteItem(userId: String, itemId: String)

}
