/*
 * Handles long presses on adapter items by showing a short toast with the pressed position, using
 * the context given at construction.
 */
package com.brilebex.activity

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

class LongClickPositionListener(private val context: Context) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ): Boolean {
        Toast.makeText(context, "Long clicked position: $position", Toast.LENGTH_SHORT).show()
        // Returning true marks the long press as consumed, so no ordinary item click is delivered
        // for it.
        return true
    }
}
