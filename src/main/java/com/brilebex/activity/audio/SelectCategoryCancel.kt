/*
 * Negative-button callback for the category sheet; it closes the sheet without passing on any
 * selection.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.options.OptionsSheet

internal class SelectCategoryCancel(
    private val sheet: OptionsSheet
) : () -> Unit{
    override fun invoke() {
        sheet.dismiss()
    }
}
