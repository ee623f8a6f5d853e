/*
 * Declares a paged item listing, its load-next call and a delete call.
 */
package com.brilebex.controller

interface ViewAllGallery {
    fun ItemData(artistId : String,userId : String, page:String, publish:String, category:String, type:String,sort:String,filter:String,authToken:String)
    fun ItemDataLoadNext(artistId : String,userId : String, page:String,publish:String,category:String,type:String,sort:String,filter:String,authToken:String)
    /**
     * position is the only Int parameter here; every id is passed as a String.
     */
    fun DeleteItem(userId: String,deleteId : String,position: Int)
}
