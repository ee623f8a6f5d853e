/*
 * Receives view scroll-position changes and ignores them, since the callback body is empty.
 */
package com.brilebex.fragment

import android.view.View

internal class EBookPreviewScrollChangeListener : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }
}
