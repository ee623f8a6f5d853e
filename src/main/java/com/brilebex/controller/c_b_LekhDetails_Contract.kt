/*
 * Declares calls for one Lekh item: loading, deleting, counting a view, rating, reporting and
 * paged review listing. Every method returns Unit, so results arrive by another route.
 */
package com.brilebex.controller

interface c_b_LekhDetails_Contract {
    fun DailyLekhData(lekhId:String)
    fun RatingAndReviewByLekh(lekhId : String,userId : String,page:String,filter: String)
    fun LikeLekhReview(reviewId : String, userId: String)
    fun SaveLekhReportIssue(lekhId: String,userId: String , reason : String , description : String)
    fun AddLekhViewsCount(lekhId: String,userId: String , authToken : String)
    fun SaveLekhRating(lekhId: String,userId: String,rating: String,review: String)
    /**
     * The login-user variant takes the same four parameters as RatingAndReviewByLekh.
     */
    fun RatingAndReviewByLekhLoginUser(lekhId: String,userId: String,page: String,filter: String)
    fun deleteLekh(userId: String,lekhId: String)
}
