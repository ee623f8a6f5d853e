/*
 * Positive callback for the category sheet: it passes the chosen indices, at most three, to
 * setCategoryInPopup and then dismisses the sheet.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet

internal class SelectCategorySubmit(
    private val activity: a_c_add_audio_book_activity
) : (OptionsSheet, List<Int>, List<Option>) -> Unit{
    override fun invoke(sheet: OptionsSheet, indices: List<Int>, option: List<Option>) {
        activity.setCategoryInPopup(indices)
        sheet.dismiss()
    }
}
