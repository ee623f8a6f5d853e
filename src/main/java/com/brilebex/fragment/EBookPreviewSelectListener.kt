/*
 * Accepts selected-text callbacks, including null content, and does nothing with them.
 */
package com.brilebex.fragment

import com.brilebex.brilebex.textselection.OnSelectListener

internal class EBookPreviewSelectListener : OnSelectListener {

    override fun onTextSelected(content: String?) {
    }
}
