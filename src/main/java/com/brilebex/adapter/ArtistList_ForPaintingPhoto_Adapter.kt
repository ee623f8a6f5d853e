/*
 * Inflates one adapter_author_list_for_column row for each ItemData in mList. onBindViewHolder
 * sets nothing, so each row shows only what the layout itself defines. The holder keeps no view
 * references.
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
import com.brilebex.activity.g_a_a_GalleryArtist_Activity
import com.brilebex.pojo.ItemData

class ArtistList_ForPaintingPhoto_Adapter(
    val mContext: Context,
    val mList: ArrayList<ItemData>,
    val mView: g_a_a_GalleryArtist_Activity
) : RecyclerView.Adapter<ArtistList_ForPaintingPhoto_Adapter.ViewHolder>() {
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

    }

    /**
     * Each position gets its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_author_list_for_column,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
    /**
     * Fades the view's alpha between minAlpha and maxAlpha. With the defaults, after a 20 ms
     * offset the view goes from alpha 0 to 1 over 1200 ms, then from 1 back to 0, and repeats
     * without end because REVERSE mode is combined with INFINITE.
     */
    fun View.blink(times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L, minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
