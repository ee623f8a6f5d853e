/*
 * Callback for an options sheet that turns the position of the picked option into a language
 * constant and asks the activity to switch to that language.
 */
package com.brilebex.activity

import com.brilebex.application.Constants

internal class LanguageOptionSelected(private val mainActivity: MainActivity) :
    (Int, com.maxkeppeler.sheets.options.Option) -> Unit {
    override fun invoke(index: Int, option: com.maxkeppeler.sheets.options.Option) {
        // Only positions 0 to 4 are mapped; any other index does nothing, and the option object
        // itself is never read.
        when (index) {
            0 -> mainActivity.changeLanguage(Constants.language_Bengoli)
            1 -> mainActivity.changeLanguage(Constants.language_English)
            2 -> mainActivity.changeLanguage(Constants.language_Gujarati)
            3 -> mainActivity.changeLanguage(Constants.language_Hindi)
            4 -> mainActivity.changeLanguage(Constants.language_Marathi)
        }
    }
}
