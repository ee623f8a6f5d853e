/*
 * Declares listing and paging calls for filtered books, categories, the wish list and orders. It
 * also declares wish-list and draft deletions, which carry an Int position.
 */
package com.brilebex.controller.ebookfilter

interface eBookFilterListContract {
    /**
     * Filters come as ten separate Booleans with no declared precedence between them, and
     * pageNumber is a String.
     */
    fun getBookList(userId:String, categoryId:String, keyword:String, type: String,
                    contentLanguage:String, isFree: Boolean, isPaid: Boolean,
                    isCompleted: Boolean, isOnGoing: Boolean, isEbook: Boolean,
                    isPOD: Boolean, isNewest: Boolean, isPopular: Boolean, isTopRated: Boolean,
                    pageNumber: String, mediaType: String)


    fun getCategoryList()

    fun getWishList(userId: String, pageNumber: String, mediaType: String)

    fun deleteWishListBook(userId: String, bookId: String,position: Int)

    fun getMyOrderList(userId:String, pageNumber: String)

    fun addToWishList(userId: String, bookId: String)


    fun deleteDraftBook(userId: String, bookId: String,position: Int)
}
