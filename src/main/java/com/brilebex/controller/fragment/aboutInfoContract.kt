/*
 * Declares follow status, follow and similar-book calls. The last takes six Strings identifying
 * the book, category, status, language and media.
 */
package com.brilebex.controller.fragment

interface aboutInfoContract {

    fun checkIsFollowByYou(userId: String, authorId: String)
    fun addFollowByUser(userId: String, authorId: String)

    fun findSimilarBooks(userId: String, bookId: String, categoryId:String, contentStatus:String, contentLanguage: String, mediaType: String)

}
