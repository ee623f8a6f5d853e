/*
 * Declares author profile calls for statistics, follow toggling and published audio, each keyed by
 * user id Strings.
 */
package com.brilebex.controller.column

interface ColumnAuthorProfileContract {

    fun getAuthorStatistics(userId: String)

    fun followUnfollowAuthor(userId: String,followername_id: String)

     fun getPublishAudio(userId: String)

}
