/*
 * Contract for a gallery account: statistics, profile data, and item pages split into
 * under-review, rejected and published. It also covers follower pages and two follow calls that
 * share the same userId and authorId signature.
 */
package com.brilebex.controller

interface MyAccountGallery {
    fun getAuthorStatistics(userId: String)
    fun UserProfileData(galleryId: String)
    fun ItemDataUnderReview(itemId: String,userId: String,page: String,limit: String)
    fun ItemDataRejected(itemId: String,userId: String,page: String,limit: String)
    fun ItemDataPublish(itemId: String,userId: String,page: String,limit: String)
    fun getFollowers(userId: String,page: String)
    fun followUnfollowAuthor(userId: String,authorId: String)
    fun FollowUnfollowUser(userId: String,authorId: String)
}
