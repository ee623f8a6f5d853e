/*
 * Declares quote list, like, report, delete and tag calls. AddQuotesLike receives the CheckBox
 * itself plus a String favourite status, so calling it needs a live view.
 */
package com.brilebex.controller.quotes

import android.widget.CheckBox

interface QuotesListContract {

    fun GetQuotesList(userId: String, mediaType: String, contentLanguage: String,token: String)

    fun AddQuotesLike(userId: String, authorId: String, quotesId: String, mediaType: String, favourite_status: String,position: Int,chk: CheckBox)

    fun SaveQuotesReportIssue(userId: String, quotesId: String, reason: String,mediaType: String,token: String)

    fun DeleteQuotes(userId: String, quotesId: String,position: Int)

    fun GetQuotesTags()

}
