/*
 * Declares device listing, plus deregistration identified by a user id and an Int position.
 */
package com.brilebex.controller.device

interface RegisterUserDeviceContract {

    fun deviceList()

    fun deRegister(userId: String,position: Int)
}
