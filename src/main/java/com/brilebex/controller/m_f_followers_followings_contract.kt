/*
 * Declares paged follower and following lists, each with a next-page call, plus a follow call.
 */
package com.brilebex.controller

interface m_f_followers_followings_contract {
    fun getFollowers(userId: String,authToken: String,follower : Int)
    fun getFollowersNext(userId: String,authToken: String,follower : Int)
    fun getFollowings(userId: String,authToken: String,follower : Int)
    fun getFollowingsNext(userId: String,authToken: String,follower : Int)
    /**
     * Along with the two ids, this call takes an Int position and an Int apiCount.
     */
    fun ADDFollowByUser(userId : String,followId: String,position: Int,apiCount : Int)
}
