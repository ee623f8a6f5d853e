/*
 * Configures an options sheet as a single-choice list built from the activity's optionContentList,
 * with the given title and a close icon. Choosing an entry goes through LoadContentSelected, which
 * writes the index to selectedContent and closes the sheet.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R

internal class LoadContentSheet(
    private val activity: a_c_add_audio_book_activity,
    private val sheetTheme: Int,
    private val title: String
) : (OptionsSheet) -> Unit {
    override fun invoke(sheet: OptionsSheet) {
        sheet.style(activity.sheetStyleList)
        sheet.displayMode(DisplayMode.LIST)
        // The theme is applied to the activity itself, not to the sheet.
        activity.setTheme(sheetTheme)
        sheet.title(title)
        sheet.closeIconButton(IconButton(R.drawable.ic_close))
        sheet.with(activity.optionContentList)
        sheet.onPositive(LoadContentSelected(activity, sheet))
    }
}
