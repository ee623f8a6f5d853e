package com.brilebex.epub.ui.activity

/**
 * Reader screen contract: counts one view of the opened book.
 */
interface ePubContract {
    fun addBookViewCount(UserID: String, BookSrNo: String, DeviceID: String)
}
