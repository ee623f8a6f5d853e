/*
 * Declares a paged review list and a load-next variant with identical parameters, plus liking a
 * review and reporting an issue.
 */
package com.brilebex.controller.audio

interface a_d_view_all_audio_rating_review_Contract {
    fun RatingAndReviewByMediaStory(mediaId : String,userId : String,page:String,filter: String ,publish : String,authToken : String)
    fun RatingAndReviewByMediaStoryLoadNext(mediaId : String,userId : String,page:String,filter: String, publish: String,authToken : String)
    /**
     * Unlike the listing calls, liking takes an Int position instead of page, filter and token.
     */
    fun LikeMediaStoryReview(mediaId: String,userId: String,position: Int)
    fun SaveMediaStoryReportIssue(mediaId: String,userId: String , reason : String , description : String)
}
