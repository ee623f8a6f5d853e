/*
 * Declares one book fetch call, where page and the next-page flag both pass as Strings.
 */
package com.brilebex.controller.contest

interface ViewAllContestBooks_Contract {

    fun getBookData(id: String, userID: String, publish: String, page: String, isNext: String)

}
