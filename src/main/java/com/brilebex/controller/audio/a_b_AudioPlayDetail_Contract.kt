/*
 * Declares calls for one media story's detail screen: loading or deleting it, counting a view,
 * rating, reporting, adding to the wishlist and paged review listing. Every method returns Unit.
 */
package com.brilebex.controller.audio

interface a_b_AudioPlayDetail_Contract {
   fun MediaStoryData(userId: String,id: String)
   fun DeleteMultiMedia(userId: String,id: String)
   fun AddMediaStoryViewsCount(mediaId: String,userId: String , authToken : String)
   /**
    * RatingAndReviewByMediaStoryLogin takes the same five parameters, in the same order.
    */
   fun RatingAndReviewByMediaStory(mediaId : String,userId : String,page:String,filter: String, authToken: String)
   fun SaveMediaStoryReportIssue(mediaId: String,userId: String , reason : String , description : String)
   fun SaveMediaStoryRating(mediaId: String,userId: String,rating: String,review: String)
   fun AddToWishlistMedia(userId: String, Id: String)
   /**
    * A review is liked by its review id, with an Int position passed beside it.
    */
   fun LikeMediaStoryReview(reviewId : String, userId: String,position: Int)
   fun RatingAndReviewByMediaStoryLogin(mediaId: String, userId: String,page: String,filter: String, authToken: String)
}
