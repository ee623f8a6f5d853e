/*
 * Contract for settings: advertisement loading, password change, gift-book redemption with an
 * AlertDialog passed in, and logout.
 */
package com.brilebex.controller

import android.app.AlertDialog

interface SettingsContract {
    fun GetAdvertisementData()

    fun ChangePassword(
        userId: String, cur_pwd: String, new_pwd: String,
        cnf_pwd: String)

    fun RedeemGiftBook(userId: String, giftCode: String, dialog: AlertDialog)
    fun logout(id: String)

}
