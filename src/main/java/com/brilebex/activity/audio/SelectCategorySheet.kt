/*
 * Configures an options sheet for choosing categories from the activity's optionCategoryList, with
 * the given title and a close icon. Choices are multiple, with selection info shown, and are
 * capped at three. Cancel only closes the sheet, while submit hands the selected indices to the
 * activity through SelectCategorySubmit.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R

internal class SelectCategorySheet(
    private val activity: a_c_add_audio_book_activity,
    private val sheetTheme: Int,
    private val title: String,
    private val cancel: String,
    private val submit: String
) : (OptionsSheet) -> Unit {
    override fun invoke(sheet: OptionsSheet) {
        sheet.style(activity.sheetStyleList)
        sheet.displayMode(DisplayMode.LIST)
        activity.setTheme(sheetTheme)
        sheet.title(title)
        sheet.multipleChoices()
        sheet.displayMultipleChoicesInfo(true)
        sheet.maxChoices(3)
        // With the strict limit, once three categories are ticked a fourth cannot be picked until
        // one is cleared.
        sheet.maxChoicesStrictLimit(true)
        sheet.closeIconButton(IconButton(R.drawable.ic_close))
        sheet.with(activity.optionCategoryList)
        sheet.onNegative(cancel, SelectCategoryCancel(sheet))
        sheet.onPositiveMultiple(submit, SelectCategorySubmit(activity))
    }
}
