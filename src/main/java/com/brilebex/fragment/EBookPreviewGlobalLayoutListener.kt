/*
 * Listens for global layout passes but does nothing when notified.
 */
package com.brilebex.fragment

import android.view.ViewTreeObserver

internal class EBookPreviewGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {
    }
}
