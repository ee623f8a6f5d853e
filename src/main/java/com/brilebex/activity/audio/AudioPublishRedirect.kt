/*
 * Info-sheet button callback that closes the sheet, stores the audio refresh flag "Y", opens the
 * author account screen and then finishes the activity.
 */
package com.brilebex.activity.audio

import android.content.Intent
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils

internal class AudioPublishRedirect(
    private val sheet: InfoSheet,
    private val activity: a_c_add_audio_book_activity
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        Session.setAudioRefresh(activity, "Y")
        // The account screen receives the audio type constant under "Type" and the current user ID
        // under "UserID". It is launched before the activity finishes.
        sheet.startActivity(
            Intent(activity, AuthorMyAccountActivity::class.java)
                .putExtra("Type", Constants.type_Audio)
                .putExtra("UserID", Utils.getUserID(activity))
        )
        activity.finish()
    }
}
