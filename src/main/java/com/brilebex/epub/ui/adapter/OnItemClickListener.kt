/*
 * Callback that hands a clicked RecyclerView item's adapter, holder, position and id to the
 * listener.
 */
package com.brilebex.epub.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Item click listener interface.
 */
interface OnItemClickListener {

    fun onItemClick(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        id: Long
    )
}
