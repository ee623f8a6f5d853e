/*
 * Creates one card per item in mList using the author list layout, but onBindViewHolder writes
 * nothing into it. Each row therefore shows the layout exactly as inflated. The ViewHolder keeps
 * no view references, and only the size of mList affects what is displayed.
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
import com.brilebex.pojo.DailyLekhData

class AuthorList_FroColumn_Adapter(
    val mContext: Context,
    val mList: ArrayList<DailyLekhData>
) :
    RecyclerView.Adapter<AuthorList_FroColumn_Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view1: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_author_list_for_column, parent, false)
        return ViewHolder(view1)
    }
    override fun getItemCount(): Int {
        return mList.size
    }
    /**
     * No fields are set here, so every row looks the same whatever DailyLekhData it stands for.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row a separate view type, so holders are never shared
        // between positions.
        return position
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // This sets up a repeating fade between minAlpha and maxAlpha. REVERSE makes each repeat
        // run the opposite way, so the view pulses instead of jumping back to the start.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
