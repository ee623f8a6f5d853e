/*
 * Contract for loading notifications by sort type, plus deleting a message and blocking a user,
 * each by position.
 */
package com.brilebex.controller

interface Notification {

    fun getDeleteMessages(id: String, msgId: String, pos: Int)
    fun getNotification(userId: String,sortingType: String)
    fun BlockUser(bookId: String, userId: String , pos: Int)
}
