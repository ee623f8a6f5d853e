/*
 * Declares a paged book listing and a wishlist add. getBookListNext takes the same six String
 * parameters, in the same order, as getBookList.
 */
package com.brilebex.controller

interface ViewAllBookByContent {
    fun getBookList(userId: String,authToken:String,page: String,publish: String,category: String,filter: String)
    fun getBookListNext(userId: String,authToken:String,page: String,publish: String,category: String,filter: String)
    fun addToWishList(userId: String,id: String)
}
