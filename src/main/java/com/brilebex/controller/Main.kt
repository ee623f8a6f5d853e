/*
 * Contract for recording a visitor count per page and checking notifications for a device.
 */
package com.brilebex.controller

interface Main {
    fun AddVisitorsCount(authorId: String,deviceToken: String,pageName: String)
    fun checkNotification(device_id: String, deviceType: String, platform_source: String)
}
