/*
 * Builds a yes/no info sheet for the audio detail screen, applying the activity's sheet style, the
 * given theme, title, message and an info close icon. The negative button only dismisses the
 * sheet. The positive button dismisses it and then asks the presenter to delete the multimedia
 * item.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.application.Utils
import com.brilebex.presenter.audio.a_b_AudioPlayDetail_Presenter

class AudioDetailSheetConfig(
    private val activity: a_b_AudioPlayDetail_Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val no: String,
    private val yes: String
) :
    Function1<InfoSheet, Unit> {
    override fun invoke(sheet: InfoSheet) {
        sheet.style(activity.sheetStyleList)
        activity.setTheme(sheetTheme)
        sheet.title(title)
        sheet.closeIconButton(
            IconButton(
                R.drawable.ic_info_black
            )
        )
        sheet.content(msg)
        // Set text for the negative button and what it should do
        sheet.onNegative(no) {
            sheet.dismiss()
        }
        // The sheet is dismissed before the delete request is sent. The request is keyed by the
        // current user ID and the activity's MultiMediaSrNo at click time.
        sheet.onPositive(yes) {
            sheet.dismiss()
            a_b_AudioPlayDetail_Presenter(
                activity,
                activity
            ).DeleteMultiMedia(
                Utils.getUserID(activity), // UserId
                MultiMediaSrNo = activity.MultiMediaSrNo
            )
        }
    }
}
