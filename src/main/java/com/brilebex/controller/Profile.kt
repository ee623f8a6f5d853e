/*
 * Contract for profile editing: uploading a picture as a File or a Bitmap, and loading and
 * updating profile fields. It also covers sending and verifying an email OTP, changing the
 * password, and looking up countries, states and cities.
 */
package com.brilebex.controller

import android.graphics.Bitmap
import java.io.File

interface Profile {
    fun uploadImage1(fileurl: File)
    fun uploadImage(bitmap: Bitmap)
    fun UserProfileData(userId: String)
    /**
     * Takes every editable field as a separate String, with the profilePicture value last.
     */
    fun updateProfile(
        userId: String, firstname: String, lastName: String, displayName: String, pen: String, email: String, cell_number: String, birthDate: String, gender: String, address1: String, address2: String,
        country: String, state: String, city: String, zipcode: String, aboutme: String,profilePicture: String
    )
    fun SendEmailOTP(userId: String, email: String)
    fun VerifyEmailOTP(userId: String, email: String, OTP: String)
    fun ChangePassword(userId: String, cur_pwd: String, new_pwd: String,cnf_pwd: String                       )
    fun getCountry()
    fun getState(userId: String)
    fun getCity(userId: String)
}
