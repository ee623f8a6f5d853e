/*
 * Declares gift recipient search with a load-more variant of the same signature. It also declares
 * two add-to-cart calls, both taking user and author ids.
 */
package com.brilebex.controller.gift

interface GiftUsersSearchListContract {

    fun GiftUsersList(userID: String, searchKeyword: String, isLogin: String, mediaType: String)

    fun GiftUsersListLodeMoreData(userID: String, searchKeyword: String, isLogin: String, mediaType: String)

    fun AddToCart(userID: String, authorId: String)

    fun AddToCartNonShopi(userID: String, authorId: String)

}
