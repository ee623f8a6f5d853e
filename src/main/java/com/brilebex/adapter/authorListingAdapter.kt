/*
 * Backs a RecyclerView with the ItemData list passed to the constructor and inflates the author
 * column layout for each row. The list is used directly, so callers must notify the adapter after
 * changing it.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.pojo.ItemData

class authorListingAdapter(val mContext : Context, val mList: ArrayList<ItemData>, val itemFlag: String) : RecyclerView.Adapter<authorListingAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): authorListingAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return authorListingAdapter.ViewHolder(inflater.inflate(R.layout.adapter_author_list_for_column, parent, false))
    }

    override fun getItemCount(): Int {
        // The count follows the constructor's list, so changes to that list show up only after a
        // notify call.
        return mList.size

    }

    override fun onBindViewHolder(holder: authorListingAdapter.ViewHolder, position: Int) {

    }

    /**
     * With the defaults, this fades the view between alpha 0 and 1 every 1200 ms, reversing each
     * time and never stopping.
     */
    fun blink(view: View,times: Int = Animation.INFINITE,duration: Long = 1200,offset: Long = 20,minAlpha: Float = 0.0F,maxAlpha: Float = 1.0F,repeatMode: Int = Animation.REVERSE){
        AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            this.startOffset = offset
            this.repeatMode = repeatMode
            this.repeatCount = times
        }.also {
            view.startAnimation(it)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so holders are only reused for
        // the same position.
        return position
    }
}
