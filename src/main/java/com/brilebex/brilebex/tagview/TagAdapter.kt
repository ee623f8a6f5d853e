/*
 * Binds the given tag list to a RecyclerView with a single view type; the list is read at each
 * bind and count, and rows get no click handling.
 */
package com.brilebex.brilebex.tagview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.databinding.RowTagBinding
import com.brilebex.pojo.Tag

/**
 * Shows each tag's text as one row_tag label.
 */
class TagAdapter(private val tags: List<Tag>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(val binding: RowTagBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are inflated without attaching, since the RecyclerView adds each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(RowTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.rowTitle.text = tags[position].text
    }

    override fun getItemCount(): Int = tags.size
}
