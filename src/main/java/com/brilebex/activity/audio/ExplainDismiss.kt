/*
 * Button callback that only dismisses the given info sheet.
 */
package com.brilebex.activity.audio

import com.maxkeppeler.sheets.info.InfoSheet

internal class ExplainDismiss(
    private val sheet: InfoSheet
) : () -> Unit{
    override fun invoke() {
        sheet.dismiss()
    }
}
