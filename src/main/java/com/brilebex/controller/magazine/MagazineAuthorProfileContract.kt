/*
 * Declares author statistics, follow toggling and published magazine calls, keyed by user id
 * Strings.
 */
package com.brilebex.controller.magazine

interface MagazineAuthorProfileContract {

    fun getAuthorStatistics(userId: String)

    fun followUnfollowAuthor(userId: String,followername_id: String)

     fun getPublishMagazine(userId: String)

}
