/*
 * Contract for loading a page of FAQ entries under one FAQ head, with page and limit passed as
 * strings.
 */
package com.brilebex.controller

interface FAQ_Detail_Contract {
    fun getFAQList(
        faqHeadId: String,
        userId: String,
        page: String,
        limit: String)

}
