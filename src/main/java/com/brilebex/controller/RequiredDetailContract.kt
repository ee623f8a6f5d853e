/*
 * Contract for loading countries and registering a phone number with its country code and OTP.
 */
package com.brilebex.controller

interface RequiredDetailContract {
    fun getCountry()

    fun RegisterPhone(userId: String, mobileNo: String, countryCode: String, OTP: String)


}
