/*
 * Turns a choice in an options sheet into the matching creation screen, started from the sheet
 * with extras that tell the target what to add. The sheet calls invoke with the chosen index.
 * Indices 0 to 6 each start one screen. Any other index starts nothing, but it still applies the
 * slide transition on the main activity.
 */
package com.brilebex.activity

import android.content.Intent
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.activity.audio.a_c_add_audio_book_activity
import com.brilebex.activity.magazine.AddMagazineActivity
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.activity.write.WriteBookActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils

internal class OpenWriteDialogOptionListener(
    private val sheet: OptionsSheet,
    private val activity: MainActivity
) : Function2<Int, Option, Unit> {

    override fun invoke(position: Int, option: Option) {
        // The choice is made by position, not by the Option value, so the order of the sheet's
        // options must match these indices.
        when (position) {
            0 -> sheet.startActivity(Intent(activity, WriteBookActivity::class.java))
            1 -> sheet.startActivity(
                Intent(activity, a_c_add_audio_book_activity::class.java)
                    .putExtra(Constants.type, Constants.flag_ADD)
            )
            2 -> sheet.startActivity(Intent(activity, c_c_AddColumns_Activity::class.java))
            3 -> sheet.startActivity(
                Intent(activity, AddMagazineActivity::class.java)
                    .putExtra("Gallery", Constants.itemFlag_Ebook)
            )
            // Indices 4 and 5 open the same painting screen and differ only in the Gallery label
            // string; both pass the current user id.
            4 -> sheet.startActivity(
                Intent(activity, g_b_Gallery_AddPaintingActivity::class.java)
                    .putExtra("Gallery", sheet.getString(R.string.l_add_painting))
                    .putExtra("UserID", Utils.getUserID(activity))
            )
            5 -> sheet.startActivity(
                Intent(activity, g_b_Gallery_AddPaintingActivity::class.java)
                    .putExtra("Gallery", sheet.getString(R.string.l_add_photograph))
                    .putExtra("UserID", Utils.getUserID(activity))
            )
            6 -> sheet.startActivity(Intent(activity, QuotesMakingActivity::class.java))
        }
        // This is called after the start call, because overridePendingTransition must follow the
        // activity start it animates.
        activity.overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_right_out_fast)
    }
}
