/*
 * Single-choice callback for the book list: it records the chosen position on the activity as
 * selectedBook, then closes the sheet.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet

internal class LoadBookSelected(
    private val activity: a_c_add_audio_book_activity,
    private val sheet: OptionsSheet
) : (Int, Option) -> Unit{
    override fun invoke(index: Int, option: Option) {
        // The index is the entry's position in optionBookList; the Option argument is not used.
        activity.selectedBook = index
        sheet.dismiss()
    }
}
