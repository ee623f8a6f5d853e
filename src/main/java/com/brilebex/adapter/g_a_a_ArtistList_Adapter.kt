/*
 * Inflates one adapter_gallery_rating_review row per ArtistList entry for the gallery detail
 * screen; rows are counted and created, but no entry data is written into them.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.pojo.ArtistList

class g_a_a_ArtistList_Adapter(
    val mContext: Context,
    val mList: List<ArtistList>,
    val mView: g_c_GalleryDetailsActivity
) : RecyclerView.Adapter<g_a_a_ArtistList_Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_gallery_rating_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    /**
     * Each position becomes its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
