/*
 * Handles system UI visibility change callbacks with an empty body, ignoring the flags passed.
 */
package com.brilebex.fragment

import android.view.View

internal class EBookPreviewSystemUiListener : View.OnSystemUiVisibilityChangeListener {

    override fun onSystemUiVisibilityChange(visibility: Int) {
    }
}
