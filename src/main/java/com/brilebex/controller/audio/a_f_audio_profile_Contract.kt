/*
 * Declares profile calls for user data, published, under-review, rejected and wishlisted audio
 * lists, author statistics, followers, and two follow or unfollow calls.
 */
package com.brilebex.controller.audio

interface a_f_audio_profile_Contract {
    fun UserProfileData(userId: String)
    fun getPublishAudio(userId: String)
    fun getUnderReviewListAudio(userId: String)
    fun getRejectedListAudio(userId: String)
    fun getWishListAudio(userId: String)
    fun getAuthorStatistics(authToken: String)
    /**
     * followUnfollowAuthor and FollowUnfollowUser have the same two-String shape but are separate
     * calls.
     */
    fun followUnfollowAuthor(userId: String,authorId: String)
    fun getFollowers(userId: String,authToken: String)
    fun FollowUnfollowUser(userId: String,followId: String)
}
