/*
 * No-argument callback that closes the given options sheet when invoked.
 */
package com.brilebex.activity

import com.maxkeppeler.sheets.options.OptionsSheet

internal class LanguageSheetDismiss(private val sheet: OptionsSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
