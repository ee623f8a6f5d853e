/*
 * Declares calls for review reply threads: posting, listing, liking and editing reply messages,
 * liking the parent review and reporting an issue.
 */
package com.brilebex.controller.audio

interface a_e_ReviewReply_Contract {
   fun SaveMediaStoryReviewMessage(reviewId: String,userId: String,message : String,authToken: String)
   fun MediaStoryReviewMessages(reviewId: String,userId: String)
   fun LikeMediaStoryReviewMessage(reviewId: String,userId: String,pos : Int)
   /**
    * Editing takes the same arguments as posting, plus an Int position.
    */
   fun SaveMediaStoryReviewMessageEdit(reviewId: String,userId: String,message: String,authToken: String,pos: Int)
   fun LikeMediaStoryReview(reviewId: String,userId: String)
   fun SaveMediaStoryReportIssue(mediaId: String,userId: String , reason : String , description : String)
}
