/*
 * Fills a checkbox input with its label from contentText and its text from checkboxMessage when
 * the input sheet builds it.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.input.type.InputCheckBox

class PODCartActivityWalletCheckbox(private val contentText: String, private val checkboxMessage: String): (InputCheckBox) -> Unit {
    override fun invoke(checkboxInput: InputCheckBox) {
        checkboxInput.label(contentText)
        checkboxInput.text(checkboxMessage)
    }
}
