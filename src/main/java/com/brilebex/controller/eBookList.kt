/*
 * Declares a no-argument call, a phase-keyed list with a next-page variant, and two cart calls.
 */
package com.brilebex.controller

interface eBookList {
    fun getAPI()
    fun eBookList(phase : String)
    fun eBookListNext(phase : String)
    fun addToCardPODeBook(productId: String,userId: String)
    fun addToCartAfterLogin(userId: String)
}
