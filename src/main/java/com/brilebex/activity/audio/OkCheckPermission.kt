/*
 * Button callback that closes the info sheet and then asks the activity to run checkPermission.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.info.InfoSheet

internal class OkCheckPermission(
    private val sheet: InfoSheet,
    private val activity: a_c_add_audio_book_activity
) : () -> Unit{
    override fun invoke() {
        sheet.dismiss()
        activity.checkPermission()
    }
}
