/*
 * Base RecyclerView holder with a view type tag that starts as UNKNOWN_VIEW, an item position, and
 * an empty onBind that subclasses can override.
 */
package com.brilebex.epub.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listViewType: ListViewType = ListViewType.UNKNOWN_VIEW
    var itemPosition: Int = 0

    init {
        // NO_POSITION marks the holder as not yet bound to any item.
        itemPosition = RecyclerView.NO_POSITION
    }

    open fun onBind(position: Int) {

    }
}
