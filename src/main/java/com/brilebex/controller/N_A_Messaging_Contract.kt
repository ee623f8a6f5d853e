/*
 * Contract for a chat thread: deleting a message by position, fetching filtered and paged
 * messages, blocking, marking messages read, sending, and checking block status.
 */
package com.brilebex.controller

interface N_A_Messaging_Contract {
    fun DeleteMessages( senderId: String,msgId: String,pos: Int)
    fun getMessages( userId:String,senderId:String,chatList:String,sortingType:String,sortOrder:String,page:String,limit:String,startDate:String,endDate:String,searchTitle:String)
    fun BlockUser( senderId: String, author_id: String)
    fun MarkMessagesAsRead( senderId: String,msg_id: String)
    fun SendMessage( senderId: String,userId:String,chatContent: String)
    fun checkBlockUser(senderId: String, userId: String)
}
