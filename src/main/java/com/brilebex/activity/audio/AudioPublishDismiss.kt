/*
 * When invoked, dismisses the info sheet, stores the audio refresh flag "Y" for the activity in
 * Session, and finishes the activity.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.application.Session

internal class AudioPublishDismiss(
    private val sheet: InfoSheet,
    private val activity: a_c_add_audio_book_activity
) : () -> Unit{
    override fun invoke() {
        sheet.dismiss()
        Session.setAudioRefresh(activity, "Y")
        activity.finish()
    }
}
