/*
 * Declares item listing and a load-next variant that share all nine String parameters. It also
 * declares deletion by item id together with an Int position.
 */
package com.brilebex.controller.magazine

interface ViewAlleMagazineContract {

    fun ItemData(userId: String, selectedTab: String,categoryId: String, mediaType: String, content_language: String,order_by: String,searchKeyword: String,contentStatus: String,token: String)

    fun ItemDataLoadNext(userId: String, selectedTab: String,categoryId: String, mediaType: String, content_language: String,order_by: String,searchKeyword: String,contentStatus: String, token: String)

    fun DeleteItem(userId: String, itemId: String,pos: Int)

}
