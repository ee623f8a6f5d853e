package com.brilebex.brilebex.textselection

/**
 * Told by SelectableTextHelper when the selected text changes and when the selection is cleared;
 * a listener that does not care about the clearing need not override onTextReset.
 */
interface OnSelectListener {
    fun onTextSelected(content: String?)
    fun onTextReset() {}
}
