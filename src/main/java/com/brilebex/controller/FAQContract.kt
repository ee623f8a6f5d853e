/*
 * Contract for loading one page of FAQ entries for a user, filtered by a search keyword.
 */
package com.brilebex.controller

interface FAQContract {
    fun getFAQList(
        userId: String,
        page: String,
        searchKeyword: String)

}
