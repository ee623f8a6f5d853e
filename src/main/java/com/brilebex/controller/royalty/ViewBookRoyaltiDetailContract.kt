/*
 * Declares one operation keyed by a book id and token, returning nothing.
 */
package com.brilebex.controller.royalty

interface ViewBookRoyaltiDetailContract
{

    fun OtherRoyaltyListByBook(bookid: String,token: String)

}
