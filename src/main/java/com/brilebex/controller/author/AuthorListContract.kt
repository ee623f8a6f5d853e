/*
 * Declares a paged author list call and an artist list call that takes no page.
 */
package com.brilebex.controller.author

interface AuthorListContract {
    fun GetAuthorList(userId: String,authToken: String,page: String)
    fun getArtistList(userId: String,authToken: String)
}
