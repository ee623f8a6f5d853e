/*
 * Declares paged notification listing with a next-page call, and marking one notification as read
 * by id and position.
 */
package com.brilebex.controller

interface z_b_Notification_Contract {
  fun NotificationMessages(userId: String,pageNo: String)
  fun NotificationMessagesForNext(userId: String,pageNo: String)
  fun MarkNotificationAsRead(userId: String,notificationId: String,pos : Int)
}
