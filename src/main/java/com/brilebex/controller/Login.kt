/*
 * Contract for sign-in with email, password, device and OAuth fields, plus loads for the API list,
 * slider and a cart check.
 */
package com.brilebex.controller

interface Login {
    fun Login(email: String, password: String, device_id: String, oauth_provider: String, oauth_uid: String,
              deviceType: String, platform_source : String, appVersion : String)
    fun getAPIList()
    fun getSliderData()
    fun checkAddToCart(userId: String,orderId: String)
}
